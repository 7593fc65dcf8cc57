package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.servicesdetail.ItemCallback;
import app.servicesdetail.OrderServicesDetailItem;

/**
 * Abstract base. Field names do not follow their types: item is a ServicesDetailItem and
 * listener is an ItemCallback.
 */
public abstract class ContentListBinding extends ViewDataBinding {
    protected OrderServicesDetailItem item;
    public final ImageView image;
    public final ImageView image2;
    public final Group group;
    public final TextView quantityLabel;
    public final TextView subtitle;
    public final EpoxyRecyclerView recyclerView;
    public final CardView recommendedCard;
    public final TextView subtitle2;
    public final Group group3;
    public final MaterialCheckBox title;
    public final TextView label3;
    public final TextView label4;
    protected ItemCallback listener;

    /**
     * title comes last, after label3 and label4, though its field is declared earlier. Many
     * adjacent parameters share a type, so a wrong order still compiles.
     */
    protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView image2, Group group, TextView quantityLabel, TextView subtitle, EpoxyRecyclerView recyclerView, CardView recommendedCard, TextView subtitle2, Group group3, TextView label3, TextView label4, MaterialCheckBox title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.image2 = image2;
        this.group = group;
        this.quantityLabel = quantityLabel;
        this.subtitle = subtitle;
        this.recyclerView = recyclerView;
        this.recommendedCard = recommendedCard;
        this.subtitle2 = subtitle2;
        this.group3 = group3;
        this.label3 = label3;
        this.label4 = label4;
        this.title = title;
    }
}
