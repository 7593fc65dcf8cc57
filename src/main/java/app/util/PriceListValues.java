/*
 * Looks up a price list entry by its minimum-days threshold.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.PriceListValue;

import java.util.Iterator;
import java.util.List;

public abstract class PriceListValues {
    public static final PriceListValue findZeroMinDaysValue(List values) {
        // Returns the first entry in iteration order whose minDays is 0. An empty list or no match
        // gives null, and each element must be a PriceListValue.
        Iterator iterator = ((Iterable) values).iterator();
        while (iterator.hasNext()) {
            Object value = iterator.next();
            if (((PriceListValue) value).getMinDays() == 0) {
                return (PriceListValue) value;
            }
        }
        return null;
    }
}
