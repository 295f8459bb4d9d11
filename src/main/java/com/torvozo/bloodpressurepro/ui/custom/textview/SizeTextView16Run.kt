/*
 * Single-line text view that scrolls its text as an endless marquee and sizes it from the
 * type_text_size preference in the blood_pressure file, where 11, 12 and 13 give 12, 16 and 20sp.
 * On displays under 1700 pixels tall it shrinks the text to two thirds.
 */
package com.torvozo.bloodpressurepro.ui.custom.textview

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class SizeTextView16Run @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    init {
        this.ellipsize = TextUtils.TruncateAt.MARQUEE
        this.marqueeRepeatLimit = -1
        this.isSingleLine = true
        // Selecting the view lets the marquee run without focus, and a repeat limit of -1 makes it
        // loop forever.
        this.isSelected = true
        val sharedPref = context.getSharedPreferences(
            "blood_pressure", Context.MODE_PRIVATE
        )

        // Defaults to 12, which gives 16sp. Any value other than 11, 12 or 13 keeps the layout's
        // size.
        val typeTextSize =sharedPref.getInt("type_text_size",12)



        when (typeTextSize) {
            11 -> {
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
            12 -> {
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            13 -> {
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }
        }

        if (getScreenHeight() < 1700) {
            // Works in pixels: at density 3 and font scale 1, 16sp is 48px, which is reduced to
            // 32px.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize / 1.5f)
        }
        Log.d(
            "hehehe",
            "computeWindowSizeClasses: " + getScreenWidth() + " ++ " + getScreenHeight()
        )


    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }
}
