/*
 * Image helpers for decoding, orienting, scaling and saving bitmaps. Content Uris are decoded with
 * a 6000 px cap on each side, and EXIF orientation can be applied on top. Bitmaps are written
 * either to the shared gallery through MediaStore or to temp JPEG files, and temp files can be
 * wrapped as multipart upload parts. Remote images are fetched through Glide on the IO dispatcher
 * before they are saved to the gallery.
 */
package app.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.HttpException
import cz.telsatia.smilecarweb.design.l10n.R
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.io.OutputStream
import java.util.concurrent.ExecutionException
import timber.log.Timber
import kotlin.math.roundToInt
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.joda.time.DateTime
import kotlinx.coroutines.withContext

/**
 * Picks the smaller of the two axis ratios so both sides fit while keeping the aspect ratio. For
 * example, 12000x3000 into 6000x6000 gives ratio min(0.5, 2.0) = 0.5, so the result is 6000x1500.
 * Smaller inputs are scaled up, since the ratio can exceed 1.
 */
fun computeScaledSize(width: Int, height: Int, maxWidth: Int, maxHeight: Int): Pair<Int, Int> {
    val ratio = (maxWidth / width.toFloat()).coerceAtMost(maxHeight / height.toFloat())
    return (width * ratio).roundToInt() to (height * ratio).roundToInt()
}

fun createSolidColorImageUri(prefix: String, width: Int = 10, height: Int = 10): Uri = Bitmap.createBitmap(
    width, height, Bitmap.Config.ARGB_8888,
).apply {
    // ORs a full 0xff alpha byte with a random RGB value below 0xffffff, so the color is always
    // opaque.
    Canvas(this).drawColor(0xff000000.toInt() or (Math.random() * 0xffffff).toInt())
}.let {
    Uri.fromFile(it.saveBitmapToTempFile(prefix))
}

fun createTempImageFile() = File.createTempFile("temporary_image_", ".jpg")

/**
 * Glide's submit().get() blocks, so it runs on Dispatchers.IO. Only HttpException and
 * ExecutionException are caught, logged and turned into false; other exceptions propagate to the
 * caller. The gallery filename is the current epoch millis.
 */
suspend fun String.downloadImage(context: Context, showToast: Boolean = true): Boolean {
    val bitmap = withContext(Dispatchers.IO) {
        try {
            Glide.with(context).asBitmap().load(this@downloadImage).submit().get()
        } catch (e: HttpException) {
            Timber.e(e)
            null
        } catch (e: ExecutionException) {
            Timber.e(e)
            null
        }
    } ?: return false
    val filename = "${DateTime.now().millis}.jpg"
    val isDownloaded = saveBitmapToGallery(context.contentResolver, bitmap, filename)
    if (showToast && isDownloaded) Toast.makeText(context, context.getString(R.string.global_image_downloaded), Toast.LENGTH_LONG).show()
    return isDownloaded
}

/**
 * A scale of -1 mirrors that axis. Passing true as the last argument to createBitmap enables
 * filtering.
 */
fun flipBitmap(bitmap: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
    val matrix = Matrix()
    matrix.preScale(if (horizontal) -1f else +1f, if (vertical) -1f else +1f)
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/**
 * Returns -1 when the query returns no cursor, when there is no row, or when the SIZE column is
 * missing.
 */
fun getFileSize(uri: Uri, resolver: ContentResolver): Long {
    var length: Long = -1
    resolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
        val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
        if (it.moveToNext() && sizeIndex != -1) {
            length = it.getLong(sizeIndex)
        }
    }
    return length
}

/**
 * Any string not starting with "http" counts as local, and that includes "https" URLs, which start
 * with it.
 */
fun isLocalPath(path: String) = path.startsWith("http").not()

fun applyExifOrientation(bitmap: Bitmap, path: String): Bitmap {
    // If runOrNull yields no ExifInterface, the bitmap is returned untouched.
    val exif = runOrNull { ExifInterface(path) } ?: return bitmap
    return applyExifOrientation(bitmap, exif)
}

private fun applyExifOrientation(bitmap: Bitmap, exif: ExifInterface): Bitmap {
    // A missing tag defaults to ORIENTATION_NORMAL. Any orientation not listed here, such as
    // transpose or transverse, leaves the bitmap as it is.
    return when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
        ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(bitmap, 90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(bitmap, 180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(bitmap, 270f)
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flipBitmap(bitmap, true, false)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> flipBitmap(bitmap, false, true)
        else -> bitmap
    }
}

fun rotateBitmap(bitmap: Bitmap, angle: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(angle)
    // For 90 and 270 degrees the output swaps width and height, because createBitmap sizes the
    // result to the transformed bounds.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

fun saveBitmapToGallery(
    resolver: ContentResolver,
    bitmap: Bitmap,
    filename: String = "screenshot.jpg",
    mimeType: String = "image/jpeg",
    relativePath: String = Environment.DIRECTORY_PICTURES,
    collection: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
): Boolean {
    // On Q and later the image is inserted into the collection under relativePath. Older versions
    // write a file directly into the public directory. A failed insert or a null stream returns
    // false before anything is written.
    val stream: OutputStream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        }
        val uri = resolver.insert(collection, contentValues) ?: return false
        resolver.openOutputStream(uri) ?: return false
    } else {
        @Suppress("DEPRECATION")
        File(Environment.getExternalStoragePublicDirectory(relativePath).absolutePath, filename).outputStream()
    }
    // The result is compress's success flag. The output is always JPEG at quality 100; mimeType is
    // used only for the MediaStore entry.
    return stream.use {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
    }
}

/**
 * Returns null when decoding fails.
 */
fun Uri.loadResizedBitmap(resolver: ContentResolver, resize: Boolean = true): Bitmap? {
    var bitmap = runOrNull {
        decodeBitmapFromUri(resolver, this)
    }
    if (bitmap != null && resize) {
        // EXIF orientation is only applied when resize is true. It is read from the Uri content.
        val exif = runOrNull { resolver.openInputStream(this@loadResizedBitmap)?.use { ExifInterface(it) } }
        if (exif != null) bitmap = applyExifOrientation(bitmap, exif)
    }
    Timber.i("Image resized size: ${bitmap?.width}:${bitmap?.height}")
    return bitmap
}

// Images larger than 6000 px on either side are scaled down to fit within 6000x6000.
private fun decodeBitmapFromUri(resolver: ContentResolver, uri: Uri): Bitmap = if (SdkVersionKt.isSdkAboveDevice(Build.VERSION_CODES.P)) {
    // On this branch the full-size bitmap is decoded first and then downscaled. The original is
    // recycled once the copy exists, so its memory is freed early.
    var bitmap = @Suppress("DEPRECATION") MediaStore.Images.Media.getBitmap(resolver, uri)
    if (bitmap.width > 6000 || bitmap.height > 6000) {
        val newSize = computeScaledSize(
            width = bitmap.width,
            height = bitmap.height,
            maxWidth = 6_000,
            maxHeight = 6_000,
        )
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, newSize.first, newSize.second, false)
        bitmap.recycle()
        bitmap = scaledBitmap
    }
    bitmap
} else {
    // On this branch the decoder is given the target size before it decodes, so an oversized image
    // is never fully allocated.
    ImageDecoder.decodeBitmap(ImageDecoder.createSource(resolver, uri)) { decoder, info, _ ->
        Timber.i("Image original size: ${info.size.width}:${info.size.height}")
        if (info.size.width > 6000 || info.size.height > 6000) {
            val newSize = computeScaledSize(
                width = info.size.width,
                height = info.size.height,
                maxWidth = 6_000,
                maxHeight = 6_000,
            )
            decoder.setTargetSize(newSize.first, newSize.second)
        }
    }
}

/**
 * Goes through a temp JPEG at quality 50 and uses the default part key "file".
 */
fun createImagePart(bitmap: Bitmap): MultipartBody.Part = bitmap.saveBitmapToTempFile().createPart()

fun File.createPart(key: String = "file", filename: String = name): MultipartBody.Part {
    val body = asRequestBody("image/jpeg".toMediaType())
    return MultipartBody.Part.createFormData(key, filename, body)
}

fun Bitmap.saveBitmapToTempFile(
    prefix: String = "temporary_image_",
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 50,
): File {
    val file = File.createTempFile(prefix, ".jpg")
    // The stream is flushed and closed before the file is returned, so the upload or Uri reads
    // complete bytes.
    file.outputStream().use {
        compress(format, quality, it)
        it.flush()
    }
    return file
}
