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
import app.servicesdetail.ServicesDetailItem;

/**
 * Abstract base. Field names do not follow their types: adapter is a ServicesDetailItem and
 * viewModel is an ItemCallback.
 */
public abstract class ContentListBinding extends ViewDataBinding {
    protected ServicesDetailItem adapter;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final Group group1;
    public final TextView title;
    public final TextView subtitle;
    public final EpoxyRecyclerView recyclerView;
    public final CardView cardView;
    public final TextView caption;
    public final Group group2;
    public final MaterialCheckBox checkBox;
    public final TextView label;
    public final TextView label2;
    protected ItemCallback viewModel;

    /**
     * checkBox comes last, after label and label2, though its field is declared earlier. Many
     * adjacent parameters share a type, so a wrong order still compiles.
     */
    protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView1, ImageView imageView2, Group group1, TextView title, TextView subtitle, EpoxyRecyclerView recyclerView, CardView cardView, TextView caption, Group group2, TextView label, TextView label2, MaterialCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.group1 = group1;
        this.title = title;
        this.subtitle = subtitle;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.caption = caption;
        this.group2 = group2;
        this.label = label;
        this.label2 = label2;
        this.checkBox = checkBox;
    }
}
