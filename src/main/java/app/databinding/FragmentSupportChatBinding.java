/*
 * A plain view binding with no data binding. bind looks up the toolbar, progress bar and WebView
 * under the given root by id and keeps them with the root, which getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import cz.telsatia.smilecarweb.R;

/**
 * View binding of fragment_support_chat: the toolbar, the loading spinner and the chat's WebView.
 */
public final class FragmentSupportChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    private FragmentSupportChatBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSupportChatBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException; the three
        // lookups search only within that root.
        return new FragmentSupportChatBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.support_chat_progress),
                rootView.findViewById(R.id.support_chat_web_view));
    }
}
