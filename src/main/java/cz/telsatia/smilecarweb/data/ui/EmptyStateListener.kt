package cz.telsatia.smilecarweb.data.ui

interface EmptyStateListener {

    /**
     * Callback method called when the text button for the empty state is clicked
     */
    fun onTextButtonClick() {

    }

    /**
     * Callback method called when the bottom button for the empty state is clicked
     */
    fun onBottomButtonClick() {

    }
}
