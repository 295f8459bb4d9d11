/*
 * Stand-in for com.shawnlin.numberpicker.NumberPicker (the ShawnLin NumberPicker view library,
 * which Maven Central does not serve), written for this project from its callers. It holds a
 * min/max/value range, shows the value with its neighbours on a wheel, lets the user pick by
 * swiping or by tapping above/below the selected row, and tells its OnValueChangeListener.
 * XML attributes (res/values/attrs_view_standins.xml): np_min, np_max, np_value,
 * np_wrapSelectorWheel, np_textColor, np_selectedTextColor, np_textSize, np_selectedTextSize,
 * np_dividerColor.
 */
package com.shawnlin.numberpicker;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import java.util.Arrays;

/**
 * Draws a vertical wheel of three rows, with the selected integer between two divider lines, and
 * changes the value by drags, flings and taps on the row above or below. A drag adds finger pixels
 * to wheelOffset, and scrollWheelBy steps the value by one each time the offset passes half a row,
 * so the listener hears every value passed. A fling runs through the OverScroller in
 * computeScroll, which then calls settle to ease the leftover offset back to zero. Unlike the
 * library, which also offers formatters, displayed strings, a horizontal orientation and a
 * settable wheel item count, this stub shows plain integers only, always in three vertical rows.
 */
public class NumberPicker extends LinearLayout {

    /** Told when the user changes the value; programmatic setValue does not call it. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    /** Rows shown: the selected value with one neighbour above and one below. */
    private static final int WHEEL_ITEM_COUNT = 3;
    private static final int SETTLE_DURATION_MS = 200;

    private int minValue = 1;
    private int maxValue = 100;
    private int value = 1;
    private boolean wrapSelectorWheel = true;
    private OnValueChangeListener onValueChangeListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Vertical shift of the wheel while dragging, in pixels; positive shows smaller values. */
    private float wheelOffset;
    private float lastTouchY;
    private float downTouchY;
    private boolean dragging;
    private boolean settling;
    private int lastScrollerY;
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setClickable(true);
        setFocusable(true);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity() / 4;
        scroller = new OverScroller(context);

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF9E9E9E);
        textPaint.setTextSize(sp(18));
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        selectedTextPaint.setColor(Color.BLACK);
        selectedTextPaint.setTextSize(sp(26));
        selectedTextPaint.setFakeBoldText(true);
        dividerPaint.setColor(0x22000000);
        dividerPaint.setStrokeWidth(dp(1));
        readAttributes(context, attrs);
    }

    /**
     * Only these nine attributes are read; any other attribute the library defines, such as
     * np_wheelItemCount or np_orientation, is ignored here. Ids are looked up by name at run time
     * and sorted, because obtainStyledAttributes needs an ascending id array. A binary search then
     * finds each name's index in that array, and a name that does not resolve gets -1, which has()
     * treats as unset. For example, if only np_max and np_value resolve, sorted holds two ids and
     * minValue keeps its default of 1.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        String[] names = {"np_min", "np_max", "np_value", "np_wrapSelectorWheel", "np_textColor",
                "np_selectedTextColor", "np_textSize", "np_selectedTextSize", "np_dividerColor"};
        Resources resources = context.getResources();
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = resources.getIdentifier(names[i], "attr", context.getPackageName());
        }
        int[] sorted = Arrays.stream(ids).filter(id -> id != 0).sorted().toArray();
        if (sorted.length == 0) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            int[] at = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                at[i] = ids[i] == 0 ? -1 : Arrays.binarySearch(sorted, ids[i]);
            }
            int min = has(a, at[0]) ? a.getInt(at[0], minValue) : minValue;
            int max = has(a, at[1]) ? a.getInt(at[1], maxValue) : maxValue;
            minValue = min;
            maxValue = Math.max(min, max);
            value = clamp(has(a, at[2]) ? a.getInt(at[2], minValue) : minValue);
            if (has(a, at[3])) wrapSelectorWheel = a.getBoolean(at[3], true);
            if (has(a, at[4])) textPaint.setColor(a.getColor(at[4], textPaint.getColor()));
            if (has(a, at[5])) selectedTextPaint.setColor(a.getColor(at[5], selectedTextPaint.getColor()));
            if (has(a, at[6])) textPaint.setTextSize(a.getDimension(at[6], textPaint.getTextSize()));
            if (has(a, at[7])) selectedTextPaint.setTextSize(a.getDimension(at[7], selectedTextPaint.getTextSize()));
            if (has(a, at[8])) dividerPaint.setColor(a.getColor(at[8], dividerPaint.getColor()));
        } finally {
            a.recycle();
        }
    }

    private static boolean has(TypedArray a, int index) {
        return index >= 0 && a.hasValue(index);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        scroller.forceFinished(true);
        wheelOffset = 0;
        this.value = clamp(value);
        invalidate();
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (maxValue < minValue) {
            maxValue = minValue;
        }
        value = clamp(value);
        requestLayout();
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (minValue > maxValue) {
            minValue = maxValue;
        }
        value = clamp(value);
        requestLayout();
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener onValueChangedListener) {
        this.onValueChangeListener = onValueChangedListener;
    }

    public void setSelectedTextColor(int color) {
        selectedTextPaint.setColor(color);
        invalidate();
    }

    private int clamp(int v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    private boolean wraps() {
        return wrapSelectorWheel && maxValue - minValue + 1 > WHEEL_ITEM_COUNT;
    }

    /** The value shown {@code rows} rows below the selected one, or null past an unwrapped end. */
    private Integer valueAt(int rows) {
        int v = value + rows;
        if (v >= minValue && v <= maxValue) {
            return v;
        }
        if (!wraps()) {
            return null;
        }
        int count = maxValue - minValue + 1;
        return minValue + Math.floorMod(v - minValue, count);
    }

    /** Moves the selection by one row as the user asked; false when an unwrapped end stops it. */
    private boolean stepBy(int delta) {
        Integer next = valueAt(delta);
        if (next == null) {
            return false;
        }
        int old = value;
        value = next;
        if (old != value && onValueChangeListener != null) {
            onValueChangeListener.onValueChange(this, old, value);
        }
        return true;
    }

    private float rowHeight() {
        int inner = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(1f, inner / (float) WHEEL_ITEM_COUNT);
    }

    /** Shifts the wheel by dy pixels (finger moving down = positive), stepping whole rows. */
    private void scrollWheelBy(float dy) {
        float row = rowHeight();
        wheelOffset += dy;
        while (wheelOffset >= row / 2f) {
            if (!stepBy(-1)) {
                wheelOffset = Math.min(wheelOffset, 0f);
                scroller.forceFinished(true);
                break;
            }
            wheelOffset -= row;
        }
        while (wheelOffset <= -row / 2f) {
            if (!stepBy(1)) {
                wheelOffset = Math.max(wheelOffset, 0f);
                scroller.forceFinished(true);
                break;
            }
            wheelOffset += row;
        }
        invalidate();
    }

    private void settle() {
        if (Math.round(wheelOffset) == 0) {
            wheelOffset = 0;
            settling = false;
            invalidate();
            return;
        }
        settling = true;
        lastScrollerY = 0;
        scroller.startScroll(0, 0, 0, -Math.round(wheelOffset), SETTLE_DURATION_MS);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollWheelBy(y - lastScrollerY);
            lastScrollerY = y;
        }
        if (scroller.isFinished()) {
            if (settling) {
                settling = false;
                wheelOffset = 0;
                invalidate();
            } else {
                settle();
            }
        } else {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                scroller.forceFinished(true);
                settling = false;
                dragging = false;
                downTouchY = lastTouchY = event.getY();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!dragging && Math.abs(y - downTouchY) > touchSlop) {
                    dragging = true;
                    lastTouchY = y;
                }
                if (dragging) {
                    scrollWheelBy(y - lastTouchY);
                    lastTouchY = y;
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        settling = false;
                        lastScrollerY = 0;
                        scroller.fling(0, 0, 0, velocity, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                        postInvalidateOnAnimation();
                    } else {
                        settle();
                    }
                } else {
                    // A tap above the selected row picks the previous value, below it the next.
                    float row = rowHeight();
                    float top = getPaddingTop() + row * (WHEEL_ITEM_COUNT / 2);
                    if (event.getY() < top) {
                        stepBy(-1);
                    } else if (event.getY() > top + row) {
                        stepBy(1);
                    }
                    invalidate();
                    performClick();
                }
                recycleVelocityTracker();
                dragging = false;
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                dragging = false;
                settle();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int v : new int[]{minValue, maxValue}) {
            widest = Math.max(widest, selectedTextPaint.measureText(String.valueOf(v)));
        }
        Paint.FontMetrics metrics = selectedTextPaint.getFontMetrics();
        float rowHeight = (metrics.descent - metrics.ascent) * 1.6f;
        int desiredWidth = (int) Math.ceil(widest + dp(32)) + getPaddingLeft() + getPaddingRight();
        int desiredHeight = (int) Math.ceil(rowHeight * WHEEL_ITEM_COUNT) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(
                resolveSize(Math.max(desiredWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(desiredHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        float dividerTop = centerY - row / 2f;
        float dividerBottom = centerY + row / 2f;
        canvas.drawLine(getPaddingLeft(), dividerTop, getWidth() - getPaddingRight(), dividerTop, dividerPaint);
        canvas.drawLine(getPaddingLeft(), dividerBottom, getWidth() - getPaddingRight(), dividerBottom, dividerPaint);

        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        int half = WHEEL_ITEM_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            Integer shown = valueAt(i);
            if (shown == null) {
                continue;
            }
            float rowCenter = centerY + i * row + wheelOffset;
            boolean selected = i == 0;
            Paint paint = selected ? selectedTextPaint : textPaint;
            int alpha = paint.getAlpha();
            if (!selected) {
                // Rows fade as they move away from the centre.
                float distance = Math.min(1f, Math.abs(rowCenter - centerY) / (row * (half + 0.5f)));
                paint.setAlpha((int) (alpha * (1f - 0.6f * distance)));
            }
            float baseline = rowCenter - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(String.valueOf(shown), centerX, baseline, paint);
            paint.setAlpha(alpha);
        }
        canvas.restore();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
