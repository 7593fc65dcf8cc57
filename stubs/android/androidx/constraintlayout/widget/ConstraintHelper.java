// Stand-in for androidx.constraintlayout:constraintlayout (ConstraintHelper): a view of a
// ConstraintLayout that refers to other children by id (app:constraint_referenced_ids).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ConstraintHelper extends View {
    protected int[] mIds = new int[32];
    protected int mCount;
    private String mReferenceIds;

    public ConstraintHelper(Context context) {
        this(context, null);
    }

    public ConstraintHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("constraint_referenced_ids".equals(attrs.getAttributeName(i))) {
                    setReferencedIdsString(attrs.getAttributeValue(i));
                }
            }
        }
        setWillNotDraw(true);
    }

    private void setReferencedIdsString(String ids) {
        mReferenceIds = ids;
        mCount = 0;
        if (ids == null) {
            return;
        }
        for (String name : ids.split(",")) {
            name = name.trim();
            if (name.isEmpty()) {
                continue;
            }
            int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
            if (id != 0) {
                addId(id);
            }
        }
    }

    private void addId(int id) {
        if (mCount + 1 > mIds.length) {
            mIds = Arrays.copyOf(mIds, mIds.length * 2);
        }
        mIds[mCount++] = id;
    }

    public int[] getReferencedIds() {
        return Arrays.copyOf(mIds, mCount);
    }

    public void setReferencedIds(int[] ids) {
        mReferenceIds = null;
        mCount = 0;
        for (int id : ids) {
            addId(id);
        }
        requestLayout();
    }

    public void addView(View view) {
        if (view == this || view.getId() == View.NO_ID) {
            return;
        }
        for (int i = 0; i < mCount; i++) {
            if (mIds[i] == view.getId()) {
                return;
            }
        }
        addId(view.getId());
        requestLayout();
    }

    public int removeView(View view) {
        int id = view.getId();
        for (int i = 0; i < mCount; i++) {
            if (mIds[i] == id) {
                System.arraycopy(mIds, i + 1, mIds, i, mCount - i - 1);
                mCount--;
                requestLayout();
                return id;
            }
        }
        return -1;
    }

    /** The referenced children of the parent layout. */
    protected View[] getViews(ConstraintLayout layout) {
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < mCount; i++) {
            View view = layout.findChildById(mIds[i]);
            if (view != null) {
                views.add(view);
            }
        }
        return views.toArray(new View[0]);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /**
     * These hooks do nothing here, whereas the library uses them to update the helper's set of
     * referenced views around measure and layout.
     */
    public void updatePreLayout(ConstraintLayout container) {
    }

    public void updatePostMeasure(ConstraintLayout container) {
    }

    public void updatePostLayout(ConstraintLayout container) {
    }

    /**
     * Empty here, so the helper's visibility and elevation are not passed on to the referenced
     * views as the library does.
     */
    protected void applyLayoutFeatures() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyLayoutFeatures();
    }
}
