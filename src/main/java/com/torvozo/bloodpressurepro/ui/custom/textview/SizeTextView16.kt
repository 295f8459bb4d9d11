/*
 * Text view whose size follows the type_text_size preference in the blood_pressure file, where 11,
 * 12 and 13 give 12, 16 and 20sp. On displays under 1700 pixels tall the result is shrunk to two
 * thirds.
 */
package com.torvozo.bloodpressurepro.ui.custom.textview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class SizeTextView16 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {


    init {

        val sharedPref = context.getSharedPreferences(
            "blood_pressure", Context.MODE_PRIVATE
        )

        // Defaults to 12 when nothing is stored. Any value other than 11, 12 or 13 keeps the
        // layout's size.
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
    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }
}
