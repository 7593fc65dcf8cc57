package app.binding

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Loads the image at [imageUrl] (a URL or a file path) into this view through [ImageBinding.loadImage];
 * the placeholder shows while it loads and when it fails.
 */
fun ImageView.loadImage(imageUrl: String?, @DrawableRes placeholder: Int? = null) =
    ImageBinding.loadImage(this, imageUrl, placeholderResId = placeholder)
