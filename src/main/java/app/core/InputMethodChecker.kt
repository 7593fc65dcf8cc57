/*
 * Reports whether the current default keyboard is an enabled input method whose app lacks the
 * system flag. isCustomImeActive gets the enabled list from InputMethodManager, then keeps a
 * method only if its id matches the secure default-input-method setting and isSystemIme returns
 * true for it.
 */
package app.core

import android.content.Context
import android.content.pm.ApplicationInfo
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager

class InputMethodChecker(private val context: Context) {

    // True when the input method does not belong to a system app
    private fun isSystemIme(inputMethodInfo: InputMethodInfo): Boolean {
        return (inputMethodInfo.serviceInfo.applicationInfo.flags and
                ApplicationInfo.FLAG_SYSTEM) == 0
    }

    private fun isDefaultIme(inputMethodInfo: InputMethodInfo): Boolean {
        // The setting is read again for each method checked; when it is null, no id can match and
        // the check gives false.
        val stringId = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD
        )
        return inputMethodInfo.id == stringId
    }

    fun isCustomImeActive(): Boolean {
        val imeManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            // Without an InputMethodManager, no custom keyboard is reported.
            as? InputMethodManager ?: return false
        return imeManager.enabledInputMethodList.any {
            isDefaultIme(it) && isSystemIme(it)
        }
    }
}
