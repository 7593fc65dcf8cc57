package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cz.telsatia.smilecarweb.data.ui.ConsentItemUI;
import cz.telsatia.smilecarweb.ui.userregistration.consents.ConsentItemListener;

public abstract class ConsentItemBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView descriptionView;
    @Bindable
    protected ConsentItemListener consentGroup;
    @Bindable
    protected ConsentItemUI consentItem;

    /**
     * The description comes first, then the title (as the subclass passes them). Both are
     * TextViews, so swapping the arguments would still compile: keep the order.
     */
    protected ConsentItemBinding(Object object, View view, int localFieldCount, TextView descriptionView, TextView titleView) {
        super(object, view, localFieldCount);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
}
