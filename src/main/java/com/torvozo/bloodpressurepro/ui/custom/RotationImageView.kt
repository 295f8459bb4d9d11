/*
 * Image view that turns itself 180 degrees when the default locale lays out right to left, which
 * mirrors its image once at construction.
 */
package com.torvozo.bloodpressurepro.ui.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.LayoutDirection
import androidx.appcompat.widget.AppCompatImageView
import java.util.Locale

class RotationImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {

    init {
        val locale = Locale.getDefault()
        val direction = TextUtils.getLayoutDirectionFromLocale(locale)

        // Checked only once, so a later locale change does not rotate the view again.
        if (direction == LayoutDirection.RTL) {
            rotation = 180f
        }
    }
}
