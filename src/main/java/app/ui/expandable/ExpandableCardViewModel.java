/*
 * Epoxy model for a CountryItemModels view that is built in code and holds one required content
 * value. setContent stores the value and marks it as assigned in a one-bit set, and addTo throws
 * if it was never set. When rebinding over a previous model of this class, the view's content is
 * replaced only if it differs. Equality and hashing cover the content and whether a bound listener
 * is present.
 */
package app.ui.expandable;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import java.util.BitSet;
import java.util.Objects;

public class ExpandableCardViewModel extends EpoxyModel<CountryItemModels> implements GeneratedModel<CountryItemModels>, ExpandableCardModelBuilder {
    /**
     * Bit 0 records that setContent was called, and addTo checks it.
     */
    private final BitSet assignedFields = new BitSet(1);

    private OnModelBoundListener<ExpandableCardViewModel, CountryItemModels> onModelBoundListener;

    private CountryItemModels.CountryItem2 content;

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so the card takes a whole grid row.
        return totalSpanCount;
    }

    @Override
    protected int getDefaultLayout() {
        // Views come from buildView, so no layout resource id is ever asked for.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void bind(CountryItemModels view) {
        super.bind(view);
        view.setContent(content);
    }

    @Override
    public void bind(CountryItemModels view, EpoxyModel<?> previousModelEpoxy) {

        // A previous model of another class gives nothing to compare, so a full bind runs.
        if (!(previousModelEpoxy instanceof ExpandableCardViewModel)) {
            bind(view);
            return;
        }
        ExpandableCardViewModel that = (ExpandableCardViewModel) previousModelEpoxy;
        super.bind(view);
        // Null-aware comparison that pushes content to the view only when it differs from the
        // previous model's. Unchanged content skips setContent.
        if ((content != null ? !content.equals(that.content) : that.content != null)) {
            view.setContent(content);
        }
    }

    @Override
    public CountryItemModels buildView(ViewGroup parent) {
        CountryItemModels view = new CountryItemModels(parent.getContext());
        // -1 and -2 are MATCH_PARENT for width and WRAP_CONTENT for height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public ExpandableCardViewModel setContent(CountryItemModels.CountryItem2 content) {
        if (content == null) throw new IllegalArgumentException("content cannot be null");
        // The bit is marked, and onMutation lets Epoxy check the change, before the new value is
        // stored. A null argument throws first and changes nothing.
        assignedFields.set(0);
        onMutation();
        this.content = content;
        return this;
    }

    @Override
    public void handlePostBind(CountryItemModels model, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, model, position);
        }

        // The listener runs before the check, so a listener that mutates this model is reported
        // here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CountryItemModels boundObject, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ExpandableCardViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ExpandableCardViewModel ids(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExpandableCardViewModel)) return false;
        if (!super.equals(o)) return false;

        ExpandableCardViewModel that = (ExpandableCardViewModel) o;

        // Only the presence of a listener counts, not its identity, matching hashCode's 1 or 0.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if (!Objects.equals(content, that.content)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Adds 1 when a listener is set and 0 otherwise.
        _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
        // 923521 = 31^4
        _result = 923521 * _result + Objects.hashCode(content);

        return _result;
    }

    @Override
    public String toString() {
        return "ExpandableCardViewModel_{" +
                "content_TitleExpandedText=" + content +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The model is added to the controller first. Missing content then throws, so building the
        // controller's models fails.
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setContent");
        }
    }

    @Override
    protected int getViewType() {
        // Every instance reports view type 0.
        return 0;
    }

    @Override
    public void unbind(CountryItemModels view) {
        super.unbind(view);
    }
}
