/*
 * Keeps a child of a CoordinatorLayout above a Snackbar by moving it up as far as the Snackbar
 * reaches, plus a spacing dimension. When the Snackbar is removed, the child animates back to its
 * resting place.
 */
package cz.telsatia.smilecarweb.ui.common.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.util.orZero
import com.google.android.material.snackbar.Snackbar
import cz.telsatia.smilecarweb.design.assets.R
import kotlin.math.min

@Keep
class MoveUpwardBehavior @JvmOverloads constructor(
    private val context: Context? = null, attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun layoutDependsOn(
        parent: CoordinatorLayout, child: View, dependency: View
    ): Boolean {
        // Only Snackbar layouts trigger the two callbacks below.
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout, child: View, dependency: View
    ): Boolean {
        // Example: a Snackbar with translationY 0 and height 120, with a spacing of 16, gives
        // min(0, 0 − 120 − 16) = −136, so the child moves up by 136 px. The min with 0 keeps the
        // child from ever being pushed below its own layout position.
        val translationY =
            min(0f, dependency.translationY - dependency.height - context?.resources?.getDimensionPixelSize(
                R.dimen.d2
            ).orZero())
        // Any running animation is cancelled first, including the return to 0 started below, so it
        // cannot override the value that is set directly here.
        child.animation?.cancel()
        child.animate().cancel()
        child.translationY = translationY
        return true
    }


    override fun onDependentViewRemoved(
        parent: CoordinatorLayout, child: View, dependency: View
    ) {
        // This animates rather than jumps, so the child glides back down once the Snackbar leaves.
        child.animate().translationY(0f).start()
    }
}
