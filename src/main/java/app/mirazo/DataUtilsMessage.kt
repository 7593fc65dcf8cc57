/*
 * Holds the fixed log-message prefix for an isArrayOf() check.
 */
package app.mirazo

object DataUtilsMessage : Function0<String> {
    override fun invoke(): String {
        return "Core_DataUtils isArrayOf() : "
    }
}
