/*
 * Activity base that hands attachBaseContext a context wrapped by a LocaleContext that it looks up
 * in Koin.
 */
package app.base4;

import app.core.LocaleContext;

import android.content.ComponentCallbacks;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public abstract class LocalizedActivity extends AppCompatActivity {
    /**
     * Synchronized lazy: the lookup runs once per activity, on first use.
     */
    private final Lazy localeHelperLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyInit(this, null, null));

    /**
     * Resolves LocaleContext from this component's Koin scope with the stored qualifier and
     * parameters, both null here.
     */
    private final class KoinLazyInit implements Function0 {
        final ComponentCallbacks callbacks;
        final Function0 function;
        final org.koin.core.qualifier.Qualifier qualifier;

        public KoinLazyInit(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
            this.callbacks = componentCallbacks;
            this.qualifier = qualifier;
            this.function = function0;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
            Function0 function0 = this.function;
            return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(LocaleContext.class), qualifier, function0);
        }
    }

    private final LocaleContext getLocaleHelper() {
        return (LocaleContext) this.localeHelperLazy.getValue();
    }

    @Override // androidx.appcompat.app.AppCompatActivity, android.app.Activity
    protected void attachBaseContext(Context context) {
        // attachBaseContext runs before onCreate, so LocaleContext must already be resolvable in
        // Koin at this point; a failed lookup throws out of this call.
        super.attachBaseContext(getLocaleHelper().wrapContext(context));
    }
}
