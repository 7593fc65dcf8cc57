/*
 * Abstract binding base that holds one toolbar reference and three protected variables for a
 * subclass to bind; no logic lives here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.rating.invite.InviteUiState;
import app.rating.invite.RatingInviteViewModel;
import app.rating.invite.SubtitleViewModel;

/**
 * Binding base of fragment_rating_platform_success: thanks for rating the platform, with an
 * invitation to invite friends.
 */
public abstract class BaseInviteBinding extends ViewDataBinding {

    /**
     * The constructor's toolbar parameter is stored under this name.
     */
    public final MaterialToolbar groupView;

    /**
     * All three variables stay null until a subclass sets them.
     */
    protected InviteUiState inviteState;
    protected SubtitleViewModel subtitleViewModel;
    protected RatingInviteViewModel actionHandler;

    protected BaseInviteBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.groupView = toolbar;
    }
}
