/*
 * Describes one selectable registration role for display: title and icon as ints, check and error
 * flags, and the role itself. All of it is flattened to a Parcel in a fixed order.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable

import cz.telsatia.smilecarweb.data.model.UserRegistrationRole

data class UserRegistrationRoleUI(
    val title: Int,
    val icon: Int,
    val isChecked: Boolean = false,
    val userRole: UserRegistrationRole,
    val error: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        dest.writeInt(icon)
        dest.writeInt(if (isChecked) 1 else 0)
        // The role is written inline through its own writeToParcel rather than writeParcelable, so
        // no class name is stored before it. It must therefore be read back with
        // UserRegistrationRole.CREATOR at this same position.
        userRole.writeToParcel(dest, flags)
        dest.writeInt(if (error) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRegistrationRoleUI> =
            object : Parcelable.Creator<UserRegistrationRoleUI> {
                override fun createFromParcel(parcel: Parcel): UserRegistrationRoleUI {
                    // Reads title, icon, isChecked, role and error in write order. Each boolean
                    // was stored as 1 or 0, and any nonzero value reads back as true.
                    return UserRegistrationRoleUI(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        UserRegistrationRole.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<UserRegistrationRoleUI?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
