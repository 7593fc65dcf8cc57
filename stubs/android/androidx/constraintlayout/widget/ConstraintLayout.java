// Stand-in for androidx.constraintlayout:constraintlayout (ConstraintLayout): places each child by
// its constraints to the parent and to siblings (sides, margins, gone margins, bias, chains,
// match-constraint sizes with percent and ratio, guidelines, barriers, groups). The constraints are
// solved one axis at a time, horizontal first, in dependency order.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConstraintLayout extends ViewGroup {
    private final SparseArray<View> mChildrenByIds = new SparseArray<>();
    private final ArrayList<ConstraintHelper> mConstraintHelpers = new ArrayList<>(4);
    private int mMinWidth;
    private int mMinHeight;
    private int mMaxWidth = Integer.MAX_VALUE;
    private int mMaxHeight = Integer.MAX_VALUE;
    /** The solved frame of each child: left, top, right, bottom. */
    private final Map<View, int[]> mFrames = new HashMap<>();

    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The layout's own XML attributes are not read, so android:maxWidth and android:maxHeight
        // never reach mMaxWidth and mMaxHeight, and a minimum size comes only from the View's own
        // minimum. The library reads all four attributes at construction.
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setMinWidth(int value) {
        mMinWidth = value;
        requestLayout();
    }

    public void setMinHeight(int value) {
        mMinHeight = value;
        requestLayout();
    }

    public void setMaxWidth(int value) {
        mMaxWidth = value;
        requestLayout();
    }

    public void setMaxHeight(int value) {
        mMaxHeight = value;
        requestLayout();
    }

    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        if (view.getId() != View.NO_ID) {
            mChildrenByIds.put(view.getId(), view);
        }
        if (view instanceof ConstraintHelper && !mConstraintHelpers.contains(view)) {
            mConstraintHelpers.add((ConstraintHelper) view);
        }
    }

    @Override
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);
        mChildrenByIds.remove(view.getId());
        mConstraintHelpers.remove(view);
        mFrames.remove(view);
    }

    /**
     * Scans the children for their current ids on every call. The library answers from the id map
     * filled in onViewAdded, which here is only written and cleared.
     */
    public View getViewById(int id) {
        return findChildById(id);
    }

    View findChildById(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() == id) {
                return child;
            }
        }
        return null;
    }

    // ---- measure

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (ConstraintHelper helper : mConstraintHelpers) {
            helper.updatePreLayout(this);
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int count = getChildCount();
        mFrames.clear();
        for (int i = 0; i < count; i++) {
            mFrames.put(getChildAt(i), new int[4]);
            // This is MarginLayoutParams's own step and resolves only the start and end margins.
            // The library's params also map start/end constraints and gone margins to left or
            // right by layout direction here.
            getChildAt(i).getLayoutParams().resolveLayoutDirection(getLayoutDirection());
        }

        // Horizontal.
        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
            solve(true, width, true, heightSize, heightMode != MeasureSpec.UNSPECIFIED);
        } else {
            int[] extent = solve(true, widthMode == MeasureSpec.AT_MOST ? widthSize : 0, widthMode == MeasureSpec.AT_MOST,
                    heightSize, heightMode != MeasureSpec.UNSPECIFIED);
            width = Math.max(extent[1] - extent[0] + getPaddingLeft() + getPaddingRight(), Math.max(mMinWidth, getSuggestedMinimumWidth()));
            width = Math.min(width, mMaxWidth);
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
            solve(true, width, true, heightSize, heightMode != MeasureSpec.UNSPECIFIED);
        }

        // Vertical.
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
            solve(false, height, true, width, true);
        } else {
            int[] extent = solve(false, heightMode == MeasureSpec.AT_MOST ? heightSize : 0, heightMode == MeasureSpec.AT_MOST, width, true);
            height = Math.max(extent[1] - extent[0] + getPaddingTop() + getPaddingBottom(), Math.max(mMinHeight, getSuggestedMinimumHeight()));
            height = Math.min(height, mMaxHeight);
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
            solve(false, height, true, width, true);
        }

        // Final sizes.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int[] f = mFrames.get(child);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, f[2] - f[0]), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, f[3] - f[1]), MeasureSpec.EXACTLY));
        }
        for (ConstraintHelper helper : mConstraintHelpers) {
            helper.updatePostMeasure(this);
        }
        setMeasuredDimension(width, height);
    }

    private static boolean isMatchConstraint(int size) {
        return size == 0 || size == LayoutParams.MATCH_CONSTRAINT;
    }

    /**
     * Solves one axis for a parent of the given size; when the size is not known yet
     * (sizeKnown false) parent-end anchors fall at the start and free space never goes negative.
     * Returns the extent [min, max] of the children along the axis, margins included.
     */
    private int[] solve(boolean horizontal, int size, boolean sizeKnown, int crossSize, boolean crossKnown) {
        int count = getChildCount();
        int padStart = horizontal ? getPaddingLeft() : getPaddingTop();
        int padEnd = horizontal ? getPaddingRight() : getPaddingBottom();
        int parentStart = padStart;
        int parentEnd = sizeKnown ? size - padEnd : padStart;
        int available = Math.max(0, parentEnd - parentStart);
        Map<View, Boolean> resolved = new HashMap<>();
        // Sizes along the axis first, where they do not depend on positions.
        Map<View, Integer> sizes = new HashMap<>();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            sizes.put(child, naturalSize(child, horizontal, available, sizeKnown, crossSize, crossKnown));
        }
        // Chains.
        Map<View, List<View>> chainsByHead = new HashMap<>();
        Map<View, View> headOf = new HashMap<>();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (headOf.containsKey(child)) {
                continue;
            }
            List<View> chain = chainFrom(child, horizontal);
            if (chain != null) {
                chainsByHead.put(child, chain);
                for (View member : chain) {
                    headOf.put(member, child);
                }
            }
        }
        int remaining = count;
        for (int pass = 0; pass <= count + 1 && remaining > 0; pass++) {
            remaining = 0;
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (Boolean.TRUE.equals(resolved.get(child))) {
                    continue;
                }
                boolean done;
                if (headOf.containsKey(child)) {
                    View head = headOf.get(child);
                    done = head == child && solveChain(chainsByHead.get(child), horizontal, parentStart, parentEnd, sizeKnown, sizes, resolved);
                    if (head != child) {
                        done = Boolean.TRUE.equals(resolved.get(child));
                    }
                } else {
                    done = solveChild(child, horizontal, parentStart, parentEnd, sizeKnown, sizes, resolved);
                }
                if (done) {
                    resolved.put(child, true);
                } else {
                    remaining++;
                }
            }
        }
        // Whatever is left (a cycle) is put at the start.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (!Boolean.TRUE.equals(resolved.get(child))) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int start = parentStart + (horizontal ? lp.leftMargin : lp.topMargin);
                setFrame(child, horizontal, start, start + sizes.get(child));
            }
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || child instanceof Guideline || child instanceof ConstraintHelper) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int[] f = mFrames.get(child);
            int s = horizontal ? f[0] - lp.leftMargin : f[1] - lp.topMargin;
            int e = horizontal ? f[2] + lp.rightMargin : f[3] + lp.bottomMargin;
            min = Math.min(min, s - parentStart);
            max = Math.max(max, e - parentStart);
        }
        if (min == Integer.MAX_VALUE) {
            return new int[]{0, 0};
        }
        return new int[]{Math.min(0, min), Math.max(0, max)};
    }

    private void setFrame(View child, boolean horizontal, int start, int end) {
        int[] f = mFrames.get(child);
        if (horizontal) {
            f[0] = start;
            f[2] = end;
        } else {
            f[1] = start;
            f[3] = end;
        }
    }

    /** The child's size along the axis where it does not come from its anchors. */
    private int naturalSize(View child, boolean horizontal, int available, boolean sizeKnown, int crossSize, boolean crossKnown) {
        if (child.getVisibility() == GONE) {
            return 0;
        }
        if (child instanceof Guideline) {
            return 0;
        }
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int dim = horizontal ? lp.width : lp.height;
        int margins = horizontal ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
        int spec;
        if (dim > 0) {
            return dim;
        } else if (dim == LayoutParams.MATCH_PARENT) {
            return Math.max(0, available - margins);
        } else if (isMatchConstraint(dim)) {
            int defaultMode = horizontal ? lp.matchConstraintDefaultWidth : lp.matchConstraintDefaultHeight;
            if (defaultMode == LayoutParams.MATCH_CONSTRAINT_PERCENT) {
                float percent = horizontal ? lp.matchConstraintPercentWidth : lp.matchConstraintPercentHeight;
                return (int) (available * percent);
            }
            if (lp.dimensionRatio != null && lp.dimensionRatioValue > 0) {
                int crossDim = horizontal ? lp.height : lp.width;
                if (!horizontal) {
                    int[] f = mFrames.get(child);
                    int width = f[2] - f[0];
                    if (lp.dimensionRatioSide != 0 || isMatchConstraint(lp.width) || width > 0) {
                        return (int) (width / lp.dimensionRatioValue);
                    }
                } else if (crossDim > 0 && lp.dimensionRatioSide != 1) {
                    return (int) (crossDim * lp.dimensionRatioValue);
                }
            }
            // Measured as wrap content; anchors on both sides make it fill them instead.
            spec = sizeKnown ? MeasureSpec.makeMeasureSpec(Math.max(0, available - margins), MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        } else {
            spec = sizeKnown ? MeasureSpec.makeMeasureSpec(Math.max(0, available - margins), MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        int crossSpec;
        if (horizontal) {
            int crossDim = lp.height;
            int crossMargins = lp.topMargin + lp.bottomMargin;
            int crossAvailable = Math.max(0, crossSize - getPaddingTop() - getPaddingBottom() - crossMargins);
            crossSpec = crossDim > 0 ? MeasureSpec.makeMeasureSpec(crossDim, MeasureSpec.EXACTLY)
                    : crossKnown ? MeasureSpec.makeMeasureSpec(crossAvailable, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(spec, crossSpec);
            return child.getMeasuredWidth();
        }
        int[] f = mFrames.get(child);
        crossSpec = MeasureSpec.makeMeasureSpec(Math.max(0, f[2] - f[0]), MeasureSpec.EXACTLY);
        child.measure(crossSpec, spec);
        return child.getMeasuredHeight();
    }

    /** Anchor target of one side: [view or null for parent, side of the target: 0 start, 1 end]; null when unconstrained. */
    private Object[] anchor(LayoutParams lp, boolean horizontal, boolean startSide) {
        int toStart;
        int toEnd;
        if (horizontal) {
            // A start/end constraint is used only when the left/right one on that side is unset,
            // and start always pairs with left, so a right-to-left layout is placed as
            // left-to-right. The library pairs start with right in that case.
            toStart = startSide ? first(lp.leftToLeft, lp.startToStart) : first(lp.rightToLeft, lp.endToStart);
            toEnd = startSide ? first(lp.leftToRight, lp.startToEnd) : first(lp.rightToRight, lp.endToEnd);
        } else {
            toStart = startSide ? lp.topToTop : lp.bottomToTop;
            toEnd = startSide ? lp.topToBottom : lp.bottomToBottom;
        }
        if (toStart != LayoutParams.UNSET) {
            return new Object[]{toStart == LayoutParams.PARENT_ID ? null : findChildById(toStart), 0, toStart};
        }
        if (toEnd != LayoutParams.UNSET) {
            return new Object[]{toEnd == LayoutParams.PARENT_ID ? null : findChildById(toEnd), 1, toEnd};
        }
        return null;
    }

    private static int first(int a, int b) {
        return a != LayoutParams.UNSET ? a : b;
    }

    /**
     * Position of an anchor, or null while its target is unresolved. A missing target view counts
     * as unconstrained.
     */
    private Integer anchorPosition(Object[] anchor, boolean horizontal, int parentStart, int parentEnd, Map<View, Boolean> resolved) {
        View target = (View) anchor[0];
        int side = (Integer) anchor[1];
        if (target == null) {
            if ((Integer) anchor[2] != LayoutParams.PARENT_ID) {
                return null;
            }
            return side == 0 ? parentStart : parentEnd;
        }
        if (!Boolean.TRUE.equals(resolved.get(target))) {
            return null;
        }
        int[] f = mFrames.get(target);
        if (horizontal) {
            return side == 0 ? f[0] : f[2];
        }
        return side == 0 ? f[1] : f[3];
    }

    private boolean missingTarget(Object[] anchor) {
        return anchor != null && anchor[0] == null && (Integer) anchor[2] != LayoutParams.PARENT_ID;
    }

    private int margin(View child, LayoutParams lp, Object[] anchor, boolean horizontal, boolean startSide) {
        View target = anchor == null ? null : (View) anchor[0];
        int gone = horizontal ? (startSide ? lp.goneLeftMargin : lp.goneRightMargin) : (startSide ? lp.goneTopMargin : lp.goneBottomMargin);
        if (target != null && target.getVisibility() == GONE && gone != LayoutParams.GONE_UNSET) {
            return gone;
        }
        if (child.getVisibility() == GONE) {
            return 0;
        }
        return horizontal ? (startSide ? lp.leftMargin : lp.rightMargin) : (startSide ? lp.topMargin : lp.bottomMargin);
    }

    private boolean solveChild(View child, boolean horizontal, int parentStart, int parentEnd, boolean sizeKnown,
            Map<View, Integer> sizes, Map<View, Boolean> resolved) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (child instanceof Guideline) {
            if (lp.orientation == LayoutParams.VERTICAL ? !horizontal : horizontal) {
                setFrame(child, horizontal, parentStart, parentStart);
                return true;
            }
            int total = parentEnd - parentStart;
            int pos;
            if (lp.guideBegin != LayoutParams.UNSET) {
                pos = parentStart + lp.guideBegin;
            } else if (lp.guideEnd != LayoutParams.UNSET) {
                pos = parentEnd - lp.guideEnd;
            } else if (lp.guidePercent != LayoutParams.UNSET) {
                pos = parentStart + (int) (total * lp.guidePercent);
            } else {
                pos = parentStart;
            }
            setFrame(child, horizontal, pos, pos);
            return true;
        }
        if (child instanceof Barrier) {
            return ((Barrier) child).solve(this, horizontal, resolved, mFrames, parentStart);
        }
        Object[] startAnchor = anchor(lp, horizontal, true);
        Object[] endAnchor = anchor(lp, horizontal, false);
        if (missingTarget(startAnchor)) {
            startAnchor = null;
        }
        if (missingTarget(endAnchor)) {
            endAnchor = null;
        }
        Integer startPos = startAnchor == null ? null : anchorPosition(startAnchor, horizontal, parentStart, parentEnd, resolved);
        Integer endPos = endAnchor == null ? null : anchorPosition(endAnchor, horizontal, parentStart, parentEnd, resolved);
        if ((startAnchor != null && startPos == null) || (endAnchor != null && endPos == null)) {
            return false;
        }
        if (!horizontal && lp.baselineToBaseline != LayoutParams.UNSET && lp.baselineToBaseline != LayoutParams.PARENT_ID) {
            View target = findChildById(lp.baselineToBaseline);
            if (target != null) {
                if (!Boolean.TRUE.equals(resolved.get(target))) {
                    return false;
                }
                int[] tf = mFrames.get(target);
                int targetBaseline = target.getBaseline();
                int ownBaseline = child.getBaseline();
                int top = tf[1] + Math.max(0, targetBaseline) - Math.max(0, ownBaseline);
                setFrame(child, false, top, top + sizes.get(child));
                return true;
            }
        }
        int marginStart = margin(child, lp, startAnchor, horizontal, true);
        int marginEnd = margin(child, lp, endAnchor, horizontal, false);
        int size = sizes.get(child);
        int dim = horizontal ? lp.width : lp.height;
        boolean constrained = horizontal ? lp.constrainedWidth : lp.constrainedHeight;
        int defaultMode = horizontal ? lp.matchConstraintDefaultWidth : lp.matchConstraintDefaultHeight;
        boolean ratioDriven = lp.dimensionRatioValue > 0 && isMatchConstraint(dim)
                && (horizontal ? !isMatchConstraint(lp.height) && lp.height > 0 : true)
                && !(horizontal && lp.dimensionRatioSide != 0 && isMatchConstraint(lp.height));
        if (startPos != null && endPos != null) {
            int space = endPos - marginEnd - startPos - marginStart;
            if (child.getVisibility() != GONE && isMatchConstraint(dim) && defaultMode == LayoutParams.MATCH_CONSTRAINT_SPREAD
                    && !(ratioDriven && !horizontal && lp.dimensionRatioSide != 1)) {
                size = Math.max(0, space);
                if (horizontal ? lp.matchConstraintMaxWidth > 0 : lp.matchConstraintMaxHeight > 0) {
                    size = Math.min(size, horizontal ? lp.matchConstraintMaxWidth : lp.matchConstraintMaxHeight);
                }
            } else if ((constrained || (isMatchConstraint(dim) && defaultMode == LayoutParams.MATCH_CONSTRAINT_WRAP)) && size > space) {
                size = Math.max(0, space);
            }
            float bias = horizontal ? lp.horizontalBias : lp.verticalBias;
            int free = space - size;
            // A child larger than the space between its anchors keeps its start at the start
            // anchor plus margin and overflows only past the end. The library shares the overflow
            // by the bias, so a centred child overflows both sides.
            if (!sizeKnown || free < 0) {
                free = Math.max(0, free);
                if (!sizeKnown) {
                    free = 0;
                }
            }
            int start = startPos + marginStart + (int) (free * bias + 0.5f);
            setFrame(child, horizontal, start, start + size);
        } else if (startPos != null) {
            int start = startPos + marginStart;
            setFrame(child, horizontal, start, start + size);
        } else if (endPos != null) {
            int end = endPos - marginEnd;
            setFrame(child, horizontal, end - size, end);
        } else {
            int start = parentStart + marginStart;
            setFrame(child, horizontal, start, start + size);
        }
        return true;
    }

    /** The chain that starts at head, or null when head does not start a chain of two or more. */
    private List<View> chainFrom(View head, boolean horizontal) {
        if (head instanceof Guideline || head instanceof ConstraintHelper) {
            return null;
        }
        LayoutParams headLp = (LayoutParams) head.getLayoutParams();
        Object[] headStart = anchor(headLp, horizontal, true);
        if (headStart != null && headStart[0] != null && pointsBack((View) headStart[0], head, horizontal)
                && (Integer) headStart[1] == 1) {
            return null; // Not the head: its start is linked both ways with a previous view.
        }
        List<View> chain = new ArrayList<>();
        chain.add(head);
        View current = head;
        while (true) {
            LayoutParams lp = (LayoutParams) current.getLayoutParams();
            Object[] end = anchor(lp, horizontal, false);
            if (end == null || end[0] == null || (Integer) end[1] != 0) {
                break;
            }
            View next = (View) end[0];
            LayoutParams nextLp = (LayoutParams) next.getLayoutParams();
            Object[] nextStart = anchor(nextLp, horizontal, true);
            if (nextStart == null || nextStart[0] != current || (Integer) nextStart[1] != 1 || chain.contains(next)) {
                break;
            }
            chain.add(next);
            current = next;
        }
        return chain.size() >= 2 ? chain : null;
    }

    private boolean pointsBack(View previous, View view, boolean horizontal) {
        Object[] end = anchor((LayoutParams) previous.getLayoutParams(), horizontal, false);
        return end != null && end[0] == view && (Integer) end[1] == 0;
    }

    private boolean solveChain(List<View> chain, boolean horizontal, int parentStart, int parentEnd, boolean sizeKnown,
            Map<View, Integer> sizes, Map<View, Boolean> resolved) {
        View head = chain.get(0);
        View tail = chain.get(chain.size() - 1);
        LayoutParams headLp = (LayoutParams) head.getLayoutParams();
        LayoutParams tailLp = (LayoutParams) tail.getLayoutParams();
        Object[] startAnchor = anchor(headLp, horizontal, true);
        Object[] endAnchor = anchor(tailLp, horizontal, false);
        if (missingTarget(startAnchor)) {
            startAnchor = null;
        }
        if (missingTarget(endAnchor)) {
            endAnchor = null;
        }
        Integer startPos = startAnchor == null ? Integer.valueOf(parentStart) : anchorPosition(startAnchor, horizontal, parentStart, parentEnd, resolved);
        Integer endPos = endAnchor == null ? null : anchorPosition(endAnchor, horizontal, parentStart, parentEnd, resolved);
        if (startPos == null || (endAnchor != null && endPos == null)) {
            return false;
        }
        startPos += margin(head, headLp, startAnchor, horizontal, true);
        int style = horizontal ? headLp.horizontalChainStyle : headLp.verticalChainStyle;
        float bias = horizontal ? headLp.horizontalBias : headLp.verticalBias;
        // Sizes and inner margins.
        int total = 0;
        float weightSum = 0;
        int visible = 0;
        int[] memberSizes = new int[chain.size()];
        for (int i = 0; i < chain.size(); i++) {
            View v = chain.get(i);
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            memberSizes[i] = sizes.get(v);
            if (v.getVisibility() == GONE) {
                continue;
            }
            visible++;
            int dim = horizontal ? lp.width : lp.height;
            if (isMatchConstraint(dim)) {
                float weight = horizontal ? lp.horizontalWeight : lp.verticalWeight;
                weightSum += weight > 0 ? weight : 1;
                memberSizes[i] = 0;
            }
            total += memberSizes[i] + (i > 0 ? (horizontal ? lp.leftMargin : lp.topMargin) : 0)
                    + (i < chain.size() - 1 ? (horizontal ? lp.rightMargin : lp.bottomMargin) : 0);
        }
        int end = endPos == null ? startPos + total : endPos - margin(tail, tailLp, endAnchor, horizontal, false);
        int free = sizeKnown ? end - startPos - total : 0;
        if (weightSum > 0 && free > 0) {
            for (int i = 0; i < chain.size(); i++) {
                View v = chain.get(i);
                LayoutParams lp = (LayoutParams) v.getLayoutParams();
                int dim = horizontal ? lp.width : lp.height;
                if (v.getVisibility() != GONE && isMatchConstraint(dim)) {
                    float weight = horizontal ? lp.horizontalWeight : lp.verticalWeight;
                    memberSizes[i] = (int) (free * (weight > 0 ? weight : 1) / weightSum);
                }
            }
            free = 0;
        }
        free = Math.max(0, free);
        int gapCount;
        int lead;
        int between;
        if (style == LayoutParams.CHAIN_PACKED) {
            lead = (int) (free * bias + 0.5f);
            between = 0;
        } else if (style == LayoutParams.CHAIN_SPREAD_INSIDE && visible > 1) {
            lead = 0;
            between = free / (visible - 1);
        } else {
            gapCount = visible + 1;
            between = free / gapCount;
            lead = between;
        }
        int pos = startPos + lead;
        boolean firstVisible = true;
        for (int i = 0; i < chain.size(); i++) {
            View v = chain.get(i);
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            if (v.getVisibility() == GONE) {
                setFrame(v, horizontal, pos, pos);
                resolved.put(v, true);
                continue;
            }
            if (!firstVisible) {
                pos += between;
            }
            if (i > 0) {
                pos += horizontal ? lp.leftMargin : lp.topMargin;
            }
            setFrame(v, horizontal, pos, pos + memberSizes[i]);
            pos += memberSizes[i] + (i < chain.size() - 1 ? (horizontal ? lp.rightMargin : lp.bottomMargin) : 0);
            resolved.put(v, true);
            firstVisible = false;
        }
        return true;
    }

    // ---- layout

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int[] f = mFrames.get(child);
            if (f == null) {
                continue;
            }
            child.layout(f[0], f[1], f[2], f[3]);
        }
        for (ConstraintHelper helper : mConstraintHelpers) {
            helper.updatePostLayout(this);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public static final int MATCH_CONSTRAINT = 0;
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int GONE_UNSET = Integer.MIN_VALUE;
        public static final int HORIZONTAL = 0;
        public static final int VERTICAL = 1;
        public static final int LEFT = 1;
        public static final int RIGHT = 2;
        public static final int TOP = 3;
        public static final int BOTTOM = 4;
        public static final int BASELINE = 5;
        public static final int START = 6;
        public static final int END = 7;
        public static final int MATCH_CONSTRAINT_WRAP = 1;
        public static final int MATCH_CONSTRAINT_SPREAD = 0;
        public static final int MATCH_CONSTRAINT_PERCENT = 2;
        public static final int CHAIN_SPREAD = 0;
        public static final int CHAIN_SPREAD_INSIDE = 1;
        public static final int CHAIN_PACKED = 2;

        public int guideBegin = UNSET;
        public int guideEnd = UNSET;
        public float guidePercent = UNSET;
        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int baselineToBaseline = UNSET;
        public int startToEnd = UNSET;
        public int startToStart = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public int goneLeftMargin = GONE_UNSET;
        public int goneTopMargin = GONE_UNSET;
        public int goneRightMargin = GONE_UNSET;
        public int goneBottomMargin = GONE_UNSET;
        public int goneStartMargin = GONE_UNSET;
        public int goneEndMargin = GONE_UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        /**
         * Assigning this field directly leaves dimensionRatioValue as it was, so a ratio takes
         * effect here only through setDimensionRatio or the XML attribute. The library reads the
         * string itself when it applies the params.
         */
        public String dimensionRatio = null;
        float dimensionRatioValue = 0;
        /** 0 when no side is named, 1 for "H," (height follows width) ... see setDimensionRatio. */
        int dimensionRatioSide = 0;
        public float horizontalWeight = UNSET;
        public float verticalWeight = UNSET;
        public int horizontalChainStyle = CHAIN_SPREAD;
        public int verticalChainStyle = CHAIN_SPREAD;
        public int matchConstraintDefaultWidth = MATCH_CONSTRAINT_SPREAD;
        public int matchConstraintDefaultHeight = MATCH_CONSTRAINT_SPREAD;
        /**
         * No sizing step here reads the min values, and the max values only cap a spread size
         * between two anchors. The library keeps match-constraint sizes within both limits.
         */
        public int matchConstraintMinWidth = 0;
        public int matchConstraintMinHeight = 0;
        public int matchConstraintMaxWidth = 0;
        public int matchConstraintMaxHeight = 0;
        public float matchConstraintPercentWidth = 1;
        public float matchConstraintPercentHeight = 1;
        public int orientation = UNSET;
        public boolean constrainedWidth = false;
        public boolean constrainedHeight = false;
        public String constraintTag = null;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                leftMargin = m.leftMargin;
                topMargin = m.topMargin;
                rightMargin = m.rightMargin;
                bottomMargin = m.bottomMargin;
                setMarginStart(m.getMarginStart());
                setMarginEnd(m.getMarginEnd());
            }
        }

        public LayoutParams(LayoutParams source) {
            this((ViewGroup.LayoutParams) source);
            copyFrom(source);
        }

        void copyFrom(LayoutParams s) {
            guideBegin = s.guideBegin;
            guideEnd = s.guideEnd;
            guidePercent = s.guidePercent;
            leftToLeft = s.leftToLeft;
            leftToRight = s.leftToRight;
            rightToLeft = s.rightToLeft;
            rightToRight = s.rightToRight;
            topToTop = s.topToTop;
            topToBottom = s.topToBottom;
            bottomToTop = s.bottomToTop;
            bottomToBottom = s.bottomToBottom;
            baselineToBaseline = s.baselineToBaseline;
            startToEnd = s.startToEnd;
            startToStart = s.startToStart;
            endToStart = s.endToStart;
            endToEnd = s.endToEnd;
            goneLeftMargin = s.goneLeftMargin;
            goneTopMargin = s.goneTopMargin;
            goneRightMargin = s.goneRightMargin;
            goneBottomMargin = s.goneBottomMargin;
            goneStartMargin = s.goneStartMargin;
            goneEndMargin = s.goneEndMargin;
            horizontalBias = s.horizontalBias;
            verticalBias = s.verticalBias;
            setDimensionRatio(s.dimensionRatio);
            horizontalWeight = s.horizontalWeight;
            verticalWeight = s.verticalWeight;
            horizontalChainStyle = s.horizontalChainStyle;
            verticalChainStyle = s.verticalChainStyle;
            matchConstraintDefaultWidth = s.matchConstraintDefaultWidth;
            matchConstraintDefaultHeight = s.matchConstraintDefaultHeight;
            matchConstraintMinWidth = s.matchConstraintMinWidth;
            matchConstraintMinHeight = s.matchConstraintMinHeight;
            matchConstraintMaxWidth = s.matchConstraintMaxWidth;
            matchConstraintMaxHeight = s.matchConstraintMaxHeight;
            matchConstraintPercentWidth = s.matchConstraintPercentWidth;
            matchConstraintPercentHeight = s.matchConstraintPercentHeight;
            orientation = s.orientation;
            constrainedWidth = s.constrainedWidth;
            constrainedHeight = s.constrainedHeight;
            constraintTag = s.constraintTag;
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Circular positioning (layout_constraintCircle with its radius and angle) is never
            // asked for, so such a view is placed by its other constraints only. The library
            // supports it.
            Attrs a = Attrs.read(c, attrs, "layout_constraint", "layout_goneMargin", "layout_constrained", "layout_editor");
            leftToLeft = a.anchor("layout_constraintLeft_toLeftOf");
            leftToRight = a.anchor("layout_constraintLeft_toRightOf");
            rightToLeft = a.anchor("layout_constraintRight_toLeftOf");
            rightToRight = a.anchor("layout_constraintRight_toRightOf");
            topToTop = a.anchor("layout_constraintTop_toTopOf");
            topToBottom = a.anchor("layout_constraintTop_toBottomOf");
            bottomToTop = a.anchor("layout_constraintBottom_toTopOf");
            bottomToBottom = a.anchor("layout_constraintBottom_toBottomOf");
            baselineToBaseline = a.anchor("layout_constraintBaseline_toBaselineOf");
            startToEnd = a.anchor("layout_constraintStart_toEndOf");
            startToStart = a.anchor("layout_constraintStart_toStartOf");
            endToStart = a.anchor("layout_constraintEnd_toStartOf");
            endToEnd = a.anchor("layout_constraintEnd_toEndOf");
            goneLeftMargin = a.dimension("layout_goneMarginLeft", GONE_UNSET);
            goneTopMargin = a.dimension("layout_goneMarginTop", GONE_UNSET);
            goneRightMargin = a.dimension("layout_goneMarginRight", GONE_UNSET);
            goneBottomMargin = a.dimension("layout_goneMarginBottom", GONE_UNSET);
            goneStartMargin = a.dimension("layout_goneMarginStart", GONE_UNSET);
            goneEndMargin = a.dimension("layout_goneMarginEnd", GONE_UNSET);
            horizontalBias = a.fraction("layout_constraintHorizontal_bias", 0.5f);
            verticalBias = a.fraction("layout_constraintVertical_bias", 0.5f);
            setDimensionRatio(a.string("layout_constraintDimensionRatio"));
            horizontalWeight = a.fraction("layout_constraintHorizontal_weight", UNSET);
            verticalWeight = a.fraction("layout_constraintVertical_weight", UNSET);
            horizontalChainStyle = a.integer("layout_constraintHorizontal_chainStyle", CHAIN_SPREAD);
            verticalChainStyle = a.integer("layout_constraintVertical_chainStyle", CHAIN_SPREAD);
            matchConstraintDefaultWidth = a.integer("layout_constraintWidth_default", MATCH_CONSTRAINT_SPREAD);
            matchConstraintDefaultHeight = a.integer("layout_constraintHeight_default", MATCH_CONSTRAINT_SPREAD);
            matchConstraintMinWidth = a.dimension("layout_constraintWidth_min", 0);
            matchConstraintMinHeight = a.dimension("layout_constraintHeight_min", 0);
            matchConstraintMaxWidth = a.dimension("layout_constraintWidth_max", 0);
            matchConstraintMaxHeight = a.dimension("layout_constraintHeight_max", 0);
            if (a.has("layout_constraintWidth_percent")) {
                matchConstraintPercentWidth = a.fraction("layout_constraintWidth_percent", 1);
                matchConstraintDefaultWidth = MATCH_CONSTRAINT_PERCENT;
            }
            if (a.has("layout_constraintHeight_percent")) {
                matchConstraintPercentHeight = a.fraction("layout_constraintHeight_percent", 1);
                matchConstraintDefaultHeight = MATCH_CONSTRAINT_PERCENT;
            }
            guideBegin = a.dimension("layout_constraintGuide_begin", UNSET);
            guideEnd = a.dimension("layout_constraintGuide_end", UNSET);
            guidePercent = a.fraction("layout_constraintGuide_percent", UNSET);
            constrainedWidth = a.bool("layout_constrainedWidth", false);
            constrainedHeight = a.bool("layout_constrainedHeight", false);
            constraintTag = a.string("layout_constraintTag");
            a.recycle();
            if (attrs != null) {
                for (int i = 0; i < attrs.getAttributeCount(); i++) {
                    if ("orientation".equals(attrs.getAttributeName(i))) {
                        orientation = attrs.getAttributeIntValue(i, UNSET);
                    }
                }
            }
            // goneStartMargin and goneEndMargin fill the left and right gone margins in every
            // layout direction, whereas the library uses them for the right and left sides in
            // right-to-left layouts.
            if (goneStartMargin != GONE_UNSET && goneLeftMargin == GONE_UNSET) {
                goneLeftMargin = goneStartMargin;
            }
            if (goneEndMargin != GONE_UNSET && goneRightMargin == GONE_UNSET) {
                goneRightMargin = goneEndMargin;
            }
        }

        public void setDimensionRatio(String ratio) {
            dimensionRatio = ratio;
            dimensionRatioValue = 0;
            dimensionRatioSide = 0;
            if (ratio == null || ratio.isEmpty()) {
                return;
            }
            String value = ratio;
            int comma = ratio.indexOf(',');
            if (comma > 0 && comma < ratio.length() - 1) {
                String side = ratio.substring(0, comma);
                dimensionRatioSide = side.equalsIgnoreCase("W") ? 2 : side.equalsIgnoreCase("H") ? 1 : 0;
                value = ratio.substring(comma + 1);
            }
            int colon = value.indexOf(':');
            try {
                if (colon >= 0 && colon < value.length() - 1) {
                    float w = Float.parseFloat(value.substring(0, colon));
                    float h = Float.parseFloat(value.substring(colon + 1));
                    if (w > 0 && h > 0) {
                        dimensionRatioValue = w / h;
                    }
                } else {
                    dimensionRatioValue = Float.parseFloat(value);
                }
            } catch (NumberFormatException e) {
                dimensionRatioValue = 0;
            }
        }

        /**
         * Empty here, whereas the library recomputes internal flags from the public fields, such
         * as whether the view is a guideline and whether each dimension is fixed.
         */
        public void validate() {
        }

    }
}
