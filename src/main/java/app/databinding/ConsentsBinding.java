/*
 * Abstract binding for a consents layout holding an info TextView, an EpoxyRecyclerView list and a
 * LoadingButton as public final view fields. Three protected variables hold a consent item
 * listener and two view models, which concrete subclasses store and bind; no setters or inflate
 * helpers are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import cz.telsatia.smilecarweb.ui.userregistration.consents.ConsentItemListener;
import cz.telsatia.smilecarweb.ui.userregistration.consents.ConsentsViewModel;
import cz.telsatia.smilecarweb.ui.userregistration.consents.UserConsentsViewModel;

public abstract class ConsentsBinding extends ViewDataBinding {

    @NonNull
    public final TextView infoText;

    @NonNull
    public final EpoxyRecyclerView consentsList;

    @NonNull
    public final LoadingButton continueButton;

    protected ConsentItemListener mConsentsAdapter;

    protected ConsentsViewModel mConsentsState;

    protected UserConsentsViewModel mConsentsHandler;

    /**
     * Each view argument is stored unchanged, and the base constructor receives the component, the
     * root and the number of observable local fields the subclass will track.
     */
    protected ConsentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView infoText
        , EpoxyRecyclerView consentsList
        , LoadingButton continueButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoText = infoText;
        this.consentsList = consentsList;
        this.continueButton = continueButton;
    }
}
