/*
 * Binds an integer count into a single-text layout: onBindDataBinding casts the binding to
 * SingleTextBinding4, and bindCount writes a plural string chosen by the count.
 */
package app.search6;

import app.databinding.SingleTextBinding4;

import android.content.Context;
import android.content.res.Resources;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.design.l10n.R;
import cz.telsatia.smilecarweb.ui.base.epoxy.DataBindingModel;

public abstract class SearchCountModelBase extends DataBindingModel {
    private int count;

    @Override
    protected int getDefaultLayout() {
        return cz.telsatia.smilecarweb.R.layout.model_view_search_count;
    }

    @Override
    public void onBindDataBinding(ViewDataBinding binding, Context context, Resources resources) {
        bindCount((SingleTextBinding4) binding, context, resources);
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public void bindCount(SingleTextBinding4 binding, Context context, Resources resources) {
        // The count is passed twice, once to pick the plural form and once as the format argument,
        // so counts such as 1 and 5 can select different wordings.
        binding.text.setText(resources.getQuantityString(R.plurals.plural_vehicles_available, this.count, this.count));
    }
}
