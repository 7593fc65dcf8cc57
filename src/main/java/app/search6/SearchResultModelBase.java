/*
 * Binds a search result card. bindView pushes the item, the card listener and the lifecycle owner
 * into the SearchCardBinding, then gives its featureList a new controller that builds one tag
 * model per tag of the item. The three public fields are set through the generated model's with
 * methods, and the getters return them as they are, null included. A vertical divider is added to
 * the list the first time a binding is used, and the list is asked to build its models at the end.
 */
package app.search6;

import app.databinding.SearchCardBinding;
import app.util.EpoxyModelUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.airbnb.epoxy.EpoxyController;

import cz.telsatia.smilecarweb.VehicleTagBindingModel;
import cz.telsatia.smilecarweb.data.model.Tag;
import cz.telsatia.smilecarweb.data.ui.SearchCardItemListener;
import cz.telsatia.smilecarweb.data.ui.SearchCardItemUI;
import cz.telsatia.smilecarweb.design.assets.R;
import cz.telsatia.smilecarweb.ui.base.epoxy.DataBindingModel;
import cz.telsatia.smilecarweb.ui.base.epoxy.SimpleEpoxyController;

import java.util.Iterator;

import kotlin.Unit;

public abstract class SearchResultModelBase extends DataBindingModel {
    public SearchCardItemUI item;
    public LifecycleOwner lifecycleOwner;
    public SearchCardItemListener listener;

    @Override
    protected int getDefaultLayout() {
        return cz.telsatia.smilecarweb.R.layout.model_view_search_result;
    }

    @Override
    public void onBindDataBinding(androidx.databinding.ViewDataBinding binding, Context context, Resources resources) {
        bindView((SearchCardBinding) binding, context, resources);
    }

    private static final Unit buildTags(SearchResultModelBase model, EpoxyController controller) {
        // An item must be set before the tags are built; with none, getItem returns null and the
        // getTags call throws a NullPointerException.
        Iterator iterator = model.getItem().getTags().iterator();
        while (iterator.hasNext()) {
            Tag tag = (Tag) iterator.next();
            VehicleTagBindingModel tagModel = new VehicleTagBindingModel();
            // Each tag's id becomes the Epoxy model id, and its name becomes the note.
            tagModel.id(tag.getId());
            tagModel.note(tag.getName());
            controller.add(tagModel);
        }
        return Unit.INSTANCE;
    }

    public final SearchCardItemUI getItem() {
        SearchCardItemUI item = this.item;
        if (item == null) {
            return null;
        } else {
            return item;
        }
    }

    public final LifecycleOwner getLifecycleOwner() {
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner == null) {
            return null;
        } else {
            return lifecycleOwner;
        }
    }

    public final SearchCardItemListener getListener() {
        SearchCardItemListener listener = this.listener;
        if (listener == null) {
            return null;
        } else {
            return listener;
        }
    }

    public void bindView(SearchCardBinding binding, Context context, Resources resources) {
        binding.setItem(this.getItem());
        binding.setListener(this.getListener());
        binding.setLifecycleOwner(this.getLifecycleOwner());
        // A new controller is created on every bind, and its build lambda reads this model's item,
        // so a rebound view shows the current item's tags.
        binding.featureList.setController(EpoxyModelUtils.withDebugLogging(new SimpleEpoxyController(controller -> buildTags(this, controller)), false));
        // The divider is added only once, the view may be bound again.
        if (binding.featureList.getItemDecorationCount() == 0) {
            Drawable divider = ContextCompat.getDrawable(context, R.drawable.divider_vertical_2dp);
            // If the drawable cannot be resolved, no decoration is added, and the count check
            // above runs again on the next bind.
            if (divider != null) {
                // The orientation argument 1 is DividerItemDecoration.VERTICAL, which places the
                // drawable between rows.
                DividerItemDecoration decoration = new DividerItemDecoration(context, 1);
                decoration.setDrawable(divider);
                binding.featureList.addItemDecoration(decoration);
            }
        }

        // Asks the controller just set to build its models, so the tag list reflects the item just
        // bound.
        binding.featureList.requestModelBuild();
    }
}
