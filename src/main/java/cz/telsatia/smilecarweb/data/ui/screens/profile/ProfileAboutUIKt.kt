/*
 * Maps a ProfileAboutUI to string resources. When the description is null or empty, it picks the
 * add, empty-title and placeholder texts. Otherwise it picks the edit and fill-title texts and
 * shows the description itself.
 */
@file:JvmName("ProfileAboutUIKt")

package cz.telsatia.smilecarweb.data.ui.screens.profile

import android.content.Context
import cz.telsatia.smilecarweb.design.l10n.R

val ProfileAboutUI.buttonText: Int
    get() = when {
        isDescriptionEmpty() -> R.string.profile_note_add
        else -> R.string.profile_note_edit
    }

val ProfileAboutUI.title: Int
    get() = when {
        isDescriptionEmpty() -> R.string.profile_note_empty_title
        else -> R.string.profile_note_fill_title
    }

fun ProfileAboutUI.description(context: Context): String = when {
    isDescriptionEmpty() -> context.getString(R.string.profile_note_description)
    else -> description.orEmpty()
}
