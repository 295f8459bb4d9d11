/*
 * Sets up a single-line text view that scrolls without end and sizes its text once, when the view
 * is built. A stored size choice picks 16, 20 or 24 sp, with 20 when the key is absent. On screens
 * under 1700 system pixels tall, that size is then divided by 1.5.
 */
package com.torvozo.bloodpressurepro.ui.custom.textview

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class SizeTextView20Run(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        // Marquee scrolling runs only on a single-line view that is selected, so these four
        // settings work together; a limit of -1 repeats the scroll without end.
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isSingleLine = true
        isSelected = true
        val preferences = context.getSharedPreferences("blood_pressure", MODE_PRIVATE)
        when(preferences.getInt("type_text_size", 12)){
            11 -> setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            12 -> setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            13 -> setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        }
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
