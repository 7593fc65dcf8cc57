/*
 * Shows one handover document as a tappable thumbnail card: the document's CDN idents are loaded
 * into the image view with a loading placeholder, and a card tap passes the document to the stored
 * handler. setDocument() and setHandler() write into fields inherited from the base binding, set a
 * dirty bit and request a rebind. executeBindings() takes and clears the bits under the object
 * lock, then redoes only the work they mark. Bit 0x1 is the document, 0x2 the handler and 0x4 a
 * full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.binding.ImageBinding;
import app.binding.ViewGroupBindings;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.data.model.HandoverDocument;
import cz.telsatia.smilecarweb.design.assets.DrawableResources;
import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDocumentListener;

public class DocumentThumbBinding extends HandoverDocumentBinding implements IndexedClickListener.ClickTarget {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Both are null because the layout has no includes and no views found by id, so
        // mapBindings() fills its two slots from tagged views only.
        INCLUDES = null;
        VIEW_IDS = null;
    }

    // views
    private final MaterialCardView cardView;
    // listeners
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public DocumentThumbBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count: slot 0 is the card root and slot 1 the image view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private DocumentThumbBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData or observable fields are watched, which is why onFieldChange() returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new IndexedClickListener(this, 1);
        // invalidate all bindings
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 is enough, since both masks in executeBindings(), 0x5 and 0x4, contain
            // it.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 20:
                setDocument((HandoverDocument) variable);
                return true;
            case 53:
                setHandler((HandoverDocumentListener) variable);
                return true;
        }
        return false;
    }

    public void setDocument(HandoverDocument Document) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // document.
        this.document = Document;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int listenerId, View view) {
        // Both values are read when the tap happens. A null document is passed on as is, and with
        // no handler the tap does nothing.
        HandoverDocument document = this.document;
        HandoverDocumentListener detailListener = this.detailListener;
        if (detailListener != null) {
            detailListener.onDocumentSelected(document);
        }
    }

    /**
     * executeBindings() tests no mask with 0x2. The handler is read at click time.
     */
    public void setHandler(HandoverDocumentListener handler) {
        this.detailListener = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HandoverDocument document = this.document;
        int handoverDocumentEmptyImageDrawableIcCarLoadingPlaceholder = 0;
        String documentCdnIdentS = null;
        String documentCdnIdent = null;

        // 0x5 means the document bit or a full rebind. After a later setDocument() the flags are
        // 0x1, so 0x1 & 0x5 reloads the image while 0x1 & 0x4 is zero and the click listener is
        // not bound again.
        if ((dirtyFlags & 0x5L) != 0) {
            handoverDocumentEmptyImageDrawableIcCarLoadingPlaceholder = DrawableResources.drawable.ic_car_loading_placeholder;
            // With a null document both idents stay null, and loadImage() still runs with the
            // placeholder drawable id.
            if (document != null) {
                documentCdnIdent = document.getCdnIdent();
                documentCdnIdentS = document.getCdnIdentS();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ImageBinding.loadImage(this.imageView, documentCdnIdent, documentCdnIdentS, handoverDocumentEmptyImageDrawableIcCarLoadingPlaceholder, null, null, null, false);
        }
        // The listener object is created once in the constructor, so it only needs binding on a
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewGroupBindings.bindClickListener(this.cardView, this.clickListener);
        }
    }
}
