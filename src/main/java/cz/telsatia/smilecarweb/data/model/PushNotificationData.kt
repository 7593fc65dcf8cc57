/*
 * Declares no members of its own; implementers need only be Parcelable.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable

interface PushNotificationData: Parcelable
