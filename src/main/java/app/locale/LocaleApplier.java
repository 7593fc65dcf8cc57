package app.locale;

import android.app.Activity;

import java.util.Locale;

import cz.telsatia.smilecarweb.sumsub.data.model.SumSubEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface LocaleApplier {
    /**
     * Launches the identity check in the given locale; callback gets the check's events.
     */
    void applyLocale(Activity activity, Locale locale, Function1<? super SumSubEvent, Unit> callback);
}
