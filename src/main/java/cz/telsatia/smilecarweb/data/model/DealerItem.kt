/*
 * Models one dealer decoded from the JSON keys id and dealer, and exposes it to a multiple-choice
 * picker, which reads it through id and name.
 */
package cz.telsatia.smilecarweb.data.model

import android.content.res.Resources
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.telsatia.smilecarweb.data.ui.MultipleChoicePickerItem
import cz.telsatia.smilecarweb.design.l10n.R
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class DealerItem(
    @Json(name = "id") val dealerId: Int,
    @Json(name = "dealer") val dealer: String
) : Parcelable, MultipleChoicePickerItem {

    override fun toString(): String = dealer

    /**
     * The picker identifies items by a string, so dealer 42 is exposed as "42".
     */
    override val id: String get() = dealerId.toString()

    override val name: String get() = dealer

    /**
     * The placeholder is a FilterSubItem rather than a DealerItem, and it carries "-1" in its
     * first two arguments.
     */
    companion object {

        /** Creates the placeholder item for choosing among all dealers. */
        fun placeholderAll(resources: Resources): FilterSubItem =
            FilterSubItem("-1", "-1", resources.getString(R.string.filters_dealers_placeholder_choose))
    }
}
