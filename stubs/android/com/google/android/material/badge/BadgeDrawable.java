// Stand-in for Material's BadgeDrawable: the dot or number on a navigation item or tab.
package com.google.android.material.badge;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class BadgeDrawable extends Drawable {
    public static final int BADGE_CONTENT_NOT_TRUNCATED = -2;
    private int number = -1;
    private int maxCharacterCount = 4;
    private int backgroundColor;
    private int badgeTextColor;

    public boolean hasNumber() {
        return number != -1;
    }

    public int getNumber() {
        return hasNumber() ? number : 0;
    }

    public void setNumber(int number) {
        this.number = Math.max(0, number);
        invalidateSelf();
    }

    public void clearNumber() {
        number = -1;
        invalidateSelf();
    }

    public void setMaxCharacterCount(int maxCharacterCount) {
        this.maxCharacterCount = maxCharacterCount;
    }

    public int getMaxCharacterCount() {
        return maxCharacterCount;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        invalidateSelf();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBadgeTextColor(int badgeTextColor) {
        this.badgeTextColor = badgeTextColor;
        invalidateSelf();
    }

    public int getBadgeTextColor() {
        return badgeTextColor;
    }

    public void setVisible(boolean visible) {
        setVisible(visible, false);
    }

    /**
     * Draws nothing in this stub, and setAlpha below ignores its value, unlike Material's badge,
     * which paints its background and number and applies the alpha.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
