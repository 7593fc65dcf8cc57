/*
 * Shows a support chat page in a WebView. onViewCreated binds the layout, shows the progress
 * indicator, wires the toolbar's back action and configures the WebView client. It then loads the
 * URL supplied by the view model. The client hides the progress indicator when a load finishes or
 * an error is reported, and on finish copies the page title into the toolbar. configureWebView
 * must run before loadUrl so the callbacks are attached for the first load.
 */
package cz.telsatia.smilecarweb.ui.support

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import cz.telsatia.smilecarweb.R
import databinding.FragmentSupportChatBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import qf.a_2
import support.SupportChatViewModel
import utils.closeScreen

class SupportChatFragment : Fragment(R.layout.fragment_support_chat) {

    /**
     * Resolved through Koin on first access; this screen only reads chatUrl from it.
     */
    val viewModel: SupportChatViewModel by viewModel()

    /**
     * Assigned in onViewCreated; the WebViewClient callbacks dereference it with !!, so they rely
     * on it being set before loading starts.
     */
    private var binding: FragmentSupportChatBinding? = null

    private fun onNavigationClick(fragment: SupportChatFragment, view: View) {
        closeScreen(fragment)
    }

    private fun configureWebView(webView: WebView) {
        // Both settings are applied before any URL is loaded, so the first page already gets them.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding!!.progress.visibility = View.GONE
                // Falls back to an empty title when either the WebView or its title is null.
                binding!!.toolbar.title = view?.title ?: ""
            }

            // This overload can be reported for any request the page makes, not only the main
            // document, so the indicator is hidden on the first reported error.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                binding!!.progress.visibility = View.GONE
                a_2.a.d("FX Error loading WebView: $error")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSupportChatBinding.bind(view)
        binding!!.toolbar.setNavigationOnClickListener { onNavigationClick(this, it) }
        binding!!.progress.visibility = View.VISIBLE
        configureWebView(binding!!.webView)
        // Loading starts last, after the client is attached, so the first navigation reaches
        // onPageFinished and onReceivedError.
        binding!!.webView.loadUrl(viewModel.chatUrl)
    }
}
