/*
 * Fetches a chat document reference in the background and stores it for its message. The worker
 * reads the chat, message and document hash from input built by buildInputData. It skips the
 * network when the DAO already has documents for that message. Otherwise it asks RemoteService for
 * the document and inserts its cdnIdent. Koin supplies both dependencies.
 */
package cz.telsatia.smilecarweb.domain

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import cz.telsatia.smilecarweb.data.model.ChatMessageDocument
import cz.telsatia.smilecarweb.data.model.Document
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result as RemoteResult
import app.data.dao.ChatMessageDao
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ChatMessageDocumentWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(
    context,
    params
), KoinComponent {

    private val remoteService by inject<RemoteService>()
    private val documentRepository by inject<ChatMessageDao>()

    /**
     * These keys must match those written in buildInputData. A missing key falls back to an empty
     * string rather than failing the work.
     */
    private val chatId: String by lazy {
        inputData.getString("chatId") ?: ""
    }
    private val messageId: String by lazy {
        inputData.getString("messageId") ?: ""
    }
    private val documentHash: String by lazy {
        inputData.getString("documentHash") ?: ""
    }

    override suspend fun doWork(): Result {
        // Nothing to download when the message already has its documents stored
        val chatMessageDocument = documentRepository.getDocumentsForMessage(chatId, messageId)
        if (chatMessageDocument.isNotEmpty()) {
            return Result.success()
        }
        val result = remoteService
            .getChatDocument(
                chatId = chatId,
                documentHash = documentHash
            )
        // A Failure ends the work permanently, while any other non-success result is handed back
        // to WorkManager as a retry.
        if (result !is RemoteResult.Success) {
            return if (result is RemoteResult.Failure) Result.failure() else Result.retry()
        }
        val document: Document? = result.successData
        // A success with no document or no cdnIdent still returns success without inserting
        // anything, so the work is not retried.
        document?.cdnIdent?.let { cdnIdent ->
            val chat = ChatMessageDocument(
                chatId = chatId,
                messageId = messageId,
                documentUrl = cdnIdent
            )
            documentRepository.insertDocument(chat)
        }

        return Result.success()
    }

    companion object {

        fun buildInputData(
            chatId: String,
            messageId: String,
            documentHash: String,
        ) = Data.Builder()
            .putString("chatId", chatId)
            .putString("messageId", messageId)
            .putString("documentHash", documentHash)
            .build()
    }
}
