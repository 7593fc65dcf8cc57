package util

import android.content.Context
import androidx.annotation.AttrRes
import app.util.ContextUtilsKt

/**
 * The colour that the context's theme gives the attribute.
 */
fun Context.getThemeColor(@AttrRes resId: Int): Int = ContextUtilsKt.getThemeColor(this, resId)

/**
 * The theme colour of the attribute as "#rrggbb".
 */
fun Context.getThemeColorHex(@AttrRes resId: Int): String = ContextUtilsKt.getThemeColorHex(this, resId)
