/*
 * Builds SearchOptions from the JVM default locale's language code, for example "en" for en_US.
 */
package search.api;

import options.SearchOptions;

import java.util.Locale;

public abstract class LocaleUtils {

    public static final SearchOptions createDefaultOptions() {
        final Locale locale = Locale.getDefault();
        return new SearchOptions(locale.getLanguage());
    }
}
