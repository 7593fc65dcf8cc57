/*
 * Shows a support web page inside a WebView, with a progress bar covering the load and a toolbar
 * whose title follows the loaded page. onViewCreated binds the view, shows the progress bar,
 * attaches the WebView client and then loads the URL the view model supplies. The client's
 * callbacks hide the progress bar again.
 */
package cz.telsatia.smilecarweb.ui.supportchat

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import chat.SupportChatViewModel
import cz.telsatia.smilecarweb.R
import app.databinding.FragmentSupportChatBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.navigateUp

internal class SupportChatFragment : Fragment(R.layout.fragment_support_chat) {

    val viewModel: SupportChatViewModel by viewModel()
    /**
     * Assigned in onViewCreated before the WebView client is created, and read by that client's
     * callbacks, so they rely on this order.
     */
    private lateinit var binding: FragmentSupportChatBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSupportChatBinding.bind(view)

        binding.toolbar.setNavigationOnClickListener { onBackClicked() }

        binding.progressBar.visibility = View.VISIBLE
        setupWebView(binding.webView)
        binding.webView.loadUrl(viewModel.url())
    }

    private fun setupWebView(webview: WebView) {
        with(webview) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressBar.visibility = View.GONE
                    // A missing view or page title becomes an empty string, so the toolbar is
                    // cleared rather than keeping an earlier title.
                    binding.toolbar.title = view?.title.orEmpty()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)
                    // This callback also fires for failed subresources, so a single failed request
                    // hides the progress bar even while the page keeps loading.
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun onBackClicked() {
        navigateUp()
    }
}
