/*
 * Epoxy row model for a photo, keyed by an inherited imageUrl field. setImage calls onMutation
 * before changing the URL, and the pre-bind and post-bind hooks call
 * validateStateHasNotChangedSinceAdded, so Epoxy's validation catches a change made after the
 * model was added to a controller. equals and hashCode add the URL, and whether a bound listener
 * exists, to the parent's comparison.
 */
package app.imagemodel;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
public class ImageModel extends PhotoRowModel implements GeneratedModel, ImageModelBuilder {
    private OnModelBoundListener listener;

    @Override
    public void unbind(PhotoRowModel.PhotoHolder holder) {
        bindHolder(holder);
    }

    @Override
    public boolean equals(final Object o) {
        if(this == o) return true;
        if(!(o instanceof ImageModel)) return false;
        if(!super.equals(o)) return false;

        final ImageModel that = (ImageModel) o;

        // Listeners are compared by presence only, so two models with different non-null listeners
        // can still be equal.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        if(imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (listener != null ? 1 : 0);
        // 923521 is 31^4
        result = 923521 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        return result;
    }

    @Override
    public ImageModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ImageModel setSpanSizes(Number... spanSizes) {
        super.id(spanSizes);
        return this;
    }

    @Override
    public ImageModel setImage(String image) {
        // onMutation must run before the field changes so that Epoxy can catch a change to a model
        // that has already been added.
        onMutation();
        this.imageUrl = image;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewholder, Object holder, int position) {
        onBindUnadded(viewholder, (PhotoRowModel.PhotoHolder) holder, position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return "ImageModel_{" +
                "image=" + imageUrl +
                "}" + super.toString();
    }

    @Override
    protected PhotoRowModel.PhotoHolder createNewHolder(ViewParent parent) {
        // Each call yields a fresh PhotoHolder.
        return new PhotoHolder();
    }

    public void bindHolder(PhotoRowModel.PhotoHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        onBindChanged((PhotoRowModel.PhotoHolder) object, position);
    }

    public void onBindChanged(PhotoRowModel.PhotoHolder holder, int position) {
        // The bound listener, if set, runs before the check, so a listener that mutates the model
        // triggers the "changed during the bind call" error.
        if (this.listener != null) {
            this.listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void onBindUnadded(EpoxyViewHolder viewholder, PhotoRowModel.PhotoHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
