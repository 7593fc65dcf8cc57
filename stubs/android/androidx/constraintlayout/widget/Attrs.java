// Part of the androidx.constraintlayout stand-in: reads the app: attributes of a layout tag by
// name (the attributes are declared in res/values/attrs_views.xml).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads a layout tag's app attributes by name: read keeps those whose resource id has the app
 * package byte 0x7f and whose name has a wanted prefix. It sorts their ids, as
 * obtainStyledAttributes needs, and maps each name to its index in that sorted array. A getter
 * returns its default, or -1 or null, for a name that was not kept.
 */
final class Attrs {
    private final Map<String, Integer> index = new HashMap<>();
    private final TypedArray array;

    private Attrs(Map<String, Integer> index, TypedArray array) {
        this.index.putAll(index);
        this.array = array;
    }

    /** The app (not android:) attributes of attrs whose names start with one of the prefixes (all when none given). */
    static Attrs read(Context context, AttributeSet attrs, String... prefixes) {
        Map<String, Integer> idsByName = new HashMap<>();
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int id = attrs.getAttributeNameResource(i);
                if (id == 0 || name == null || (id >>> 24) != 0x7f) {
                    continue;
                }
                boolean wanted = prefixes.length == 0;
                for (String prefix : prefixes) {
                    wanted |= name.startsWith(prefix);
                }
                if (wanted) {
                    idsByName.put(name, id);
                }
            }
        }
        int[] ids = idsByName.values().stream().mapToInt(Integer::intValue).sorted().toArray();
        Map<String, Integer> positions = new HashMap<>();
        for (Map.Entry<String, Integer> e : idsByName.entrySet()) {
            positions.put(e.getKey(), java.util.Arrays.binarySearch(ids, e.getValue()));
        }
        TypedArray array = ids.length == 0 ? null : context.obtainStyledAttributes(attrs, ids);
        return new Attrs(positions, array);
    }

    boolean has(String name) {
        return index.containsKey(name);
    }

    /** A view id, or 0 ("parent") for the enum value parent; -1 when not set. */
    int anchor(String name) {
        Integer i = index.get(name);
        if (i == null) {
            return -1;
        }
        TypedValue v = array.peekValue(i);
        if (v == null) {
            return -1;
        }
        if (v.type == TypedValue.TYPE_REFERENCE || v.resourceId != 0) {
            return v.resourceId != 0 ? v.resourceId : v.data;
        }
        return v.data;
    }

    int dimension(String name, int def) {
        Integer i = index.get(name);
        return i == null ? def : array.getDimensionPixelSize(i, def);
    }

    float fraction(String name, float def) {
        Integer i = index.get(name);
        if (i == null) {
            return def;
        }
        TypedValue v = array.peekValue(i);
        if (v != null && v.type == TypedValue.TYPE_FLOAT) {
            return v.getFloat();
        }
        return array.getFloat(i, def);
    }

    int integer(String name, int def) {
        Integer i = index.get(name);
        return i == null ? def : array.getInt(i, def);
    }

    boolean bool(String name, boolean def) {
        Integer i = index.get(name);
        return i == null ? def : array.getBoolean(i, def);
    }

    String string(String name) {
        Integer i = index.get(name);
        return i == null ? null : array.getString(i);
    }

    void recycle() {
        if (array != null) {
            array.recycle();
        }
    }
}
