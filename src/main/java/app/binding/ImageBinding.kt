/*
 * Data binding adapters that fill an ImageView from a theme attribute, a drawable resource id, a
 * plain color or a Glide request. loadImage builds request options from the placeholder and cache
 * flags, creates a listener only when a callback is bound, and picks the Glide model from the
 * shape of the url. It then applies the options, the cross-fade, the listener and the thumbnail
 * before loading into the view. A null url bypasses Glide and shows the placeholder, or no image
 * at all.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.callback.ErrorCallback
import app.callback.SuccessCallback
import logging.Logger2.AppLogger
import app.util.HeaderProviderKt
import app.util.isTrue
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.io.File

/**
 * Data binding adapters for [ImageView].
 */
object ImageBinding {
    /**
     * Set the image from the theme
     *
     * @param view the [ImageView] to set the image
     * @param attribute id of the image theme attribute
     */
    @BindingAdapter("srcTheme")
    @JvmStatic
    fun setImageFromAttribute(
        view: ImageView,
        attribute: Int
    ) {
        // With resolveRefs false, a reference attribute leaves the referenced resource id in
        // value.data, and that id is passed to setImageResource.
        val value = TypedValue()
        view.context.theme.resolveAttribute(attribute, value, false)
        view.setImageResource(value.data)
    }

    /**
     * Set the background color of the image
     *
     * @param view the [ImageView] to set the background color
     * @param color the color to set
     */
    @BindingAdapter("android:tint")
    @JvmStatic
    fun setImageBackgroundColor(view: ImageView, @ColorInt color: Int) {
        // The color fills the view's background; the drawable itself is not tinted.
        view.setBackgroundColor(color)
    }

    /**
     * With requireAll false, the adapter runs for any subset of these attributes, and unset ones
     * arrive as null, or false for skipTransition.
     */
    @BindingAdapter(
        value = [
            "url",
            "thumbnail",
            "placeholder",
            "cache",
            "onSuccess",
            "onError",
            "skipTransition"
        ],
        requireAll = false
    )
    @JvmStatic
    fun loadImage(
        view: ImageView,
        url: String?,
        thumbnailUrl: String? = null,
        placeholderResId: Int? = null,
        cache: Boolean? = null,
        onSuccess: SuccessCallback? = null,
        onError: ErrorCallback? = null,
        skipTransition: Boolean = false
    ) {
        if (url != null) {
            var options: RequestOptions = RequestOptions()

            // Set placeholder
            placeholderResId?.let {
                // The same resource serves as the placeholder while loading and as the image shown
                // when the load fails.
                options = options.error(it)
                options = options.placeholder(it)
            }

            // Cache only if needed
            if (cache.isTrue()) {
                // DATA keeps the fetched source bytes on disk; when cache.isTrue() does not hold,
                // Glide's default disk strategy stays in place.
                options = options.diskCacheStrategy(DiskCacheStrategy.DATA)
            }

            val fadeDrawable =
                DrawableTransitionOptions.withCrossFade(200)
            // Both callbacks return false, so Glide still sets the loaded drawable or the error
            // placeholder on the view itself.
            val listener: RequestListener<Drawable>? = if (onError != null || onSuccess != null) {
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        AppLogger.e(e)
                        onError?.invoke()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        onSuccess?.invoke()
                        return false
                    }
                }
            } else {
                null
            }

            view.apply {
                // Drawing is clipped to the view's outline, so a shaped background such as rounded
                // corners also crops the image.
                clipToOutline = true
            }
            Glide
                .with(view.context)
                .let { requestManager ->
                    when {
                        url.contains("http") ->
                            requestManager.load(
                                GlideUrl(url, HeaderProviderKt.getHeaderProvider().getLazyHeaders(view.context, url))
                            )

                        url.contains("://") ->
                            requestManager.load(url)
                        else ->
                            requestManager.load(File(url))
                    }
                }.apply(options)
                .apply {
                    // Cross-fade unless transitions are skipped
                    if (!skipTransition) {
                        // The cross-fade lasts 200 ms.
                        transition(fadeDrawable)
                    }
                }.listener(listener)
                .apply {
                    // Download thumbnail
                    thumbnailUrl?.let {
                        // The thumbnail is a separate request for thumbnailUrl, shown until the
                        // main image is ready.
                        thumbnail(
                            Glide
                                .with(view.context)
                                .load(it)
                        )
                    }
                }.into(view)
        } else {
            // With no url and no placeholder, resource is null and the view is cleared.
            val resource = placeholderResId?.let {
                ContextCompat.getDrawable(view.context, placeholderResId)
            }
            view.setImageDrawable(resource)
        }
    }

    @BindingAdapter("img_res_id")
    @JvmStatic
    fun setImageResourceId(view: ImageView, @DrawableRes imageResId: Int) {
        view.setImageResource(imageResId)
    }
}
