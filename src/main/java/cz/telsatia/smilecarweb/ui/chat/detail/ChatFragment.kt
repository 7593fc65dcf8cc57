/*
 * Shows one chat as a reverse-ordered list built by an Epoxy controller, mixing trip-request and
 * prolong-request items in with the messages, and turns view model events into navigation,
 * snackbars, dialing and media picking. onStateReady makes the controller rebuild whenever the
 * detail state's messages or trip detail change. onViewReady attaches separate observers to one
 * event stream, and each observer reacts to a single event class. A global layout listener on the
 * activity's decor view and an adapter observer both scroll to position 0, which reverse layout
 * puts at the bottom. An attachment goes from RetryEvent through the permission request and a
 * chooser to onActivityResult, and from there to uploadAttachment.
 */
package cz.telsatia.smilecarweb.ui.chat.detail

import app.util.navigateUp
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base4.ViewModelIdsFragment
import app.chat.BackEvent
import app.chat.BirthplaceEvent
import app.chat.BirthplacePromptEvent
import app.chat.CallEvent
import app.chat.ChatDetailViewModel
import app.chat.ChatDocumentModel2
import app.chat.ChatMessageModel2
import app.chat.ChatViewModel
import app.chat.ErrorMessageEvent
import app.chat.InfoMessageEvent
import app.chat.OpenTripEvent
import app.chat.ProlongDeclinedEvent
import app.chat.RetryEvent
import app.chat.SecondaryViewModel
import common.BindingAware
import app.core.ImageIntentHelper
import cz.telsatia.smilecarweb.ChatTripProlongRequestBindingModel
import cz.telsatia.smilecarweb.ChatTripRequestBindingModel
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.Chat
import cz.telsatia.smilecarweb.data.model.ChatMessageType
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.ui.ChatTripRequestCallback
import cz.telsatia.smilecarweb.data.ui.TripProlongConfirmationListener
import cz.telsatia.smilecarweb.design.colors.R as ColorsR
import cz.telsatia.smilecarweb.design.l10n.R as L10nR
import cz.telsatia.smilecarweb.ui.base.epoxy.SimpleEpoxyController
import cz.telsatia.smilecarweb.ui.base.epoxy.simpleController
import cz.telsatia.smilecarweb.ui.imagezoom.ImageZoomActivity
import app.databinding.AbstractScreenBinding
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permissions.askPermissions
import app.util.dateToDateTime
import app.util.dialPhone
import app.util.hideKeyboard
import app.util.TripStates
import util.getThemeColor
import app.util.isFalse
import util.observeNonNull
import util.showFragmentSnackbar

class ChatFragment :
    ViewModelIdsFragment<ChatViewModel, ChatDetailViewModel, AbstractScreenBinding>(),
    SecondaryViewModel,
    BindingAware {

    /**
     * Koin builds the view model from the navigation arguments, so the exceptions fromBundle
     * throws for a missing or null chatId appear the first time this property is read.
     */
    override val viewModel: ChatViewModel by viewModel {
        parametersOf(ChatFragmentArgs.fromBundle(requireArguments()))
    }

    @LayoutRes
    override val bindingLayoutId = R.layout.fragment_chat

    /**
     * Lazy, so one controller is created on first use and reused for every rebuild. The lambda
     * gets the current detail state and adds models in list order. The trip request, if there is
     * one, goes after every message, and reverse layout shows it at the top.
     */
    private val content: SimpleEpoxyController by lazy {
        simpleController(state) { chatDetailViewModel ->
            var lastProlongRequestDate: DateTime = DateTime.now()
            // With messages ordered newest first, the prolong item is added just before the first
            // message older than the request's creation time. For example, with messages at 12:00
            // and 11:00 and a request created at 11:30, the check fails at 12:00 because 11:30 is
            // not after it, and the bound moves to 12:00. The check then passes at 11:00, so the
            // item sits between the two messages. A request older than every message, or an empty
            // message list, adds no prolong item.
            chatDetailViewModel.chatLiveData.value?.forEach { message ->
                // Place the prolong request between the messages surrounding its creation time
                chatDetailViewModel.prolongRequest()?.let { prolongRequest ->
                    if (
                        chatDetailViewModel.prolongRequest() != null &&
                        prolongRequest.prolongCreatedDate.isBefore(lastProlongRequestDate) &&
                        prolongRequest.prolongCreatedDate.isAfter(
                            message.timestamp.dateToDateTime()
                        )
                    ) {
                        // The fixed id "prolong" gives the item one stable model identity; accept
                        // and decline go straight to the view model.
                        add(
                            ChatTripProlongRequestBindingModel()
                                .setIdText("prolong")
                                .setRequest(prolongRequest)
                                .setConfirmationListener(object : TripProlongConfirmationListener {
                                    override fun onTripProlongAccept() {
                                        viewModel.onTripProlongAccept()
                                    }

                                    override fun onTripProlongDecline() {
                                        viewModel.onTripProlongDecline()
                                    }
                                })
                        )
                    }
                    // Changes only while a prolong request exists, narrowing the window for the
                    // next message.
                    lastProlongRequestDate = message.timestamp.dateToDateTime()
                }

                // Document messages are matched against the enum name ignoring case, and a tap
                // opens their URL in the zoom screen; a null URL does nothing. Every other type
                // renders as a plain message model. Both kinds use the message id as their
                // summary.
                add(
                    if (message.type.equals(ChatMessageType.DOCUMENT.toString(), true)) {
                        ChatDocumentModel2()
                            .setSummary(message.id)
                            .setMessage(message)
                            .setClickListener {
                                val documentUrl = it.documentUrl
                                if (documentUrl != null) openImageZoom(documentUrl)
                            }
                    } else {
                        ChatMessageModel2()
                            .setSummary(message.id)
                            .setMessage(message)
                    }
                )
            }
            // Accepting creates the trip chat with the given reason, while declining sends the
            // reason as an ordinary chat message.
            chatDetailViewModel.tripRequest()?.let { request ->
                add(
                    ChatTripRequestBindingModel()
                        .setIdText("tripRequest")
                        .setRequest(request)
                        .setCallback(
                            object : ChatTripRequestCallback {
                                override fun onAccept(reason: String) {
                                    viewModel.createTripChat(reason)
                                }

                                override fun onDecline(reason: String) {
                                    viewModel.sendMessage(reason)
                                }
                            }
                        )
                )
            }
        }
    }

    /**
     * Lazy because the activity can only be reached once the fragment is attached; the layout
     * listener and its add and remove helpers share it.
     */
    private val decorView: View by lazy {
        requireActivity().window.decorView
    }

    /**
     * Detects the keyboard opening by comparing the height of the visible display frame between
     * layout passes.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            // Zero means nothing has been measured yet, so the first pass only records a height.
            var lastHeight = 0
            val rect = Rect()

            override fun onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(rect)
                val height = rect.height()
                when {
                    lastHeight == 0 -> {
                    }
                    // While the fragment is hidden nothing scrolls, but the height is still
                    // recorded.
                    !isVisible -> {
                    }
                    // Only a shrink of more than 150 px counts. A drop from 1800 to 1000 passes
                    // because 1800 > 1150, while a drop of 100 px does not.
                    lastHeight > height + 150 -> {
                        // resized UP - keyboard is shown
                        binding.recyclerView.layoutManager?.scrollToPosition(0)
                    }
                }
                // Recorded on every pass, skipped ones included, so each comparison uses the
                // latest height.
                lastHeight = height
            }
        }

    /**
     * Runs once detail state exists. Chat metadata only recolors the subtitle, while changes to
     * messages or trip detail trigger a model rebuild, because the controller reads both.
     */
    override fun onStateReady(detailViewModel: ChatDetailViewModel) {
        detailViewModel.chatData.observeNonNull(viewLifecycleOwner) { chat ->
            applyTripStateColor(chat)
        }
        detailViewModel.chatLiveData.observeNonNull(viewLifecycleOwner) {
            content.requestModelBuild()
        }

        detailViewModel.tripDetailData.observeNonNull(viewLifecycleOwner) {
            content.requestModelBuild()
        }
    }

    /**
     * Every observer receives each emitted event, and only the one whose type check matches acts
     * on it.
     */
    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            // A CallEvent closes the chat, hiding the keyboard first.
            if (it is CallEvent) {
                hideKeyboard()
                navigateUp()
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is ErrorMessageEvent) {
                showFragmentSnackbar(
                    message = it.message,
                    anchor = binding.divider
                )
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is InfoMessageEvent) {
                showFragmentSnackbar(
                    message = it.message,
                    anchor = binding.divider,
                    length = 3000
                )
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is OpenTripEvent) {
                // The owner flag is read from the detail state when the event arrives.
                navigateTo(ChatDetailDirections.navigateToTripDetail(it.tripDetail, state.isOwner2()))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is RetryEvent) {
                requestMediaPermissions()
            }
        }

        // A BackEvent dials the other participant's phone; when the state has no phone, nothing
        // happens.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is BackEvent) {
                state.phoneOfOther()?.let { phone ->
                    dialPhone(phone)
                }
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is BirthplaceEvent) {
                navigateTo(ChatDetailDirections.actionToPublicProfile(it.birthplace))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is ProlongDeclinedEvent) {
                navigateTo(ChatDetailDirections.prolongOwnerDeclineDialog(it.tripId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is BirthplacePromptEvent) {
                navigateTo(ChatDetailDirections.actionToMissingBirthplace())
            }
        }
    }

    /**
     * Under request code 3703 the data is passed on as a TripDetail, or as null if it is some
     * other type; all other codes are ignored.
     */
    override fun onResult(data: Any?, requestCode: Int) {
        when (requestCode) {
            3703 -> {
                viewModel.applyDeclinedProlong(data as? TripDetail)
            }
        }
    }

    /**
     * Receives the result of the chooser started in launchFilePicker. Only an OK result with
     * FILE_PICKER is uploaded, possibly with a null URI, and everything else goes to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Companion.RequestCodes.FILE_PICKER && resultCode == Activity.RESULT_OK) {
            viewModel.uploadAttachment(requireContext(), data?.data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The listener sits on the activity's decor view, which outlives this view, so it is removed
     * first; otherwise it would keep firing and reach binding. Clearing the adapter drops the
     * recycler view's link to the controller.
     */
    override fun onDestroyView() {
        removeLayoutListener()
        binding.recyclerView.removeAllViews()
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        addLayoutListener()
    }

    /**
     * Uses the trip state's status color only when isFalse holds for the last message's seen-by-me
     * flag. Otherwise, or when there is no trip state, the subtitle falls back to cool grey.
     */
    private fun applyTripStateColor(chat: Chat) {
        val statusColorAttr =
            chat.trip?.state?.let {
                TripStates.getStatusColorAttr(it)
            }
        val lastMessage = chat.lastMessage
        val color =
            if (lastMessage?.seenByMe.isFalse()) statusColorAttr else null
        @AttrRes val colorAttr = color ?: ColorsR.attr.color_deprecated_coolGrey
        binding.subtitleText.setTextColor(getThemeColor(requireContext(), colorAttr))
    }

    /**
     * Reverse layout puts position 0 at the bottom, so the observer scrolls there whenever items
     * are inserted at 0, the newest end. Insertions anywhere else leave the scroll position alone.
     */
    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            (layoutManager as? LinearLayoutManager)?.reverseLayout = true
            setHasFixedSize(true)
            setController(this@ChatFragment.content)
            adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    if (positionStart == 0) {
                        scrollToPosition(0)
                    }
                }
            })
        }
    }

    private fun addLayoutListener() {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun removeLayoutListener() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * The camera is always requested. Media access uses READ_MEDIA_IMAGES and READ_MEDIA_VIDEO on
     * TIRAMISU and later, and external storage read and write before that. Temporary and permanent
     * denial show the same snackbar, and only a full grant opens the picker.
     */
    private fun requestMediaPermissions() {
        val permissions =
            arrayOf(Manifest.permission.CAMERA) +
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }

        askPermissions(
            *permissions,
            onDenied = {
                showFragmentSnackbar(
                    message = getString(L10nR.string.msg_file_permission_denied),
                    anchor = binding.divider
                )
            },
            onPermanentlyDenied = {
                showFragmentSnackbar(
                    message = getString(L10nR.string.msg_file_permission_denied),
                    anchor = binding.divider
                )
            },
            onAllGranted = {
                launchFilePicker()
            }
        ).send()
    }

    private fun launchFilePicker() {
        val chooserIntent = with(ImageIntentHelper) {
            requireActivity().createImageChooserIntent(
                title = requireContext().getString(L10nR.string.button_choose)
            )
        }
        // The result comes back through onActivityResult under FILE_PICKER.
        startActivityForResult(chooserIntent, Companion.RequestCodes.FILE_PICKER)
    }

    private fun openImageZoom(url: String) {
        // The zoom screen receives a list holding just this one URL.
        ImageZoomActivity.start(requireContext(), arrayListOf(url))
    }

    companion object {

        object RequestCodes {
            /**
             * onActivityResult matches on this code to route the chooser result to
             * uploadAttachment.
             */
            const val FILE_PICKER = 10
        }
    }
}
