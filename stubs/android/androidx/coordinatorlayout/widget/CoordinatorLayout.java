// Stand-in for androidx.coordinatorlayout (CoordinatorLayout): lays its children out like a
// FrameLayout (layout_gravity), lets each child's Behavior (app:layout_behavior) measure and place
// it, and tells behaviors when a view they depend on was laid out or removed.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * No onTouchEvent or nested-scroll handling is implemented, so Behavior.onTouchEvent and the
 * nested-scroll callbacks are never called here, unlike in the library.
 */
public class CoordinatorLayout extends ViewGroup {

    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        // Children are measured and laid out in plain child order; the library uses a
        // dependency-sorted order so that a view's dependencies come first.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Behavior b = lp.getBehavior();
            if (b == null || !b.onMeasureChild(this, child, widthMeasureSpec, 0, heightMeasureSpec, 0)) {
                onMeasureChild(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(maxWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    public void onMeasureChild(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Behavior behavior = lp.getBehavior();
            if (behavior == null || !behavior.onLayoutChild(this, child, getLayoutDirection())) {
                onLayoutChild(child, getLayoutDirection());
            }
        }
        // Every behavior hears about every dependency on each layout pass, moved or not; the
        // library calls onDependentViewChanged only when the dependency's rect has changed.
        dispatchDependentViewsChanged();
    }

    public void onLayoutChild(View child, int layoutDirection) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        View anchor = lp.mAnchorId != View.NO_ID ? findViewById(lp.mAnchorId) : null;
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
        int left;
        int top;
        // With an anchor, the child is centered on the anchorGravity point and lp.gravity is
        // ignored; the library combines both gravities and keeps the child inside the parent's
        // padding.
        if (anchor != null && anchor != this) {
            Rect anchorRect = new Rect();
            getDescendantRect(anchor, anchorRect);
            int gravity = Gravity.getAbsoluteGravity(lp.anchorGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : lp.anchorGravity, layoutDirection);
            int x = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? anchorRect.right
                    : (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? anchorRect.left : anchorRect.centerX();
            int y = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? anchorRect.bottom
                    : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? anchorRect.top : anchorRect.centerY();
            left = x - width / 2;
            top = y - height / 2;
        } else {
            int gravity = Gravity.getAbsoluteGravity(lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity, layoutDirection);
            int parentLeft = getPaddingLeft();
            int parentRight = getWidth() - getPaddingRight();
            int parentTop = getPaddingTop();
            int parentBottom = getHeight() - getPaddingBottom();
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    left = parentLeft + (parentRight - parentLeft - width) / 2 + lp.leftMargin - lp.rightMargin;
                    break;
                case Gravity.RIGHT:
                    left = parentRight - width - lp.rightMargin;
                    break;
                default:
                    left = parentLeft + lp.leftMargin;
            }
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.CENTER_VERTICAL:
                    top = parentTop + (parentBottom - parentTop - height) / 2 + lp.topMargin - lp.bottomMargin;
                    break;
                case Gravity.BOTTOM:
                    top = parentBottom - height - lp.bottomMargin;
                    break;
                default:
                    top = parentTop + lp.topMargin;
            }
        }
        child.layout(left, top, left + width, top + height);
    }

    void getDescendantRect(View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        offsetDescendantRectToMyCoords(descendant, out);
    }

    /** Tells each behavior about the views it depends on. */
    public void dispatchDependentViewsChanged() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Behavior behavior = ((LayoutParams) child.getLayoutParams()).getBehavior();
            if (behavior == null) {
                continue;
            }
            for (int j = 0; j < getChildCount(); j++) {
                View other = getChildAt(j);
                if (other != child && behavior.layoutDependsOn(this, child, other)) {
                    behavior.onDependentViewChanged(this, child, other);
                }
            }
        }
    }

    public void dispatchDependentViewsChanged(View view) {
        for (View dependent : getDependents(view)) {
            Behavior behavior = ((LayoutParams) dependent.getLayoutParams()).getBehavior();
            if (behavior != null) {
                behavior.onDependentViewChanged(this, dependent, view);
            }
        }
    }

    public List<View> getDependencies(View child) {
        List<View> result = new ArrayList<>();
        Behavior behavior = ((LayoutParams) child.getLayoutParams()).getBehavior();
        if (behavior != null) {
            for (int i = 0; i < getChildCount(); i++) {
                View other = getChildAt(i);
                if (other != child && behavior.layoutDependsOn(this, child, other)) {
                    result.add(other);
                }
            }
        }
        return result;
    }

    public List<View> getDependents(View child) {
        List<View> result = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View other = getChildAt(i);
            if (other == child) {
                continue;
            }
            Behavior behavior = ((LayoutParams) other.getLayoutParams()).getBehavior();
            if (behavior != null && behavior.layoutDependsOn(this, other, child)) {
                result.add(other);
            }
        }
        return result;
    }

    @Override
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);
        for (int i = 0; i < getChildCount(); i++) {
            View other = getChildAt(i);
            Behavior behavior = ((LayoutParams) other.getLayoutParams()).getBehavior();
            if (behavior != null && behavior.layoutDependsOn(this, other, view)) {
                behavior.onDependentViewRemoved(this, other, view);
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        // Only the child's own class is checked for DefaultBehavior, and before AttachedBehavior;
        // the library checks AttachedBehavior first, walks superclasses for the annotation, and
        // logs instead of throwing when instantiation fails.
        if (lp.mBehavior == null && child.getClass().isAnnotationPresent(DefaultBehavior.class)) {
            try {
                lp.setBehavior(child.getClass().getAnnotation(DefaultBehavior.class).value().getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        } else if (lp.mBehavior == null && child instanceof AttachedBehavior) {
            lp.setBehavior(((AttachedBehavior) child).getBehavior());
        }
    }

    public boolean isPointInChildBounds(View child, int x, int y) {
        Rect r = new Rect();
        getDescendantRect(child, r);
        return r.contains(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            Behavior behavior = ((LayoutParams) child.getLayoutParams()).getBehavior();
            if (behavior != null && behavior.onInterceptTouchEvent(this, child, ev)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        } else if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    /** A view class that names the behavior it gets in a CoordinatorLayout. */
    public interface AttachedBehavior {
        Behavior getBehavior();
    }

    @Deprecated
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
    public @interface DefaultBehavior {
        Class<? extends Behavior> value();
    }

    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public void onAttachedToLayoutParams(LayoutParams params) {
        }

        public void onDetachedFromLayoutParams() {
        }

        public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
            return false;
        }

        public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
            return false;
        }

        public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        }

        public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed,
                int parentHeightMeasureSpec, int heightUsed) {
            return false;
        }

        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }

        public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                View target, int axes, int type) {
            return false;
        }

        public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed,
                int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        }

        public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy,
                int[] consumed, int type) {
        }

        public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        }

        public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
            return View.BaseSavedState.EMPTY_STATE;
        }

        public void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        public int anchorGravity = Gravity.NO_GRAVITY;
        /**
         * keyline, insetEdge and dodgeInsetEdges are neither read from XML nor used in layout
         * here; the library places children on keylines and moves them away from inset edges.
         */
        public int keyline = -1;
        public int insetEdge = Gravity.NO_GRAVITY;
        public int dodgeInsetEdges = Gravity.NO_GRAVITY;
        int mAnchorId = View.NO_ID;
        Behavior mBehavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_gravity});
            gravity = a.getInteger(0, Gravity.NO_GRAVITY);
            a.recycle();
            if (attrs == null) {
                return;
            }
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                int id = attrs.getAttributeNameResource(i);
                if ((id >>> 24) != 0x7f) {
                    continue;
                }
                String name = attrs.getAttributeName(i);
                if ("layout_anchor".equals(name)) {
                    mAnchorId = attrs.getAttributeResourceValue(i, View.NO_ID);
                } else if ("layout_anchorGravity".equals(name)) {
                    anchorGravity = attrs.getAttributeIntValue(i, Gravity.NO_GRAVITY);
                } else if ("layout_behavior".equals(name)) {
                    TypedArray b = context.obtainStyledAttributes(attrs, new int[]{id});
                    String behaviorName = b.getString(0);
                    b.recycle();
                    mBehavior = parseBehavior(context, attrs, behaviorName);
                    if (mBehavior != null) {
                        mBehavior.onAttachedToLayoutParams(this);
                    }
                }
            }
        }

        public LayoutParams(LayoutParams p) {
            super(p);
            gravity = p.gravity;
            anchorGravity = p.anchorGravity;
            keyline = p.keyline;
            mAnchorId = p.mAnchorId;
            mBehavior = p.mBehavior;
        }

        public LayoutParams(MarginLayoutParams p) {
            super(p);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public int getAnchorId() {
            return mAnchorId;
        }

        public void setAnchorId(int id) {
            mAnchorId = id;
        }

        public Behavior getBehavior() {
            return mBehavior;
        }

        public void setBehavior(Behavior behavior) {
            if (mBehavior != behavior) {
                if (mBehavior != null) {
                    mBehavior.onDetachedFromLayoutParams();
                }
                mBehavior = behavior;
                if (behavior != null) {
                    behavior.onAttachedToLayoutParams(this);
                }
            }
        }
    }

    static Behavior parseBehavior(Context context, AttributeSet attrs, String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        // A name with no dot at all is loaded as given; the library first prefixes such a name
        // with CoordinatorLayout's own package.
        String fullName = name.startsWith(".") ? context.getPackageName() + name : name;
        try {
            Class<?> clazz = Class.forName(fullName, false, context.getClassLoader());
            Constructor<?> c = clazz.getConstructor(Context.class, AttributeSet.class);
            c.setAccessible(true);
            return (Behavior) c.newInstance(context, attrs);
        } catch (Exception e) {
            throw new RuntimeException("Could not inflate Behavior subclass " + fullName, e);
        }
    }
}
