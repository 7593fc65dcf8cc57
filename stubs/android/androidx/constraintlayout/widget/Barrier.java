// Stand-in for androidx.constraintlayout:constraintlayout (Barrier): a line on the far side of the
// views it references (app:barrierDirection), for other views to be constrained to.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Map;

public class Barrier extends ConstraintHelper {
    public static final int LEFT = 0;
    public static final int TOP = 2;
    public static final int RIGHT = 1;
    public static final int BOTTOM = 3;
    public static final int START = 5;
    public static final int END = 6;

    private int mType = LEFT;
    private boolean mAllowsGoneWidget = true;
    private int mMargin;

    public Barrier(Context context) {
        this(context, null);
    }

    public Barrier(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Barrier(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setVisibility(View.GONE);
        Attrs a = Attrs.read(context, attrs, "barrier");
        mType = a.integer("barrierDirection", LEFT);
        mAllowsGoneWidget = a.bool("barrierAllowsGoneWidgets", true);
        mMargin = a.dimension("barrierMargin", 0);
        a.recycle();
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
        requestLayout();
    }

    public boolean getAllowsGoneWidget() {
        return mAllowsGoneWidget;
    }

    public void setAllowsGoneWidget(boolean supportGone) {
        mAllowsGoneWidget = supportGone;
    }

    public int getMargin() {
        return mMargin;
    }

    public void setMargin(int margin) {
        mMargin = margin;
    }

    private boolean horizontal() {
        return mType == LEFT || mType == RIGHT || mType == START || mType == END;
    }

    /**
     * START and END act as LEFT and RIGHT whatever the layout direction, while the library swaps
     * them in right-to-left layouts.
     */
    private boolean towardsEnd() {
        return mType == RIGHT || mType == END || mType == BOTTOM;
    }

    /** Places the barrier on its axis once the referenced views are placed; the other axis is a point at the start. */
    boolean solve(ConstraintLayout layout, boolean horizontalAxis, Map<View, Boolean> resolved, Map<View, int[]> frames, int parentStart) {
        int[] own = frames.get(this);
        if (horizontalAxis != horizontal()) {
            if (horizontalAxis) {
                own[0] = own[2] = parentStart;
            } else {
                own[1] = own[3] = parentStart;
            }
            return true;
        }
        Integer value = null;
        for (View view : getViews(layout)) {
            if (!Boolean.TRUE.equals(resolved.get(view))) {
                return false;
            }
            if (view.getVisibility() == View.GONE && !mAllowsGoneWidget) {
                continue;
            }
            int[] f = frames.get(view);
            int edge = horizontalAxis ? (towardsEnd() ? f[2] : f[0]) : (towardsEnd() ? f[3] : f[1]);
            value = value == null ? edge : towardsEnd() ? Math.max(value, edge) : Math.min(value, edge);
        }
        int pos = value == null ? parentStart : value + (towardsEnd() ? mMargin : -mMargin);
        if (horizontalAxis) {
            own[0] = own[2] = pos;
        } else {
            own[1] = own[3] = pos;
        }
        return true;
    }
}
