// Stand-in for androidx.room.util.CursorUtil (Room runtime): column lookup of the generated code.
package androidx.room.util;

import android.database.Cursor;

import java.util.Arrays;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndex(Cursor c, String name) {
        int index = c.getColumnIndex(name);
        if (index >= 0) return index;
        // This stub has no further fallback, while Room also searches by column-name suffix on
        // older Android releases.
        return c.getColumnIndex("`" + name + "`");
    }

    public static int getColumnIndexOrThrow(Cursor c, String name) {
        int index = getColumnIndex(c, name);
        if (index >= 0) return index;
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: "
                + Arrays.toString(c.getColumnNames()));
    }
}
