/*
 * Holds a constraint group, two icons and a label of an upload-photo button layout, with the
 * button's UI model and its nested view type as variables. The constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI;

public abstract class UploadPhotoButtonBinding2 extends ViewDataBinding {

    @NonNull
    public final Group group;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView label;
    // values
    protected UploadPhotoButtonUI.UploadPhotoButtonView mView;
    protected UploadPhotoButtonUI mModel;
    protected UploadPhotoButtonBinding2(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull Group group, @NonNull ImageView firstIcon
            , @NonNull ImageView secondIcon, @NonNull TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.group = group;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.label = label;
    }

}
