/*
 * Text view whose size follows the type_text_size preference in the blood_pressure file, where 11,
 * 12 and 13 give 10, 14 and 18sp. On displays under 1700 pixels tall the result is then shrunk to
 * two thirds.
 */
package com.torvozo.bloodpressurepro.ui.custom.textview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class SizeTextView14 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {


    init {

        val sharedPref = context.getSharedPreferences(
            "blood_pressure", Context.MODE_PRIVATE
        )

        // Defaults to 12 when nothing is stored, which gives 14sp.
        val typeTextSize =sharedPref.getInt("type_text_size",12)



        // Any other stored value keeps the size from the layout, and the shrink below still
        // applies to it.
        when (typeTextSize) {
            11 -> {
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            }
            12 -> {
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            13 -> {
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            }
        }

        if (getScreenHeight() < 1700) {
            // Works in pixels: at density 3 and font scale 1, 14sp is 42px, which is reduced to
            // 28px.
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
