package app.locale;

import android.app.Activity;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

public interface LocaleApplier {
    /**
     * callback is passed as an untyped Kotlin one-argument function.
     */
    void applyLocale(Activity activity, Locale locale, Function1 callback);
}
