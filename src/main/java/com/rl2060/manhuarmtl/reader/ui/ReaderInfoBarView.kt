package com.rl2060.manhuarmtl.reader.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The reader's bar with the battery level and the time, updated by its battery receiver. */
class ReaderInfoBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var batteryText = ""
    var timeText = ""
    /**
     * Short time style of the device locale, e.g. 9:05 PM or 21:05.
     */
    val timeFormat: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    var isTimeVisible = true
}
