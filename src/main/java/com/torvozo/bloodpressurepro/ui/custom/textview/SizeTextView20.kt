/*
 * Text view whose size follows the type_text_size preference in the blood_pressure file, where 11,
 * 12 and 13 give 16, 20 and 24sp. On displays under 1700 pixels tall the result is shrunk to two
 * thirds.
 */
package com.torvozo.bloodpressurepro.ui.custom.textview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class SizeTextView20 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    init {

        val sharedPref = context.getSharedPreferences(
            "blood_pressure", Context.MODE_PRIVATE
        )

        // Defaults to 12 when nothing is stored, which gives 20sp.
        val typeTextSize =sharedPref.getInt("type_text_size",12)

        // Any other stored value keeps the size from the layout, and the shrink below still
        // applies to it.
        when (typeTextSize) {
            11 -> {
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            12 -> {
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }
            13 -> {
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            }
        }

        if (getScreenHeight() < 1700) {
            // Works in pixels: at density 3 and font scale 1, 20sp is 60px, which is reduced to
            // 40px.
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
