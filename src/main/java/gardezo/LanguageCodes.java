/*
 * Holds the two language codes listed as supported: English and Slovak.
 */
package gardezo;

public abstract class LanguageCodes {
    public static final String[] SUPPORTED_LANGUAGES = {"en", "sk"};
}
