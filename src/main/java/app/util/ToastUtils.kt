package app.util

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows [text] in a short toast.
 */
fun Fragment.toast(text: CharSequence) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
