// Stand-in for androidx.constraintlayout:constraintlayout (Group): shows and hides the views it
// references together with itself.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

public class Group extends ConstraintHelper {

    public Group(Context context) {
        super(context);
    }

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Group(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyLayoutFeatures();
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        applyLayoutFeatures();
    }

    /**
     * Copies only visibility; the library also adds the Group's elevation to each referenced
     * view's translationZ, so setElevation changes nothing on those views here.
     */
    @Override
    protected void applyLayoutFeatures() {
        ViewParent parent = getParent();
        if (parent instanceof ConstraintLayout) {
            int visibility = getVisibility();
            for (View view : getViews((ConstraintLayout) parent)) {
                view.setVisibility(visibility);
            }
        }
    }

    @Override
    public void updatePreLayout(ConstraintLayout container) {
        int visibility = getVisibility();
        for (View view : getViews(container)) {
            if (view.getVisibility() != visibility) {
                view.setVisibility(visibility);
            }
        }
    }
}
