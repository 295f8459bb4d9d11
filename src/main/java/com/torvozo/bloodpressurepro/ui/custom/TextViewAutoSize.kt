/*
 * Text view that uses marquee truncation and drops its text to 12sp on displays under 1700 pixels
 * tall. Otherwise its size comes from the layout attributes.
 */
package com.torvozo.bloodpressurepro.ui.custom

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class TextViewAutoSize @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    init {
        this.ellipsize = TextUtils.TruncateAt.MARQUEE

        // The height is that of the whole display in raw pixels from system resources, not of this
        // view. A 1600-pixel display therefore gets 12sp whatever the layout set.
        if(getScreenHeight()<1700){
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
        }

        Log.d("hehehe", "computeWindowSizeClasses: "+getScreenHeight()+" "+textSize )

    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }
}
