package app.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Marker icons drawn from drawable resources.
 */
object ClusterIcons {

    /**
     * The drawable at its intrinsic size as a marker icon; null when it cannot be loaded.
     */
    fun create(context: Context, @DrawableRes drawableRes: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return null
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
