/*
 * Sizes the text once, when the view is built. The stored size choice picks 24, 28 or 32 sp, with
 * 28 when the key is absent; any other stored value keeps the layout's size. Screens under 1700
 * system pixels tall then shrink the size by 1.5.
 */
package com.torvozo.bloodpressurepro.ui.custom.textview

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.res.Resources
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class SizeTextView28(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        val preferences = context.getSharedPreferences("blood_pressure", MODE_PRIVATE)
        when(preferences.getInt("type_text_size", 12)){
            11 -> setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            12 -> setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
            13 -> setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
        }
        // The cut also applies when no case above matched. For example, 28 sp at 3 pixels per sp
        // is 84 px, which shrinks to 56 px.
        if(screenHeight < 1700){
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize / 1.5F)
        }
        Log.d("hehehe", "computeWindowSizeClasses: $screenWidth ++ $screenHeight")
    }

    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels
}
