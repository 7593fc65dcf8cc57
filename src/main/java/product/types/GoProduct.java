/*
 * An enum of two product constants with no data of their own; $ENTRIES lists them in declaration
 * order.
 */
package product.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GoProduct {
    HOPPY_GO,
    SKODA_GO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
