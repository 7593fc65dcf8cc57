/*
 * Builds the navigation action from the personal-info screen to the support screen. The action id
 * is fixed, and the single screenType argument is packed into a new Bundle each time arguments is
 * read.
 */
package cz.telsatia.smilecarweb.ui.profile.personalinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

sealed class PersonalInfoFragmentDirections {

    companion object {

        fun toSupportScreen(screenType: SupportScreenType = SupportScreenType.GENERAL): NavDirections =
            ActionToSupportScreen(screenType = screenType)
    }

    private data class ActionToSupportScreen(val screenType: SupportScreenType) : NavDirections {

        override val actionId: Int =
            R.id.action_to_support_screen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Checks Parcelable first, then Serializable. If SupportScreenType is neither, the
                // returned bundle has no screenType entry.
                if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putParcelable("screenType", screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putSerializable("screenType", screenType)
                }
                return result
            }
    }
}
