package app.di2

import app.chat.ChatDetailViewModel
import app.chat.ChatViewModel
import app.chats.ChatsState
import app.model.base.ActionHandler
import app.chats.ChatsViewModel
import app.notification.NotificationState
import app.notification.NotificationsViewModel
import cz.telsatia.smilecarweb.ui.chat.detail.ChatFragmentArgs
import cz.telsatia.smilecarweb.ui.messages.MessagesFragmentArgs
import org.koin.dsl.module
import permission.NotificationPermissionState
import presentation.TabHandler
import presentation.TabPresenter

/**
 * The messages screen's definitions: its tabs' presenter, the chat list's and the notifications'
 * view models (copies of ChatsViewModel and NotificationsViewModel in the di2 AppModule2, which
 * comes in only when all of its classes compile; that module's notifications definition names
 * another version's constructor), and the notification-permission prompt's view model. The
 * presenter and the prompt have none there. The chat conversation's view model (ChatDetailViewModel
 * in AppModule2 names another version's classes) takes the chat's arguments.
 */
object ChatsDefinitions {
    val module = module {
        factory { (args: MessagesFragmentArgs) -> TabPresenter(TabHandler(args), get(), get()) }
        factory { ChatsViewModel(ChatsState(), get()) }
        factory { NotificationsViewModel(NotificationState(), get(), get()) }
        factory { ActionHandler(NotificationPermissionState(), get(), get()) }
        factory { (args: ChatFragmentArgs) ->
            ChatViewModel(ChatDetailViewModel(args, get(), get(), get()), get(), get(), get(), get(), get(), get(), get())
        }
    }
}
