/*
 * Abstract data binding base holding one ImageView, with a HandoverDocument and a
 * HandoverDocumentListener as protected variables; the constructor stores only the image view and
 * leaves both variables to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.model.HandoverDocument;
import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDocumentListener;

public abstract class HandoverDocumentBinding extends ViewDataBinding {
    protected HandoverDocumentListener detailListener;
    protected HandoverDocument document;
    public final ImageView imageView;

    protected HandoverDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
