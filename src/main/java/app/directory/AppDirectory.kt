/*
 * Creates or reuses a named directory under the app's internal files directory. openFile resolves
 * the name against filesDir and passes the absolute path to ensureDirectory, which creates the
 * directory only when it is absent. The SDK version comes from an injectable function, so callers
 * can supply any value for the version check.
 */
package app.directory

import android.content.Context
import android.os.Build
import java.io.File
import java.io.IOException
import java.nio.file.Files

class AppDirectory constructor(
        private val sdkVersion: () -> Int = { Build.VERSION.SDK_INT }
) : FileOpener {

    @Throws(IOException::class)
    override fun openFile(context: Context, name: String): File {
        val parent = resolveFile(context.filesDir, name)
        return ensureDirectory(parent.absolutePath)
    }

    override fun resolveFile(file: File, name: String): File {
        return File(file, name)
    }

    fun fileAt(path: String): File {
        return File(path)
    }

    /**
     * Ensure that the folder in specified directory exists.
     */
    @Synchronized
    @Throws(IOException::class)
    fun ensureDirectory(path: String): File {
        val directory = fileAt(path)
        // Below API 26, mkdirs also creates missing parents and reports failure by its return
        // value. From API 26 on, Files.createDirectory creates only the last component and throws
        // IOException if a parent is missing or creation fails.
        if (sdkVersion() < Build.VERSION_CODES.O) {
            if (!directory.exists()) {
                if (!directory.mkdirs()) {
                    throw IllegalStateException("Can not create dir at ${directory.path}")
                }
            }
        } else {
            if (!directory.exists()) {
                Files.createDirectory(directory.toPath())
            }
        }
        return directory
    }
}
