/*
 * Wraps a string in a new Filter.Tag. All seven factories share the same body and differ only in
 * the parameter name, so choosing one over another changes no behavior, and each call returns a
 * fresh tag object.
 */
package ui.filters;

/** Factory helpers that create filter tags from strings. */
public abstract class Tags {
    public static final Filter.Tag ofKey(String key) {
        return new Filter.Tag(key);
    }

    public static final Filter.Tag ofLabel(String label) {
        return new Filter.Tag(label);
    }

    public static final Filter.Tag ofCode(String code) {
        return new Filter.Tag(code);
    }

    public static final Filter.Tag ofValue(String value) {
        return new Filter.Tag(value);
    }

    public static final Filter.Tag ofText(String text) {
        return new Filter.Tag(text);
    }

    public static final Filter.Tag ofSlug(String slug) {
        return new Filter.Tag(slug);
    }

    public static final Filter.Tag ofId(String id) {
        return new Filter.Tag(id);
    }
}
