package cz.telsatia.smilecarweb.ui.bottomsheet.generic

import android.os.Bundle

/**
 * The generic help sheet's arguments: its heading (secondary text) and its text (primary text),
 * as the directions that open it put them in the bundle ("title", "description").
 */
data class BottomSheetArgs(
    val primaryText: String,
    val secondaryText: String,
) {
    companion object {
        @JvmStatic
        fun load(bundle: Bundle): BottomSheetArgs =
            BottomSheetArgs(bundle.getString("description").orEmpty(), bundle.getString("title").orEmpty())
    }
}
