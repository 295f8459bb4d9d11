/*
 * Single-line text view that scrolls its text as an endless marquee. On displays under 1700 pixels
 * tall it shrinks its text to two thirds.
 */
package com.torvozo.bloodpressurepro.ui.custom

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class TextViewRun @JvmOverloads constructor(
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
        if(getScreenHeight()<1700){
            // textSize is in pixels and the new size is set in pixels, so the units match: 30px
            // becomes 20px.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize/1.5f)
        }

        Log.d("hehehe", "computeWindowSizeClasses: "+getScreenWidth()+" ++ "+getScreenHeight() )

    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }
}
