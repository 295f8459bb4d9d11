/*
 * Text view drawn turned by 90 degrees. Measuring swaps width and height, and onDraw rotates the
 * canvas before drawing the text layout. Bottom vertical gravity picks the downward-reading
 * direction and is replaced by top gravity.
 */
package com.torvozo.bloodpressurepro.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class VerticalTextView(context: Context, attrs: AttributeSet?) :
    TextView(context, attrs) {

    var topDown = true

    init {
        val gravity = gravity
        // Bottom-aligned text is drawn top-down, so its gravity flips to top
        if (Gravity.isVertical(gravity) && gravity and Gravity.VERTICAL_GRAVITY_MASK ==
            Gravity.BOTTOM
        ) {
            setGravity(gravity and Gravity.HORIZONTAL_GRAVITY_MASK or Gravity.TOP)
            topDown = false
        }
    }

    override fun onDraw(canvas: Canvas) {
        // TextView's own onDraw is never called here, so the text color and drawable state are
        // copied onto the paint by hand.
        val textPaint: TextPaint = paint
        textPaint.color = currentTextColor
        textPaint.drawableState = drawableState
        canvas.save()
        // When topDown is set, the origin moves to the bottom-left and the canvas turns -90
        // degrees, so lines run upward. Otherwise the origin moves to the top-right and the canvas
        // turns 90 degrees, so lines run downward.
        if (topDown) {
            canvas.translate(0f, height.toFloat())
            canvas.rotate(-90f)
        } else {
            canvas.translate(width.toFloat(), 0f)
            canvas.rotate(90f)
        }
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        layout.draw(canvas)
        canvas.restore()
    }

    // Width and height are swapped because the text is rotated by 90 degrees
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }
}
