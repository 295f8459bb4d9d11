/*
 * Image view that replaces its image with ic_share_ltr at construction when the default locale is
 * right to left. In left-to-right locales the drawable set by the layout stays.
 */
package com.torvozo.bloodpressurepro.ui.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.LayoutDirection
import androidx.appcompat.widget.AppCompatImageView
import com.bloodpressuretracker.heartrate.healthly.R
import java.util.Locale

class ShareImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {

    init {
        val locale = Locale.getDefault()
        val direction = TextUtils.getLayoutDirectionFromLocale(locale)

        if (direction == LayoutDirection.RTL) {
            // Runs after the superclass constructor has applied the layout's image, so it
            // overrides that image.
            setImageResource(R.drawable.ic_share_ltr)
        }
    }
}
