package com.rl2060.manhuarmtl.reader.ui.config

import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import com.rl2060.manhuarmtl.core.ui.sheet.BaseAdaptiveSheet
import com.rl2060.manhuarmtl.databinding.SheetReaderConfigBinding
import com.rl2060.manhuarmtl.reader.ui.ScreenOrientationHelper

/** The reader's config sheet; its switch locks the screen rotation. */
class ReaderConfigSheet : BaseAdaptiveSheet<SheetReaderConfigBinding>(), CompoundButton.OnCheckedChangeListener {

    /**
     * Must be set before the switch fires; the listener writes through its activity.
     */
    lateinit var orientationHelper: ScreenOrientationHelper

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SheetReaderConfigBinding.inflate(inflater, container)

    /**
     * Checked locks the current rotation; unchecked lets the system choose again. Only the
     * activity changes here, not the settings.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        orientationHelper.activity.requestedOrientation =
            if (isChecked) ActivityInfo.SCREEN_ORIENTATION_LOCKED else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
