package app.binding

import android.widget.TextView
import androidx.annotation.AttrRes

/**
 * Sets the text colour that the theme gives the attribute; 0 leaves the colour as it is.
 */
fun TextView.bindTextColor(@AttrRes colorRes: Int) = TextViewBindings.bindTextColor(this, colorRes)
