// Stand-in for androidx.recyclerview:recyclerview (LinearSnapHelper): snaps the item nearest the
// centre to the centre.
package androidx.recyclerview.widget;

import android.view.View;

public class LinearSnapHelper extends SnapHelper {

    static int center(RecyclerView.LayoutManager lm, boolean vertical) {
        return vertical ? lm.getPaddingTop() + (lm.getHeight() - lm.getPaddingTop() - lm.getPaddingBottom()) / 2
                : lm.getPaddingLeft() + (lm.getWidth() - lm.getPaddingLeft() - lm.getPaddingRight()) / 2;
    }

    static int childCenter(View child, boolean vertical) {
        return vertical ? (child.getTop() + child.getBottom()) / 2 : (child.getLeft() + child.getRight()) / 2;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = childCenter(targetView, false) - center(layoutManager, false);
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = childCenter(targetView, true) - center(layoutManager, true);
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        boolean vertical = layoutManager.canScrollVertically();
        if (!vertical && !layoutManager.canScrollHorizontally()) {
            return null;
        }
        int center = center(layoutManager, vertical);
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(childCenter(child, vertical) - center);
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View current = findSnapView(layoutManager);
        if (current == null) {
            return RecyclerView.NO_POSITION;
        }
        int position = layoutManager.getPosition(current);
        int velocity = layoutManager.canScrollVertically() ? velocityY : velocityX;
        // A fling here moves at most one item, in the sign of the scroll-axis velocity, and a zero
        // velocity keeps the current item. The library's LinearSnapHelper instead estimates how
        // many items the fling covers from its velocity, so it can jump several items.
        int target = velocity > 0 ? position + 1 : velocity < 0 ? position - 1 : position;
        return Math.max(0, Math.min(target, layoutManager.getItemCount() - 1));
    }
}
