/*
 * Holds typed references to a button, an image and two text views that sit under a
 * ConstraintLayout root. The static bind method is the only way to build it: it looks up each
 * child by id and stops at the first one that is absent. The private constructor only stores what
 * bind found, and getRoot returns the root so a caller can attach it to a window or parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cz.telsatia.smilecarweb.R;

public final class AddBirthplaceBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnAddBirthplace;
    @NonNull
    public final android.widget.ImageView ivIllustration;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private AddBirthplaceBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView
            , @NonNull com.google.android.material.button.MaterialButton btnAddBirthplace
            , @NonNull android.widget.ImageView ivIllustration
            , @NonNull android.widget.TextView tvDescription
            , @NonNull android.widget.TextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnAddBirthplace = btnAddBirthplace;
        this.ivIllustration = ivIllustration;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Looks up the four children in a fixed order and writes each id to the shared local before
     * its lookup. On the first null, the break therefore leaves the failing id behind. For
     * example, if the image is absent, id still holds R.id.iv_illustration and that view's
     * resource name goes into the exception. The binding is built only when all four lookups
     * succeed.
     */
    @NonNull
    public static AddBirthplaceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_add_birthplace;
            com.google.android.material.button.MaterialButton btnAddBirthplace = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnAddBirthplace == null) {
                break missingId;
            }

            id = R.id.iv_illustration;
            android.widget.ImageView ivIllustration = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivIllustration == null) {
                break missingId;
            }

            id = R.id.tv_description;
            android.widget.TextView tvDescription = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            android.widget.TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new AddBirthplaceBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView
                    , btnAddBirthplace
                    , ivIllustration
                    , tvDescription
                    , tvTitle
            );
        }
        // getResourceName returns the full package:type/entry name, so the exception message
        // identifies the view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
