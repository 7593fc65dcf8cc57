/*
 * Supplies a Locale; the keyboard implementation returns null when none is known.
 */
package locale;

import java.util.Locale;

public interface LocaleProvider {

    Locale getLocale();
}
