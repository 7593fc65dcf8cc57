/*
 * Creates FilterImpl objects, either with the constructor flag true and no options, or with it
 * false plus a copy of the given options.
 */
package ui.filters;

import java.util.Arrays;

public abstract class Filters {
    public static final Filter createAllFilter() {
        return new FilterImpl(null, true, 1, null);
    }

    public static final FilterImpl createFilter(Filter.FilterOption... options) {
        FilterImpl filter = new FilterImpl(null, false, 1, null);
        filter.addOptions(Arrays.copyOf(options, options.length));
        return filter;
    }
}
