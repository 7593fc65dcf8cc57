/*
 * Context wrapper that applies the theme found in the base context's mapboxSearchSdkTheme
 * attribute, with MapboxSearchSdk_Theme_Auto passed as the default style.
 */
package app.ui3;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

import app.ui.theme.ThemeAttributes;

import com.mapbox.search.ui.R;

final class ThemedSearchContext extends ContextThemeWrapper {

    public ThemedSearchContext(Context base) {
        // The theme is resolved from the base context before the wrapper exists, since the super
        // call must come first.
        super(
            base,
            ThemeAttributes.resolveThemeInt(
                base,
                R.attr.mapboxSearchSdkTheme,
                R.style.MapboxSearchSdk_Theme_Auto
            )
        );
    }
}
