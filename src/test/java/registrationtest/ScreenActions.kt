package registrationtest

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.shadows.ShadowLooper

/** Lets the main looper run the screens' work. */
fun settle() = repeat(3) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }

/** Runs the main looper until the condition holds (the calls answer on other threads). */
fun <T : Any> waitFor(what: () -> String, condition: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        settle()
        condition()?.let { return it }
        check(System.currentTimeMillis() < end) { what() }
    }
}

fun dump(view: View, depth: Int = 0, out: StringBuilder = StringBuilder()): String {
    if (view.visibility != View.VISIBLE) return out.toString()
    out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
    if (view is TextView) out.append(" '").append(view.text).append("'")
    out.append('\n')
    if (view is ViewGroup) (0 until view.childCount).forEach { dump(view.getChildAt(it), depth + 1, out) }
    return out.toString()
}

fun View.find(text: String): View? = when {
    visibility != View.VISIBLE -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

/** Waits until the screen shows the text. */
fun View.shows(text: String) = waitFor({ "No '$text' on screen:\n" + dump(this) }) { find(text) }.let { true }

/** Taps the view showing the text (or the nearest clickable view around it), once it shows. */
fun View.tap(text: String) {
    var target = waitFor({ "No '$text' on screen:\n" + dump(this) }) { find(text) }
    while (!target.isClickable && target.parent is View) target = target.parent as View
    target.performClick()
    settle()
}

/** Types into the screen's visible text fields, in layout order. */
fun View.type(vararg texts: String) {
    fun fields(view: View): List<EditText> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }
    // A screen may fill its fields as its data arrives: type again until the text stays a while
    // (or the screen moves on, as a full code makes it).
    var stable = 0
    var found: List<Pair<EditText, String>>? = null
    waitFor({ "Not ${texts.size} fields keeping their text on screen:\n" + dump(this) }) {
        val typed = found ?: fields(this).takeIf { it.size >= texts.size }?.zip(texts)?.also { found = it } ?: return@waitFor null
        if (typed.any { (field, text) -> field.isShown && field.text.toString() != text }) {
            stable = 0
            typed.forEach { (field, text) -> if (field.text.toString() != text) field.setText(text) }
        }
        settle()
        if (typed.all { (field, text) -> field.text.toString() == text || !field.isShown }) stable++ else stable = 0
        Unit.takeIf { stable >= 15 || typed.any { (field, _) -> !field.isShown } }
    }
}

/** Taps the check of the consent row with the given title. */
fun View.tapConsent(title: String) {
    val row = waitFor({ "No consent '$title'" }) { find(title) }.parent.parent as ViewGroup
    row.getChildAt(0).performClick()
    settle()
}
