// Stand-in for androidx.gridlayout (GridLayout): the platform GridLayout, with its settings also
// read from the app: attributes (columnCount, rowCount, orientation, useDefaultMargins) and the
// children's app:layout_* attributes.
package androidx.gridlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Unlike androidx, whose GridLayout extends ViewGroup directly, this stub extends the platform
 * GridLayout, so its Spec, Alignment and LayoutParams bases are the platform's types.
 */
public class GridLayout extends android.widget.GridLayout {
    public static final int UNDEFINED = android.widget.GridLayout.UNDEFINED;
    public static final int HORIZONTAL = android.widget.GridLayout.HORIZONTAL;
    public static final int VERTICAL = android.widget.GridLayout.VERTICAL;

    public GridLayout(Context context) {
        super(context);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ((attrs.getAttributeNameResource(i) >>> 24) != 0x7f) {
                    continue;
                }
                // Only columnCount, rowCount, orientation and useDefaultMargins are read;
                // androidx's GridLayout also reads app:alignmentMode, app:rowOrderPreserved and
                // app:columnOrderPreserved, which this stub ignores.
                String name = attrs.getAttributeName(i);
                if ("columnCount".equals(name)) {
                    setColumnCount(attrs.getAttributeIntValue(i, UNDEFINED));
                } else if ("rowCount".equals(name)) {
                    setRowCount(attrs.getAttributeIntValue(i, UNDEFINED));
                } else if ("orientation".equals(name)) {
                    setOrientation(attrs.getAttributeIntValue(i, HORIZONTAL));
                } else if ("useDefaultMargins".equals(name)) {
                    setUseDefaultMargins(attrs.getAttributeBooleanValue(i, false));
                }
            }
        }
    }

    public static Spec spec(int start) {
        return android.widget.GridLayout.spec(start);
    }

    public static Spec spec(int start, float weight) {
        return android.widget.GridLayout.spec(start, weight);
    }

    public static Spec spec(int start, int size) {
        return android.widget.GridLayout.spec(start, size);
    }

    public static Spec spec(int start, int size, float weight) {
        return android.widget.GridLayout.spec(start, size, weight);
    }

    public static Spec spec(int start, Alignment alignment) {
        return android.widget.GridLayout.spec(start, alignment);
    }

    public static Spec spec(int start, Alignment alignment, float weight) {
        return android.widget.GridLayout.spec(start, alignment, weight);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams();
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof android.widget.GridLayout.LayoutParams) {
            return new LayoutParams((android.widget.GridLayout.LayoutParams) lp);
        } else if (lp instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    public static class LayoutParams extends android.widget.GridLayout.LayoutParams {
        public LayoutParams() {
            super();
        }

        public LayoutParams(Spec rowSpec, Spec columnSpec) {
            super(rowSpec, columnSpec);
        }

        public LayoutParams(ViewGroup.LayoutParams params) {
            super(params);
        }

        public LayoutParams(MarginLayoutParams params) {
            super(params);
        }

        public LayoutParams(android.widget.GridLayout.LayoutParams source) {
            super(source);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            if (attrs == null) {
                return;
            }
            int row = UNDEFINED;
            int rowSpan = 1;
            float rowWeight = 0;
            int column = UNDEFINED;
            int columnSpan = 1;
            float columnWeight = 0;
            int gravity = -1;
            boolean any = false;
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ((attrs.getAttributeNameResource(i) >>> 24) != 0x7f) {
                    continue;
                }
                String name = attrs.getAttributeName(i);
                switch (name) {
                    case "layout_row":
                        row = attrs.getAttributeIntValue(i, UNDEFINED);
                        any = true;
                        break;
                    case "layout_rowSpan":
                        rowSpan = attrs.getAttributeIntValue(i, 1);
                        any = true;
                        break;
                    case "layout_rowWeight":
                        rowWeight = attrs.getAttributeFloatValue(i, 0);
                        any = true;
                        break;
                    case "layout_column":
                        column = attrs.getAttributeIntValue(i, UNDEFINED);
                        any = true;
                        break;
                    case "layout_columnSpan":
                        columnSpan = attrs.getAttributeIntValue(i, 1);
                        any = true;
                        break;
                    case "layout_columnWeight":
                        columnWeight = attrs.getAttributeFloatValue(i, 0);
                        any = true;
                        break;
                    case "layout_gravity":
                        gravity = attrs.getAttributeIntValue(i, -1);
                        break;
                    default:
                        break;
                }
            }
            if (any) {
                rowSpec = spec(row, rowSpan, rowWeight);
                columnSpec = spec(column, columnSpan, columnWeight);
            }
            if (gravity != -1) {
                setGravity(gravity);
            }
        }
    }
}
