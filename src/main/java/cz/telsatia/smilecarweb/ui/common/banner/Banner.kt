/*
 * Shows a card with a message and one right-hand button, and slides it in or out by changing the
 * constraints that tie it to a ConstraintLayout parent. Each show method first calls animateIn and
 * then fills the message and button text, while hide and setOnClick call animateOut. setError maps
 * an error value to one of these show or hide paths. Outside a ConstraintLayout the card is only
 * shown or hidden, with no animation.
 */
package cz.telsatia.smilecarweb.ui.common.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import androidx.transition.ChangeBounds
import util.hide
import util.show
import com.google.android.material.card.MaterialCardView
import cz.telsatia.smilecarweb.core.ui.R
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.design.l10n.R.string

class Banner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MaterialCardView(context, attrs, defStyle) {

    /**
     * Both child views are looked up once, right after the layout is inflated into this card, and
     * are kept for every later call.
     */
    private val messageView: TextView
    private val rightButton: Button

    init {
        inflate(context, R.layout.widget_banner, this)
        messageView = findViewById(R.id.message)
        rightButton = findViewById(R.id.right_button)
    }

    // Moves the view above the top edge of its ConstraintLayout parent
    private fun animateOut(view: View) {
        val parent = view.parent
        if (parent is ConstraintLayout) {
            val transition = ChangeBounds().setDuration(200)
            val constraints = ConstraintSet()
            constraints.clone(parent)
            // The bottom edge is tied to the parent's top with a margin of 10, so the card ends up
            // fully above the visible area. Clearing TOP is needed because a view held by both
            // edges would be centered between them.
            constraints.connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 10)
            constraints.clear(view.id, ConstraintSet.TOP)

            // The transition must begin before applyTo so that ChangeBounds records the old bounds
            // and animates to the new ones over 200 ms.
            TransitionManager.beginDelayedTransition(parent, transition)
            constraints.applyTo(parent)
            return
        }

        // For any other parent type this falls back to the hide extension, with no animation.
        view.hide()
    }

    // Pins the view to the top edge of its ConstraintLayout parent
    private fun animateIn(view: View) {
        val parent = view.parent
        if (parent is ConstraintLayout) {
            val transition = ChangeBounds().setDuration(200)
            val constraints = ConstraintSet()
            constraints.clone(parent)
            // This mirrors animateOut: TOP is pinned with zero margin, and BOTTOM is cleared so
            // the card keeps its own height.
            constraints.connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            constraints.clear(view.id, ConstraintSet.BOTTOM)

            TransitionManager.beginDelayedTransition(parent, transition)
            constraints.applyTo(parent)
            return
        }

        view.show()
    }

    private fun setMessage(message: String) {
        messageView.text = message
    }

    private fun setRightButton(button: String) {
        this.rightButton.text = button
    }

    private fun setRightButtonAction(button: String, action: () -> Unit) {
        this.rightButton.text = button
        // This replaces any listener set earlier, and the action does not hide the banner, unlike
        // the wrapper installed by setOnClick.
        this.rightButton.setOnClickListener { action.invoke() }
    }

    fun hide() {
        animateOut(this)
    }

    fun showMessageRes(@StringRes message: Int, @StringRes buttonText: Int) {
        animateIn(this)
        setMessage(context.getString(message))
        // Only the text changes here, so any click listener set earlier stays active.
        this.setRightButton(context.getString(buttonText))
    }

    fun showMessageResWithAction(
        @StringRes message: Int,
        @StringRes buttonText: Int,
        buttonAction: () -> Unit
    ) {
        animateIn(this)
        setMessage(context.getString(message))
        this.setRightButtonAction(context.getString(buttonText), buttonAction)
    }

    fun showMessageText(message: String, @StringRes buttonText: Int) {
        animateIn(this)
        setMessage(message)
        this.setRightButton(context.getString(buttonText))
    }

    /**
     * A null error hides the banner. A Throwable shows its own message, or the generic error text
     * if the message is null. Result.Failure and Result.NetworkError show fixed texts. Any other
     * value leaves the banner as it is.
     */
    fun setError(error: Any?) {
        when (error) {
            null -> hide()
            is Throwable -> {
                showMessageText(
                    error.message ?: resources.getString(string.msg_unexpcted_error),
                    string.button_retry
                )
            }
            is Result.Failure<*> -> {
                showMessageRes(string.msg_unexpcted_error, string.button_retry)
            }
            is Result.NetworkError<*> -> {
                showMessageRes(string.msg_you_are_offline, string.button_retry)
            }
        }
    }

    fun setOnClick(listener: OnClickListener) {
        // The listener is wrapped so that a click first starts the slide-out and then passes the
        // same view to the caller's listener.
        rightButton.setOnClickListener {
            hide()
            listener.onClick(it)
        }
    }

    companion object
}
