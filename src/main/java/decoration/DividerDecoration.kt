/*
 * Spaces and draws dividers between RecyclerView items: getItemOffsets reserves room before every
 * item but the first, and onDraw paints the drawable into that room. Both read size on each call,
 * so a drawable set later through setDrawable changes both at once.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [drawable] between the items of a list ([orientation] of the list), with [spacing] pixels
 * of room around it.
 */
class DividerDecoration(
    private var drawable: Drawable?,
    private val orientation: Int = LinearLayoutManager.VERTICAL,
    private val spacing: Int = 0,
) : RecyclerView.ItemDecoration() {

    /**
     * Starts with no drawable, so until setDrawable is called items get only the spacing and
     * onDraw draws nothing.
     */
    constructor(context: Context, orientation: Int, @DimenRes spacing: Int) :
        this(null, orientation, context.resources.getDimensionPixelSize(spacing))

    fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
    }

    /**
     * A drawable without an intrinsic size reports -1, which is clamped to 0; a null drawable also
     * gives 0.
     */
    private val size: Int
        get() = drawable?.let { if (orientation == LinearLayoutManager.VERTICAL) it.intrinsicHeight else it.intrinsicWidth }
            ?.coerceAtLeast(0) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Skips position 0 and NO_POSITION (-1).
        if (parent.getChildAdapterPosition(view) <= 0) return
        if (orientation == LinearLayoutManager.VERTICAL) outRect.top = size + spacing else outRect.left = size + spacing
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider ends half the spacing before the child. With size 2 and spacing 8
                // the offset is 10 and the divider spans top-6 to top-4, centred in the gap.
                val bottom = child.top - spacing / 2
                divider.setBounds(parent.paddingLeft, bottom - size, parent.width - parent.paddingRight, bottom)
            } else {
                val right = child.left - spacing / 2
                divider.setBounds(right - size, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }
}
