/*
 * A selectable language option with a flag image and a title; isSelected is mutable.
 */
package cz.telsatia.smilecarweb.data.ui

import androidx.annotation.DrawableRes

class AppLanguage(
    val type: AppLanguageType,
    @DrawableRes
    val imageRes: Int,
    val title: String,
    var isSelected: Boolean = false
)
