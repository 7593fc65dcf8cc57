package app.util

import android.content.res.ColorStateList
import androidx.annotation.AttrRes
import com.google.android.material.textfield.TextInputLayout
import util.getThemeColor

/**
 * Colours the layout's helper and error text with the theme colour [colorAttr].
 */
fun TextInputLayout.applyTextColor(@AttrRes colorAttr: Int) {
    setErrorTextColor(ColorStateList.valueOf(context.getThemeColor(colorAttr)))
}
