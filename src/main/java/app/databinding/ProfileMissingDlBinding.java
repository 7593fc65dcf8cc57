/*
 * Abstract data binding base for a single message TextView, with a ProfileMissingDlListener and a
 * ProfileMissingDlUI as variables; the constructor stores only the message view, and subclasses
 * implement the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileMissingDlListener;
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileMissingDlUI;

public abstract class ProfileMissingDlBinding extends ViewDataBinding {
    public final TextView messageView;
    protected ProfileMissingDlListener listener;
    protected ProfileMissingDlUI viewModel;

    /**
     * Both setters are abstract, so each subclass decides how a new value reaches the views.
     */
    public abstract void setListener(ProfileMissingDlListener profileMissingDlListener);

    public abstract void setViewModel(ProfileMissingDlUI profileMissingDlUI);

    protected ProfileMissingDlBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
    }
}
