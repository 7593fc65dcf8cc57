package util

import android.content.Context
import androidx.annotation.AttrRes
import app.util.ContextUtilsKt

fun Context.hasPermission(permission: String): Boolean = ContextUtilsKt.hasPermission(this, permission)

@JvmName("hasPermissionOf")
fun hasPermission(context: Context, permission: String): Boolean = ContextUtilsKt.hasPermission(context, permission)

/**
 * The colour that the context's theme gives the attribute (see Context.getThemeColor).
 */
@JvmName("getThemeColorOf")
fun getThemeColor(context: Context, @AttrRes attr: Int): Int = ContextUtilsKt.getThemeColor(context, attr)
