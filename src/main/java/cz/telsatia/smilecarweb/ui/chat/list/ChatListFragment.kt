/*
 * Shows the paged chat list for ChatsViewModel through an Epoxy controller. Each change of the
 * items LiveData triggers a model build that adds one row per chat and, while another page exists,
 * a loader row. Swipe-to-refresh reloads the first page, and the query LiveData turns the refresh
 * spinner on and off. Tapping a row navigates to that chat through ChatListDirections, and
 * ReviewsEffect events from the state holder appear as snackbars.
 */
package cz.telsatia.smilecarweb.ui.chat.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.ChatUI
import cz.telsatia.smilecarweb.ui.base.epoxy.DefaultEpoxyFragment
import cz.telsatia.smilecarweb.ui.base.epoxy.LoaderModel
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController
import app.base4.UiEvent
import app.chats.ChatsState
import app.chats.ChatsViewModel
import app.chats.ListHolder
import app.chats.ReviewsEffect
import app.databinding.ListScreenBinding4
import org.koin.android.ext.android.inject
import util.observeNonNull
import util.showFragmentSnackbar
import kotlin.LazyThreadSafetyMode

class ChatListFragment : DefaultEpoxyFragment<ChatsViewModel, ChatsState, ListScreenBinding4>(), ListHolder {
    override val isFlagged = false

    override val bindingLayoutId = R.layout.fragment_chat_list

    override val usesSwipeRefresh = true

    /**
     * Resolved from Koin on first access; SYNCHRONIZED makes that first resolution happen once
     * even if threads race.
     */
    override val viewModel: ChatsViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onViewReady() {
        super.onViewReady()
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { stateEvent ->
            when (stateEvent) {
                is ReviewsEffect -> showFragmentSnackbar(stateEvent.message)
                else -> Unit
            }
        }
    }

    override fun onStateReady(state: ChatsState) { with(state) {
        // The emitted value is ignored; the build reads state.items itself.
        itemsLiveData.observeNonNull(viewLifecycleOwner) { controller.requestModelBuild() }
        queryLiveData.observeNonNull(viewLifecycleOwner) { isRefreshing: Boolean ->
            getSwipeRefreshLayout()?.isRefreshing = isRefreshing
        }
    } }

    override fun createController(): EpoxyController =
        createFragmentController(state) { controller, state: ChatsState ->
            state.items.forEach { chat ->
                val model = ChatModel()
                // The chat id is the model id, which Epoxy uses to match rows between builds.
                model.id(chat.chatId)
                model.chat(chat)
                model.clickListener { clickedModel, _, _, _ ->
                    openChat(clickedModel.chat)
                }
                controller.add(model)
            }

            // Binding the loader requests the next page
            LoaderModel()
                .setIdentifier("loader")
                .setListener { _, _, _ -> viewModel.loadNextPage() }
                .addIf(state.hasNextLink(), controller)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
    }

    private fun setupListeners() {
        getRecyclerView()?.let { list ->
            list.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Keep the list at the top when items are inserted there
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // A page appended further down starts past 0 and leaves the scroll position
                    // alone.
                    if (positionStart == 0) list.scrollToPosition(0)
                }
            })
        }

        getSwipeRefreshLayout()?.setOnRefreshListener {
            // The spinner is not stopped here; it follows the query LiveData observed in
            // onStateReady.
            viewModel.loadFirstPage()
        }
    }

    private fun openChat(chat: ChatUI) {
        // The name may be null and then goes into the arguments as null.
        navigateTo(ChatListDirections.toChat(chat.chatId, chat.participantProfile?.name))
    }
}
