/*
 * Returns the Kotlin runtime version string, or null if the Kotlin classes cannot be loaded.
 */
package app.diagnostics;

import kotlin.KotlinVersion;

public abstract class KotlinVersionProvider {
    public static String getKotlinVersion() {
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError error) {
            return null;
        }
    }
}
