/*
 * Float helpers for sign and zero tests, null defaults, and snapping a value to a multiple of a
 * step.
 */
package app.util;

import kotlin.math.MathKt;

public abstract class FloatMath {
    public static final boolean isNegative(float num) {
        return num < 0.0F;
    }

    /**
     * Exact comparison, so -0.0F also counts as zero.
     */
    public static final boolean isZero(float num) {
        return num == 0.0F;
    }

    /**
     * Example with step 5: 7 rounds up to 10 here, down to 5 in roundDownToStep, and to 5 in
     * roundToStep, where Kotlin's roundToLong breaks ties upward.
     */
    public static final float roundUpToStep(float num, float step) {
        return (float) Math.ceil(num / step) * step;
    }

    public static final float roundDownToStep(float num, float step) {
        return (float) Math.floor(num / step) * step;
    }

    public static final float floatOrOne(Float num) {
        if (num != null) {
            return num;
        } else {
            return 1.0F;
        }
    }

    public static final float floatOrZero(Float num) {
        if (num != null) {
            return num;
        } else {
            return 0.0F;
        }
    }

    public static final float roundToStep(float num, float step) {
        return (float) MathKt.roundToLong(num / step) * step;
    }
}
