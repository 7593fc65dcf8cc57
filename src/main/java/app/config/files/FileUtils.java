package app.config.files;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.config.io.IoUtils;
import app.config.logging.ConfigLog;

/**
 * Class with file utils methods
 */
public abstract class FileUtils {

    /**
     * Delete the specified file
     *
     * @param file File to delete
     * @return True if the file was successfully deleted
     */
    public static boolean deleteFile(File file) {

        // A missing file returns false, so false does not tell a missing file from a failed
        // delete.
        try {
            if (file.exists()) {
                ConfigLog.log(FileUtils.class, 0, "deleting CachedConfigDataFromDisk");
                return file.delete();
            }
        } catch (Exception e) {
            ConfigLog.logException(FileUtils.class, 3, e);
        }

        return false;
    }

    /**
     * Write data to the specified file
     *
     * @param file File to update
     * @param data Text to write to the file
     * @return True if the file was successfully written
     */
    public static boolean writeFile(File file, String data) {

        FileOutputStream outputStream = null;

        try {
            // An existing file is truncated before writing. A failure after opening can leave it
            // empty or partly written.
            outputStream = new FileOutputStream(file);
            outputStream.write(data.getBytes("UTF-8"));

        } catch (Exception e) {
            ConfigLog.logException(FileUtils.class, 3, e);
            return false;

        } finally {
            // This close runs on both the success and the failure return.
            IoUtils.closeQuietly(FileUtils.class, outputStream);
        }

        return true;
    }

    /**
     * Return true if some file of the indicated array of files can be opened
     *
     * @param possibleDirs All dirs possibles where the filename could be
     * @param filename     The name of the file
     * @return True if some file of 'possibleDirs' has 'filename' name
     */
    public static boolean anyFileExists(String[] possibleDirs, String filename) {

        if (possibleDirs != null && filename != null) {
            boolean emptyFilename = filename.isEmpty();

            // For each possible path, try to find if filename exists in it
            for (String dirPath : possibleDirs) {
                // An empty filename checks each directory path itself.
                File possibleFile = emptyFilename
                        ? new File(dirPath)
                        : new File(dirPath, filename);

                if (possibleFile.exists()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Read and return the data in the specified file
     *
     * @param file File to read
     * @return The data in the file encoded as string, or empty string if the file can't be read
     */
    public static String readFileText(File file) {

        RandomAccessFile raf = null;

        try {
            raf = new RandomAccessFile(file, "r");

            // Read the whole file into a byte array, and convert to String to return
            byte[] bytes = new byte[(int) raf.length()];
            raf.readFully(bytes);
            return new String(bytes, "UTF-8");

        } catch (Exception e) {
            ConfigLog.logException(FileUtils.class, 3, e);

        } finally {
            IoUtils.closeQuietly(FileUtils.class, raf);
        }

        // An unreadable file and an empty file both give "".
        return "";
    }

    /**
     * Read and return the data in the specified file, line by line
     *
     * @param file File to read
     * @return The lines of the file joined together, with -403 appended if reading failed,
     * or null if nothing was read
     */
    public static String readFileLines(File file) {

        StringBuilder text = new StringBuilder();
        BufferedReader br = null;

        try {
            br = new BufferedReader(new FileReader(file));
            String line;

            // Read text from file
            while ((line = br.readLine()) != null) {
                // Line breaks are dropped: the lines "a" and "b" give "ab".
                text.append(line);
            }

        } catch (IOException e) {
            // The digits are appended after anything already read, e.g. "ab-403". A missing file
            // gives just "-403".
            text.append(-403);
            ConfigLog.logException(FileUtils.class, 3, e);

        } finally {
            IoUtils.closeQuietly(FileUtils.class, br);
        }

        if( !text.toString().isEmpty() ){
            return text.toString();
        }

        // Null comes only from a successful read that produced no characters, such as an empty
        // file.
        return null;
    }
}
