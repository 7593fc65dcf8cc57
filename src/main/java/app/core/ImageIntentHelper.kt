/*
 * Builds the intents and files used to obtain an image: a chooser offering a gallery picker and
 * camera apps, plus helpers that copy a picked content Uri into the external cache or point at a
 * fixed avatar file. Camera apps are told to write to avatars/img.png through a FileProvider Uri.
 * getAvatarPath returns that same file as a plain path, so the caller can read the captured photo
 * after the chooser returns. Bitmap rotation and the view and share intents are independent
 * helpers.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import logging.Logger2.AppLogger
import cz.telsatia.smilecarweb.design.l10n.R
import java.io.File
import java.io.FileOutputStream

abstract class ImageIntentHelper {
    companion object {
        /**
         * Returns null when the resolver reports no MIME type or MimeTypeMap knows no extension
         * for it.
         */
        private fun Context.getExtensionFromUri(uri: Uri): String? {
            /** Get file MIME type */
            val mimeType = contentResolver.getType(uri)
            return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        }

        private fun Context.queryDisplayName(uri: Uri): String? {
            return contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // A missing column gives index -1, which is turned into null instead of
                        // reading column -1; an empty cursor also yields null.
                        cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it != -1 }?.let(cursor::getString)
                    } else {
                        null
                    }
                }
        }

        /**
         * Prefers the provider's display name, else temp_file plus the MIME extension; e.g. no
         * display name and image/png gives temp_file.png.
         */
        private fun Context.resolveFileName(uri: Uri): String {
            var displayName = queryDisplayName(uri)
            if (displayName == null) {
                val extension: String? = getExtensionFromUri(uri)
                displayName = "temp_file.${extension.orEmpty()}"
            }
            // A display name such as photo without an extension gets the MIME-derived one
            // appended, e.g. photo.jpg for image/jpeg.
            if (!displayName.contains(".")) {
                displayName += ".${getExtensionFromUri(uri)}"
            }
            return displayName
        }

        private fun Context.copyUriToCache(uri: Uri): Uri {
            // Only the last path segment is used, so a provider-supplied name stays inside the cache directory
            val file = File(externalCacheDir, File(resolveFileName(uri)).name)
            // createNewFile leaves an existing file in place; the FileOutputStream below truncates
            // it, so an earlier copy with the same name is overwritten.
            file.createNewFile()
            // If the resolver cannot open the source stream, nothing is copied and the returned
            // Uri points at an empty file.
            FileOutputStream(file).use { destination ->
                contentResolver.openInputStream(uri)?.use { source ->
                    source.copyTo(destination)
                    destination.flush()
                }
            }
            return Uri.fromFile(file)
        }

        /**
         * Uses the same directory and file name as getAvatarPath; the two must stay in step or the
         * caller reads a different file than the camera wrote.
         */
        private fun Context.getAvatarFileUri(): Uri {
            val path =
                (getExternalFilesDir(null)?.absolutePath ?: (filesDir.absolutePath)) + "/avatars"
            AppLogger.info("Path: $path")
            val avatarsDirectory = File(path).apply {
                mkdirs()
            }
            val cameraAppFileImage = File(avatarsDirectory, "img.png")
            // The authority must match a FileProvider declared for this package with a path
            // covering the avatars directory, or getUriForFile throws.
            val authority = "$packageName.provider"

            return FileProvider.getUriForFile(this, authority, cameraAppFileImage) ?: Uri.fromFile(cameraAppFileImage)
        }

        /**
         * Falls back to the internal filesDir when there is no external files directory; mkdirs
         * does nothing if the directory already exists.
         */
        fun Context.getAvatarPath(): String {
            val path =
                (getExternalFilesDir(null)?.absolutePath ?: (filesDir.absolutePath)) + "/avatars"
            AppLogger.info("Path: $path")
            val avatarsDirectory = File(path).apply {
                mkdirs()
            }
            val cameraAppFileImage = File(avatarsDirectory, "img.png")

            return cameraAppFileImage.absolutePath
        }

        /**
         * The Uri is a file Uri, so its path is the absolute path of the cache copy; each call
         * copies the content again.
         */
        fun Context.getCopiedPath(uri: Uri): String? {
            return copyUriToCache(uri).path
        }

        /**
         * With nothing disabled and two camera apps installed, the result is a chooser showing the
         * gallery picker plus two camera entries, each writing to the avatar file. When
         * disableSelectFile is true, it returns a chooser around the bare camera intent whatever
         * disableTakePhoto says.
         */
        fun Context.createImageChooserIntent(
            title: String? = null,
            disableSelectFile: Boolean = false,
            disableTakePhoto: Boolean = false
        ): Intent {
            val intents = mutableListOf<Intent>()
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            @Suppress("DEPRECATION")
            val camList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.queryIntentActivities(
                    cameraIntent,
                    PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                )
            } else {
                packageManager.queryIntentActivities(cameraIntent, 0)
            }

            // One explicit intent per camera activity, so each one appears as its own entry in the
            // chooser's initial intents.
            for (res in camList) {
                val packageName = res.activityInfo.packageName
                val intent = Intent(cameraIntent)
                intent.component = ComponentName(packageName, res.activityInfo.name)
                intent.setPackage(packageName)
                // getAvatarFileUri yields the same file on every call, so whichever camera is
                // picked overwrites img.png.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, getAvatarFileUri())
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intents.add(intent)
            }

            // Allowing the user to select an image using different UIs
            // Allowed types will be presented to the user via a chooser:
            val selectImageIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Limits the picker to content already on the device.
                putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            }
            // Stays null when file selection is disabled, which leads to the camera-only chooser
            // at the end.
            var finalIntent: Intent? = null
            if (!disableSelectFile) {
                finalIntent = Intent.createChooser(selectImageIntent, title ?: getString(R.string.button_choose))
                if (!disableTakePhoto) {
                    finalIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
                }
            }

            // This intent is used only on the camera-only path; it also carries write permission
            // so the camera app can write through the FileProvider Uri.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getAvatarFileUri())
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            return finalIntent ?: Intent.createChooser(cameraIntent, title ?: getString(R.string.button_choose))
        }

        /**
         * A null bitmap gives null, and a rotation of 0 leaves the matrix as identity. Because
         * createBitmap applies the matrix to the whole source, rotating a 400x300 bitmap by 90
         * gives 300x400.
         */
        fun rotateBitmap(bitmap: Bitmap?, rotation: Float): Bitmap? {
            // Rotate the bitmap to the specified angle
            if (bitmap == null) return null
            val matrix = Matrix()
            if (rotation != 0f) {
                matrix.postRotate(rotation)
            }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        /**
         * Opens the page at the URL, e.g. a car's detail on the web.
         */
        fun intentToDetail(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        /**
         * A null text is still put as the EXTRA_TEXT extra.
         */
        fun createShareTextIntent(text: String?): Intent {
            return Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            }
        }
    }
}
