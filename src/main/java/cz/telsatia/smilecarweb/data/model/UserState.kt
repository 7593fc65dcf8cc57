/*
 * Lists the account states that can appear in JSON, from draft through the revision steps to the
 * active, banned, blocked and deleted variants, each mapped to its snake_case JSON name. Parceling
 * goes by constant name, not ordinal, so reordering constants keeps parcels readable, but renaming
 * one makes parcels written under the old name fail to read.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

enum class UserState : Parcelable {
    @Json(name = "draft")
    DRAFT,

    @Json(name = "registration_in_progress")
    REGISTRATION_IN_PROGRESS,

    @Json(name = "waiting_for_revision_automated")
    WAITING_FOR_REVISION_AUTOMATED,

    @Json(name = "waiting_for_revision_manual")
    WAITING_FOR_REVISION_MANUAL,

    @Json(name = "in_revision")
    IN_REVISION,

    @Json(name = "active")
    ACTIVE,

    @Json(name = "active_no_credit_check")
    ACTIVE_NO_CREDIT_CHECK,

    @Json(name = "active_no_dl")
    ACTIVE_NO_DL,

    @Json(name = "banned")
    BANNED,

    @Json(name = "declined")
    DECLINED,

    @Json(name = "inactive")
    INACTIVE,

    /**
     * This is a separate constant from the automated and manual waiting states, so a check for
     * waiting has to list all three.
     */
    @Json(name = "waiting_for_revision")
    WAITING_FOR_REVISION,

    @Json(name = "blocked")
    BLOCKED,

    @Json(name = "deleted")
    DELETED;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<UserState> {
        override fun createFromParcel(parcel: Parcel): UserState {
            // valueOf throws IllegalArgumentException for an unknown name and !! throws on a null
            // string, so the parcel must come from writeToParcel above.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserState?> {
            return arrayOfNulls(size)
        }
    }
}
