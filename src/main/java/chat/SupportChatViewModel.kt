package chat

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import cz.telsatia.smilecarweb.R

/**
 * The support chat: a web chat page shown in a WebView (the chat provider's page; here an address
 * of the app's site).
 */
class SupportChatViewModel(private val resources: Resources) : ViewModel() {
    fun url(): String = resources.getString(R.string.support_chat_url)
}
