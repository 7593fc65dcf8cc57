/*
 * Draws a horizontal rental progress bar from an inflated binding. A status decides which icons
 * and texts are marked activated or enabled, and how wide the second divider is so that it reaches
 * the last reached icon. A status arrives through setStatus, which stores it and runs
 * updateProgress. A one-time global layout listener, added in onFinishInflate, first sets the
 * margins of both dividers from the second icon's screen x and then runs updateProgress. Both
 * paths read on-screen icon positions, and these only match the final layout once a layout pass
 * has finished.
 */
package cz.telsatia.smilecarweb.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.databinding.RentProgressBinding
import logging.Logger2

/**
 * The attrs parameter is non-null, so the generated two-argument overload is the one that layout
 * inflation uses.
 */
class HandoverProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Later statuses activate a growing set of views. Only PAYMENT_ERROR clears any flag, on
     * secondIcon, so flags set by an earlier status stay set.
     */
    enum class HandoverStatus() {
        DEFAULT, PAYMENT, PAYMENT_ERROR, HANDOVER, RETURN, RATING
    }

    /**
     * This is assigned in init before any other use, and every later access relies on that through
     * !!.
     */
    private var binding: RentProgressBinding? = null
    private var status: HandoverStatus = HandoverStatus.DEFAULT

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        // attachToParent is false, so the root is added to this frame by the explicit addView call
        // below.
        binding = RentProgressBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding?.root)
    }

    private fun updateProgress() {
        // Each array receives [x, y] from getLocationOnScreen, and only the x at index 0 is read.
        val firstItemPosition = IntArray(2)
        val secondItemPosition = IntArray(2)
        val marginStart = IntArray(2)
        val marginEnd = IntArray(2)

        // half of the gap between the last reached icon and the next one
        var divider = 0
        // The second icon's width is used for every status, whichever icon is being measured.
        val icon = binding!!.secondIcon
        val width = icon.measuredWidth
        icon.getLocationOnScreen(firstItemPosition)

        // Only DEFAULT returns early and leaves the divider layout params untouched.
        when (status) {
            HandoverStatus.DEFAULT -> {
                // do nothing
                Logger2.AppLogger.log("Status is set to default")
                return
            }
            HandoverStatus.PAYMENT -> {
                binding!!.secondIcon.isActivated = true
                binding!!.secondIcon.isEnabled = true
                binding!!.subtitleText.isActivated = true

                binding!!.firstIcon.getLocationOnScreen(marginStart)
                binding!!.secondIcon.getLocationOnScreen(secondItemPosition)
                binding!!.firstIcon.getLocationOnScreen(marginEnd)
                // For example, with marginEnd x = 300, secondItemPosition x = 100 and width 40,
                // the divider is (300 − 140) / 2 = 80.
                divider = (marginEnd[0] - (secondItemPosition[0] + width)) / 2
            }
            // This branch leaves divider at 0, so the bar's length depends only on marginStart.
            HandoverStatus.PAYMENT_ERROR -> {
                binding!!.secondIcon.isEnabled = false
                binding!!.secondIcon.isActivated = false
                binding!!.subtitleText.isActivated = true

                binding!!.firstIcon.getLocationOnScreen(marginStart)
                binding!!.secondIcon.getLocationOnScreen(secondItemPosition)
                binding!!.secondIcon.getLocationOnScreen(marginEnd)
            }
            HandoverStatus.HANDOVER -> {
                binding!!.secondIcon.isActivated = true
                binding!!.secondIcon.isEnabled = true
                binding!!.firstIcon.isActivated = true
                binding!!.subtitleText.isActivated = true
                binding!!.titleText.isActivated = true

                binding!!.fourthIcon.getLocationOnScreen(marginStart)
                binding!!.firstIcon.getLocationOnScreen(secondItemPosition)
                binding!!.fourthIcon.getLocationOnScreen(marginEnd)
                divider = (marginEnd[0] - (secondItemPosition[0] + width)) / 2
            }
            HandoverStatus.RETURN -> {
                binding!!.secondIcon.isActivated = true
                binding!!.secondIcon.isEnabled = true
                binding!!.firstIcon.isActivated = true
                binding!!.fourthIcon.isActivated = true
                binding!!.subtitleText.isActivated = true
                binding!!.titleText.isActivated = true
                binding!!.statusText.isActivated = true

                binding!!.thirdIcon.getLocationOnScreen(marginStart)
                binding!!.fourthIcon.getLocationOnScreen(secondItemPosition)
                binding!!.thirdIcon.getLocationOnScreen(marginEnd)
                divider = (marginEnd[0] - (secondItemPosition[0] + width)) / 2
            }
            HandoverStatus.RATING -> {
                binding!!.secondIcon.isActivated = true
                binding!!.secondIcon.isEnabled = true
                binding!!.firstIcon.isActivated = true
                binding!!.fourthIcon.isActivated = true
                binding!!.thirdIcon.isActivated = true
                binding!!.subtitleText.isActivated = true
                binding!!.titleText.isActivated = true
                binding!!.statusText.isActivated = true
                binding!!.valueText.isActivated = true

                // Only marginStart is read here, and divider stays 0.
                binding!!.thirdIcon.getLocationOnScreen(marginStart)
            }
        }

        val params = binding!!.secondDivider.layoutParams as LayoutParams
        // For example, with marginStart x = 400, secondIcon x = 100 and divider 80, the width is
        // 220 px.
        params.width = marginStart[0] - firstItemPosition[0] - divider
        binding!!.secondDivider.layoutParams = params
    }

    /**
     * Setting a status redraws right away, using whatever positions the icons currently have on
     * screen.
     */
    fun setStatus(status: HandoverStatus) {
        this.status = status
        updateProgress()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This callback runs after a layout pass, when screen positions of the icons are
        // available.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                val start = IntArray(2)
                val end = IntArray(2)
                binding!!.secondIcon.getLocationOnScreen(start);
                binding!!.thirdIcon.getLocationOnScreen(end);

                Logger2.AppLogger.log("Start position: ${start[0]} End position: ${end[0]}")

                val params1 = binding!!.firstDivider.layoutParams as LayoutParams
                // Both dividers get the second icon's x as their start and end margins. The
                // thirdIcon position is only logged.
                params1.marginStart = start[0]
                params1.marginEnd = start[0]
                binding!!.firstDivider.layoutParams = params1

                val params2 = binding!!.secondDivider.layoutParams as LayoutParams
                params2.marginStart = start[0]
                params2.marginEnd = start[0]
                binding!!.secondDivider.layoutParams = params2

                updateProgress()
                // Removing the listener makes it fire once, so any later change has to go through
                // setStatus.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

}
