package app.detail

/** Handles the one action button of a scroll-and-button screen (ScrollButtonBinding, variable 54). */
interface DetailHandler {
    fun onDetailClick()
}

/** The screen that shows a scroll-and-button layout (ScrollButtonBinding, variable 53). */
interface ListViewModel

/** The state of a scroll-and-button screen (ScrollButtonBinding, variable 55). */
interface SecondaryViewModel
