package com.rl2060.manhuarmtl.list.ui.adapter

/** What a list's empty state and footer buttons ask of their screen. */
interface ListStateHolderListener {
    /**
     * Called when the empty state's action button is tapped.
     */
    fun onEmptyActionClick()

    fun onFooterButtonClick()
}
