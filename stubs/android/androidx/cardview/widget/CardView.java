// Stand-in for androidx.cardview (CardView): a FrameLayout with a rounded background of the card
// color, an elevation and content padding.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private ColorStateList cardBackgroundColor = ColorStateList.valueOf(0xFFFFFFFF);
    private float radius;
    private boolean useCompatPadding;
    private boolean preventCornerOverlap = true;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only these five card attributes are read, so cardMaxElevation, cardPreventCornerOverlap
        // and the per-side contentPadding attributes have no effect here, though CardView applies
        // them.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                int id = attrs.getAttributeNameResource(i);
                if ((id >>> 24) != 0x7f) {
                    continue;
                }
                String name = attrs.getAttributeName(i);
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
                switch (name) {
                    case "cardBackgroundColor":
                        ColorStateList color = a.getColorStateList(0);
                        if (color != null) {
                            cardBackgroundColor = color;
                        }
                        break;
                    case "cardCornerRadius":
                        radius = a.getDimension(0, 0);
                        break;
                    case "cardElevation":
                        setElevation(a.getDimension(0, 0));
                        break;
                    case "cardUseCompatPadding":
                        useCompatPadding = a.getBoolean(0, false);
                        break;
                    case "contentPadding":
                        int p = a.getDimensionPixelSize(0, 0);
                        setPadding(p, p, p, p);
                        break;
                    default:
                        break;
                }
                a.recycle();
            }
        }
        background.setColor(cardBackgroundColor);
        background.setCornerRadius(radius);
        setBackground(background);
        setClipToOutline(true);
    }

    public void setCardBackgroundColor(int color) {
        setCardBackgroundColor(ColorStateList.valueOf(color));
    }

    public void setCardBackgroundColor(ColorStateList color) {
        cardBackgroundColor = color == null ? ColorStateList.valueOf(0) : color;
        background.setColor(cardBackgroundColor);
    }

    public ColorStateList getCardBackgroundColor() {
        return cardBackgroundColor;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        background.setCornerRadius(radius);
    }

    public float getRadius() {
        return radius;
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    public float getCardElevation() {
        return getElevation();
    }

    /**
     * The value is dropped here, whereas CardView stores it and returns it from
     * getMaxCardElevation.
     */
    public void setMaxCardElevation(float maxElevation) {
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        // Content padding is the view's own padding here, while CardView keeps it separate and
        // ignores plain setPadding calls.
        setPadding(left, top, right, bottom);
    }

    public int getContentPaddingLeft() {
        return getPaddingLeft();
    }

    public int getContentPaddingTop() {
        return getPaddingTop();
    }

    public int getContentPaddingRight() {
        return getPaddingRight();
    }

    public int getContentPaddingBottom() {
        return getPaddingBottom();
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        // Only stored here, whereas CardView adds padding around the content for the shadow when
        // this is on.
        this.useCompatPadding = useCompatPadding;
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        this.preventCornerOverlap = preventCornerOverlap;
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }
}
