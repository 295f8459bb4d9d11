package com.applovin.exoplayer2

import android.widget.TextView

/**
 * Reads back the period label that a filter has just written.
 */
object i0_2 {

    /**
     * The text shown in textView, as a String.
     */
    @JvmStatic
    fun a(textView: TextView): String {
        return textView.text.toString()
    }
}
