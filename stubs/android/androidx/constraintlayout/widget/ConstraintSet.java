// Stand-in for androidx.constraintlayout:constraintlayout (ConstraintSet): a copy of the
// constraints of a ConstraintLayout's children, changed and then applied back.
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.HashMap;

/**
 * Keeps a copy of each child's layout params and visibility, keyed by view id; clone fills it,
 * connect, clear and the setters change it, and applyTo writes it back to the children whose ids
 * match. This stub copies and applies only layout params and visibility, unlike the library, which
 * also carries alpha, rotation, scale, translation and elevation.
 */
public class ConstraintSet {
    public static final int UNSET = ConstraintLayout.LayoutParams.UNSET;
    public static final int MATCH_CONSTRAINT = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
    public static final int WRAP_CONTENT = ConstraintLayout.LayoutParams.WRAP_CONTENT;
    public static final int PARENT_ID = ConstraintLayout.LayoutParams.PARENT_ID;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    public static final int BASELINE = 5;
    public static final int START = 6;
    public static final int END = 7;
    public static final int VISIBLE = View.VISIBLE;
    public static final int INVISIBLE = View.INVISIBLE;
    public static final int GONE = View.GONE;

    private final HashMap<Integer, Constraint> mConstraints = new HashMap<>();

    private static final class Constraint {
        final ConstraintLayout.LayoutParams params;
        int visibility;

        Constraint(ConstraintLayout.LayoutParams params, int visibility) {
            this.params = params;
            this.visibility = visibility;
        }
    }

    public void clone(ConstraintLayout constraintLayout) {
        mConstraints.clear();
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View view = constraintLayout.getChildAt(i);
            int id = view.getId();
            if (id == View.NO_ID) {
                throw new RuntimeException("All children of ConstraintLayout must have ids to use ConstraintSet");
            }
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            mConstraints.put(id, new Constraint(new ConstraintLayout.LayoutParams(params), view.getVisibility()));
        }
    }

    public void clone(ConstraintSet set) {
        mConstraints.clear();
        for (java.util.Map.Entry<Integer, Constraint> e : set.mConstraints.entrySet()) {
            mConstraints.put(e.getKey(), new Constraint(new ConstraintLayout.LayoutParams(e.getValue().params), e.getValue().visibility));
        }
    }

    private ConstraintLayout.LayoutParams get(int id) {
        Constraint c = mConstraints.get(id);
        if (c == null) {
            c = new Constraint(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT), View.VISIBLE);
            mConstraints.put(id, c);
        }
        return c.params;
    }

    public void connect(int startID, int startSide, int endID, int endSide) {
        connect(startID, startSide, endID, endSide, 0);
    }

    /**
     * In this stub, a side pair it does not match, such as LEFT to TOP, silently clears both
     * anchors for that side and still sets the margin. The library throws IllegalArgumentException
     * for such a pair.
     */
    public void connect(int startID, int startSide, int endID, int endSide, int margin) {
        ConstraintLayout.LayoutParams p = get(startID);
        switch (startSide) {
            case LEFT:
                p.leftToLeft = endSide == LEFT ? endID : UNSET;
                p.leftToRight = endSide == RIGHT ? endID : UNSET;
                p.leftMargin = margin;
                break;
            case RIGHT:
                p.rightToLeft = endSide == LEFT ? endID : UNSET;
                p.rightToRight = endSide == RIGHT ? endID : UNSET;
                p.rightMargin = margin;
                break;
            case TOP:
                p.topToTop = endSide == TOP ? endID : UNSET;
                p.topToBottom = endSide == BOTTOM ? endID : UNSET;
                p.baselineToBaseline = UNSET;
                p.topMargin = margin;
                break;
            case BOTTOM:
                p.bottomToBottom = endSide == BOTTOM ? endID : UNSET;
                p.bottomToTop = endSide == TOP ? endID : UNSET;
                p.baselineToBaseline = UNSET;
                p.bottomMargin = margin;
                break;
            case BASELINE:
                p.baselineToBaseline = endID;
                p.topToTop = p.topToBottom = p.bottomToTop = p.bottomToBottom = UNSET;
                break;
            case START:
                p.startToStart = endSide == START ? endID : UNSET;
                p.startToEnd = endSide == END ? endID : UNSET;
                p.leftToLeft = p.leftToRight = UNSET;
                p.setMarginStart(margin);
                p.leftMargin = margin;
                break;
            case END:
                p.endToEnd = endSide == END ? endID : UNSET;
                p.endToStart = endSide == START ? endID : UNSET;
                p.rightToLeft = p.rightToRight = UNSET;
                p.setMarginEnd(margin);
                p.rightMargin = margin;
                break;
            default:
                throw new IllegalArgumentException("unknown constraint side " + startSide);
        }
    }

    public void clear(int viewId) {
        mConstraints.remove(viewId);
    }

    public void clear(int viewId, int anchor) {
        ConstraintLayout.LayoutParams p = get(viewId);
        switch (anchor) {
            case LEFT:
                p.leftToLeft = p.leftToRight = UNSET;
                p.leftMargin = 0;
                p.goneLeftMargin = ConstraintLayout.LayoutParams.GONE_UNSET;
                break;
            case RIGHT:
                p.rightToLeft = p.rightToRight = UNSET;
                p.rightMargin = 0;
                p.goneRightMargin = ConstraintLayout.LayoutParams.GONE_UNSET;
                break;
            case TOP:
                p.topToTop = p.topToBottom = p.baselineToBaseline = UNSET;
                p.topMargin = 0;
                p.goneTopMargin = ConstraintLayout.LayoutParams.GONE_UNSET;
                break;
            case BOTTOM:
                p.bottomToTop = p.bottomToBottom = UNSET;
                p.bottomMargin = 0;
                p.goneBottomMargin = ConstraintLayout.LayoutParams.GONE_UNSET;
                break;
            case BASELINE:
                p.baselineToBaseline = UNSET;
                break;
            case START:
                p.startToStart = p.startToEnd = UNSET;
                p.setMarginStart(0);
                p.goneStartMargin = ConstraintLayout.LayoutParams.GONE_UNSET;
                break;
            case END:
                p.endToStart = p.endToEnd = UNSET;
                p.setMarginEnd(0);
                p.goneEndMargin = ConstraintLayout.LayoutParams.GONE_UNSET;
                break;
            default:
                throw new IllegalArgumentException("unknown constraint");
        }
    }

    public void setVisibility(int viewId, int visibility) {
        get(viewId);
        mConstraints.get(viewId).visibility = visibility;
    }

    public void constrainWidth(int viewId, int width) {
        get(viewId).width = width;
    }

    public void constrainHeight(int viewId, int height) {
        get(viewId).height = height;
    }

    public void setHorizontalBias(int viewId, float bias) {
        get(viewId).horizontalBias = bias;
    }

    public void setVerticalBias(int viewId, float bias) {
        get(viewId).verticalBias = bias;
    }

    public void setDimensionRatio(int viewId, String ratio) {
        get(viewId).setDimensionRatio(ratio);
    }

    public void applyTo(ConstraintLayout constraintLayout) {
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View view = constraintLayout.getChildAt(i);
            Constraint c = mConstraints.get(view.getId());
            if (c == null) {
                continue;
            }
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            params.copyFrom(c.params);
            params.width = c.params.width;
            params.height = c.params.height;
            params.leftMargin = c.params.leftMargin;
            params.rightMargin = c.params.rightMargin;
            params.topMargin = c.params.topMargin;
            params.bottomMargin = c.params.bottomMargin;
            params.setMarginStart(c.params.getMarginStart());
            params.setMarginEnd(c.params.getMarginEnd());
            view.setLayoutParams(params);
            view.setVisibility(c.visibility);
        }
    }
}
