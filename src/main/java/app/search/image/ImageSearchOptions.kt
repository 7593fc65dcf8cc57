/*
 * Bundles a search request, engine and options with a function that turns a bitmap into a string.
 * By default that function encodes the bitmap to Base64 with shared options of width 400 and
 * quality 90.
 */
package app.search.image

import android.graphics.Bitmap
import app.search.engine.SearchEngineSettings
import bitmap.BitmapEncodeOptions
import bitmap.BitmapEncoder
import com.mapbox.search.internal.bindgen.SearchEngineInterface
import locale.SearchOptions
import locale.SearchRequest

class ImageSearchOptions internal constructor(
    private val label: String,
    settings: SearchEngineSettings,
    private val options: SearchOptions,
    private val searchEngine: SearchEngineInterface,
    private val config: ImageSearchConfig,
    private val request: SearchRequest,
    private val mapper: (Bitmap) -> String = BitmapToStringMapper.instance,
) {

    companion object {

        private val defaultSize = BitmapEncodeOptions(reqWidth = 400, quality = 90)

        /**
         * Returns the same stored object on every call instead of building a new one.
         */
        fun getDefaultSize(): BitmapEncodeOptions {
            return defaultSize
        }

    }

    /**
     * The private constructor means the companion's instance is the only mapper created in this
     * code; it is used as a plain function value.
     */
    internal class BitmapToStringMapper private constructor() : (Bitmap) -> String {

        override fun invoke(bitmap: Bitmap): String {
            return encode(bitmap = bitmap)
        }

        companion object {
            val instance = BitmapToStringMapper()
        }

        fun encode(bitmap: Bitmap): String {
            return BitmapEncoder.encodeToBase64(bitmap, getDefaultSize())
        }
    }

}
