/*
 * Reports the locale of the keyboard currently in use, read from the current input method subtype,
 * or null when none can be found. It prefers the subtype's language tag and falls back to the
 * subtype's plain locale string only when the tag is empty.
 */
package locale;

import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.Locale;

public final class KeyboardLocaleProvider implements LocaleProvider {
    private final Application application;

    public KeyboardLocaleProvider(Application application) {
        this.application = application;
    }

    @Override
    public Locale getLocale() {
        // The service is checked by type, so a missing or different service gives null instead of
        // a cast failure.
        Object context = application.getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodManager inputMethodManager = null;
        if (context instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) context;
        }

        InputMethodSubtype subtype = inputMethodManager == null?
                null : inputMethodManager.getCurrentInputMethodSubtype();

        if (subtype == null) return null;

        String languageTag = subtype.getLanguageTag();
        // An empty tag counts as absent; Locale.forLanguageTag never returns null, so the fallback
        // below runs only when the tag is empty.
        languageTag = languageTag.length() > 0? languageTag : null;

        Locale locale = null;
        if (languageTag != null) locale = Locale.forLanguageTag(languageTag);

        if (locale == null) {
            String languageCode = subtype.getLocale();
            languageCode = languageCode.length() > 0? languageCode : null;

            // The whole locale string becomes the language of the new Locale; if that string is
            // empty too, null is returned.
            if (languageCode != null) locale = new Locale(languageCode);
        }

        return locale;
    }
}
