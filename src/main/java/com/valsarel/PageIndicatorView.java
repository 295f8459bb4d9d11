/*
 * Draws count filled circles in one horizontal row, with the one at selection in selectedColor and
 * the rest in unselectedColor. The constructor turns fixed dp sizes into pixels by screen density.
 * onMeasure asks for exactly the row plus the view's padding, and onDraw places the dots left to
 * right from the top-left padding. Every setter calls invalidate, and setCount also calls
 * requestLayout because the measured width depends on the count.
 */
package com.valsarel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The walkthrough's page dots: one dot per page in a row, the selected one drawn in the selected
 * color. The pager tells it the page through setSelection.
 */
public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Four dots are drawn until setCount is called.
     */
    private int count = 4;
    private int selection;
    private int selectedColor = Color.parseColor("#1D6AEE");
    private int unselectedColor = Color.parseColor("#D9D9D9");
    private final float radius;
    private final float padding;

    public PageIndicatorView(@NonNull Context context) {
        this(context, null);
    }

    public PageIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // The radius is 4dp and the gap is 8dp, so at density 2 they are 8px and 16px.
        radius = 4 * density;
        padding = 8 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setCount(int count) {
        // A negative count becomes 0, which draws nothing and measures to padding alone.
        this.count = Math.max(count, 0);
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return count;
    }

    /**
     * Selects the dot at position; a position outside 0..count-1 is clamped to the nearest dot.
     */
    public void setSelection(int position) {
        // With count 0, min gives -1 and max raises it to 0, so selection is 0 even though there
        // is no dot.
        selection = Math.max(0, Math.min(position, count - 1));
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Diameters plus the gaps between dots: at density 2 and count 4, 4*16 + 3*16 = 112px
        // before padding. With count 0, max keeps the gap term from going negative.
        int width = (int) (count * radius * 2 + Math.max(count - 1, 0) * padding) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size unless the parent's spec fixes or caps it.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            // Centers are one diameter plus one gap apart, so at density 2 they sit 8, 40, 72 and
            // 104px right of the left padding.
            float cx = getPaddingLeft() + radius + i * (radius * 2 + padding);
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
