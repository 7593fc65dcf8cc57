/*
 * Declares opening a named file with an Android context, and resolving a name against an existing
 * file.
 */
package app.directory;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public interface FileOpener {
    File openFile(Context context, String name) throws IOException;

    File resolveFile(File file, String name);
}
