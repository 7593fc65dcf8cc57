/*
 * Connects the chat screens to three sources: the REST backend for chat lists and attachment
 * uploads, Firestore for live message traffic, and a local message store exposed by the DAO.
 * markChatRead keeps a Firestore snapshot listener open and writes every batch of messages into
 * the DAO, and loadChat reads the same DAO stream, so the two share state through it. While
 * handling snapshots it also adds the current user to each message's seenBy in Firestore and
 * queues background downloads for document messages. loadChatList obtains a backend token and
 * signs in to Firebase Auth, emitting a single result.
 */
package app.account

import android.content.Context
import android.net.Uri
import androidx.work.WorkManager
import app.data.dao.ChatMessageDao
import app.prefs.AppPreferences
import app.util.DateConverter
import app.util.booleanOrFalse
import app.util.createImagePart
import app.util.enqueueUniqueReplacing
import app.util.formatDateTimeDefault
import app.util.formatTime
import app.util.isToday
import app.util.loadResizedBitmap
import app.util.mapResult
import cz.telsatia.smilecarweb.data.model.Chats
import cz.telsatia.smilecarweb.data.model.ChatMessage
import cz.telsatia.smilecarweb.data.model.ChatMessageType
import cz.telsatia.smilecarweb.data.model.FirebaseChatMessage
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.toChatMessage
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.remote.handleResult
import cz.telsatia.smilecarweb.data.ui.ChatUI
import cz.telsatia.smilecarweb.data.ui.ChatsUI
import cz.telsatia.smilecarweb.domain.ChatMessageDocumentWorker
import com.google.firebase.Firebase
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.firestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import timber.log.Timber
import java.time.format.FormatStyle
import java.util.Date

class ChatRepositoryImpl(
    private val remoteService: RemoteService,
    private val chatDao: ChatMessageDao,
    private val workManager: WorkManager,
    private val preferences: AppPreferences,
    private val session: ProfileUpdateApi,
    private val context: Context
) : ChatApi {

    /**
     * The current account is taken from the first emission of the session stream only, then passed
     * to toChatsUi so each chat can show the other participant. A null query calls the no-argument
     * getAllChats overload rather than passing null through.
     */
    override fun fetchAllChats(query: String?): Flow<Result<ChatsUI>> = flow {
        val account = session.loadDocuments().first()
        val response = query?.let { remoteService.getAllChats(it) } ?: remoteService.getAllChats()
        emit(response.mapResult { chats -> chats.toChatsUi(account) })
    }

    /**
     * The context parameter shadows the constructor field and is the one used for the content
     * resolver. A failed decode or a failed part creation yields the same Failure message as a
     * null uri, so callers cannot tell these cases apart. flowOn(IO) keeps the bitmap work and the
     * upload off the collector's thread.
     */
    override fun sendAttachment(context: Context, chatId: String, uri: Uri?): Flow<Result<Unit>> = flow {
        if (uri == null) {
            emit(Result.Failure(null, "Unknown URI of photo"))
            return@flow
        }

        val bitmap = uri.loadResizedBitmap(context.contentResolver, false)
        val filePart = bitmap?.let { createImagePart(it) }
        val response = filePart?.let { remoteService.sendChatDocument(chatId, it) }
            ?: Result.Failure(null, "Unknown URI of photo")
        emit(response)
    }.flowOn(Dispatchers.IO)

    override fun loadChat(chatId: String): Flow<List<ChatMessage>> {
        return chatDao.observeMessages(chatId)
    }

    // Signs in to Firebase with the custom token issued by the backend.
    override fun loadChatList(): Flow<Result<Unit>> = callbackFlow {
        val tokenResult = remoteService.getFirebaseToken()
        val token = tokenResult.handleResult { it.token }.successData ?: ""
        val authTask = Firebase.auth.signInWithCustomToken(token)
        authTask
            .addOnSuccessListener { result -> onAuthSuccess(this, result) }
            .addOnFailureListener { e -> onAuthFailure(this, e) }
        // callbackFlow requires the block to suspend here. The flow then stays open until
        // onAuthSuccess or onAuthFailure closes the channel, so it emits exactly one Result once
        // the auth task settles.
        awaitClose()
    }.flowOn(Dispatchers.IO)

    override fun deleteChat(chatId: String) = flow {
        val response = remoteService.getChatDetail(chatId)
        emit(response)
    }

    /**
     * The sender's id is both userHash and the only seenBy entry, so a new message starts out as
     * already read by its author.
     */
    override fun sendChatMessage(chatId: String, text: String): Flow<Boolean> = flow {
        val currentUserId = preferences.getUserId().orEmpty()
        val message = FirebaseChatMessage(
            text = text,
            timestamp = Date(),
            type = "text",
            userHash = currentUserId,
            documentHash = null,
            seenBy = listOf(currentUserId)
        )
        try {
            // The Task returned by add is not awaited, so true is emitted once the write has been
            // handed to Firestore. The catch block only sees exceptions thrown while building that
            // call.
            getFirestoreClient()
                .collection("production_chats")
                .document(chatId)
                .collection("messages")
                .add(message)
            emit(true)
        } catch (exception: Exception) {
            Timber.e(exception)
            FirebaseCrashlytics.getInstance().apply {
                setCustomKey("chatId", chatId)
                recordException(exception)
            }
            emit(false)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The listener orders messages by ascending timestamp, and every snapshot re-sends the full
     * list. Each list is also inserted through chatDao.insertDocuments before it is emitted
     * downstream. awaitClose removes the listener when the collector cancels, which stops the
     * Firestore updates.
     */
    override fun markChatRead(chatId: String): Flow<List<ChatMessage>> = callbackFlow {
        val collector = getFirestoreClient()
            .collection("production_chats")
            .document(chatId)
            .collection("messages")
            .orderBy("timestamp", Query.Direction.ASCENDING)
            .addSnapshotListener { value, error ->
                handleSnapshot(chatId, this, value, error)
            }
        awaitClose { collector.remove() }
    }.onEach { messages -> chatDao.insertDocuments(messages) }
        .flowOn(Dispatchers.IO)

    /**
     * The other party is the first participant whose name differs from the account's fullName.
     * Example: participants [Jan, Eva] with account fullName Jan gives Eva. With a null account,
     * the first participant whose name is not null is picked.
     */
    private fun Chats.toChatsUi(account: UserOauth?): ChatsUI = ChatsUI(
        links = links,
        items = items.map { chat ->
            ChatUI(
                chatId = chat.chatId,
                trip = chat.trip,
                // The participant shown is the other party, not the signed-in user.
                participantProfile = chat.participants.firstOrNull { it.name != account?.fullName },
                lastMessage = chat.lastMessage,
                formattedDateTime = chat.lastMessage?.createdAt?.let { date ->
                    if (date.isToday()) {
                        formatTime(date)
                    } else {
                        DateConverter.toLocalDateTime(date).formatDateTimeDefault(FormatStyle.MEDIUM, FormatStyle.SHORT)
                    }
                }
            )
        }
    )

    private fun onAuthSuccess(channel: ProducerScope<Result<Unit>>, result: AuthResult) {
        // The isActive check lets only the first callback send. close() then ends the flow after
        // that single item.
        if (channel.isActive) {
            channel.trySend(Result.Success(Unit))
            channel.close()
        }
    }

    private fun onAuthFailure(channel: ProducerScope<Result<Unit>>, exception: Exception) {
        if (channel.isActive) {
            Timber.e(exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
            channel.trySend(Result.Failure(null, exception.toString()))
            channel.close()
        }
    }

    /**
     * Each callback rebuilds the whole message list from the snapshot. Documents that toObject
     * cannot map to FirebaseChatMessage are dropped from the list.
     */
    private fun handleSnapshot(
        chatId: String,
        channel: ProducerScope<List<ChatMessage>>,
        snapshot: QuerySnapshot?,
        exception: FirebaseFirestoreException?
    ) {
        if (exception != null) {
            val cause = exception
            throw cause
        }
        if (snapshot != null) {
            val messages = buildList {
                snapshot.documents.forEach { document ->
                    val firebaseMessage = document.toObject(FirebaseChatMessage::class.java)
                    val chatMessage = firebaseMessage?.let { message ->
                        // Marks the message as seen by the current user.
                        if (preferences.getUserId() !in message.seenBy) {
                            val currentUserId = preferences.getUserId()
                            message.seenBy = currentUserId?.let { message.seenBy + listOf(it) } ?: message.seenBy
                            document.reference.update(mapOf("seenBy" to message.seenBy))
                        }
                        // The type string is compared with ChatMessageType.DOCUMENT's string form
                        // ignoring case, so "document" and "DOCUMENT" both match. A document
                        // message without a documentHash is converted but gets no download.
                        if (message.type.equals(ChatMessageType.DOCUMENT.toString(), ignoreCase = true)) {
                            message.documentHash?.let { hash ->
                                enqueueDocumentDownload(chatId, document.id, hash)
                            }
                        }
                        message.toChatMessage(
                            id = document.id,
                            chatId = chatId,
                            userHash = preferences.getUserId().orEmpty()
                        )
                    }
                    chatMessage?.let(::add)
                }
            }
            // The trySend result is ignored. If the channel is closed or full, that snapshot's
            // list is simply not delivered.
            channel.trySend(messages)
        }
    }

    /**
     * The unique work name is built from the document hash alone. Repeated snapshots of the same
     * message therefore map to one named download instead of stacking separate ones, and the same
     * hash in another chat shares that name.
     */
    fun enqueueDocumentDownload(chatId: String, messageId: String, documentHash: String) {
        workManager.enqueueUniqueReplacing(
            ChatMessageDocumentWorker::class.java,
            "ChatMessageDocumentWorker_$documentHash",
            ChatMessageDocumentWorker.buildInputData(chatId, messageId, documentHash)
        ).enqueue()
    }

    private companion object

    /**
     * The Firestore instance is fetched on first use and then reused by sendChatMessage and
     * markChatRead.
     */
    private val firestoreLazy: Lazy<FirebaseFirestore> = lazy {
        Firebase.firestore
    }

    private fun getFirestoreClient(): FirebaseFirestore = firestoreLazy.value
}
