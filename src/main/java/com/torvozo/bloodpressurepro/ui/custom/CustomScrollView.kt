/*
 * ScrollView whose scrolling can be switched off at runtime. While it is disabled, it neither
 * intercepts touches from its children nor handles them itself, so every touch goes unconsumed.
 */
package com.torvozo.bloodpressurepro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class CustomScrollView(context: Context?, attributeSet: AttributeSet?) :
    ScrollView(context, attributeSet) {
    private var scrollingEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollingEnabled) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollingEnabled) super.onTouchEvent(ev) else false
    }

    /**
     * Takes effect from the next touch event. Scrolling starts out enabled.
     */
    fun setScrolling(scrolling: Boolean) {
        scrollingEnabled = scrolling
    }
}
