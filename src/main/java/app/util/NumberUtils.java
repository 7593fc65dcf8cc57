/*
 * Turns a possibly null boxed Double into a primitive double, giving 0.0 when it is null.
 */
package app.util;

public abstract class NumberUtils {
    public static final double toDoubleOrZero(Double value) {
        double result;
        if (value != null) {
            double it = value;
            result = it;
        } else {
            result = 0.0D;
        }

        return result;
    }
}
