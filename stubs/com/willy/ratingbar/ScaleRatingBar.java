/*
 * Stand-in for com.willy.ratingbar.ScaleRatingBar (the Willy RatingBar view library, which Maven
 * Central does not serve), written for this project from its callers. It draws a row of stars,
 * filled up to its rating; a touch or drag sets the rating to the star under the finger (that
 * star drawn a little larger while pressed) and tells its OnRatingChangeListener.
 * XML attributes (res/values/attrs_view_standins.xml): srb_numStars, srb_rating.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.LinearLayout;

import java.util.Arrays;

public class ScaleRatingBar extends LinearLayout {

    /** Told each time the user's touch changes the rating. */
    public interface OnRatingChangeListener {
        void onRatingSelected(float rating);
    }

    private static final float PRESSED_SCALE = 1.2f;

    private int numStars = 5;
    private float rating;
    private int pressedStar = -1;
    private OnRatingChangeListener onRatingChangeListener;

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setClickable(true);
        // This stub draws path stars in fixed colours, unlike the library, whose stars are
        // drawables that can be set with srb_drawableEmpty and srb_drawableFilled.
        filledPaint.setStyle(Paint.Style.FILL);
        filledPaint.setColor(0xFFFFC107);
        emptyPaint.setStyle(Paint.Style.FILL);
        emptyPaint.setColor(0xFFE0E0E0);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Only these two attributes are read in this stub, unlike the library, which also reads
        // others such as srb_stepSize, srb_isIndicator, srb_drawableEmpty and srb_drawableFilled.
        String[] names = {"srb_numStars", "srb_rating"};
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
            int numStarsAt = ids[0] == 0 ? -1 : Arrays.binarySearch(sorted, ids[0]);
            int ratingAt = ids[1] == 0 ? -1 : Arrays.binarySearch(sorted, ids[1]);
            if (numStarsAt >= 0 && a.hasValue(numStarsAt)) {
                numStars = Math.max(1, a.getInt(numStarsAt, numStars));
            }
            if (ratingAt >= 0 && a.hasValue(ratingAt)) {
                rating = Math.max(0f, Math.min(numStars, a.getFloat(ratingAt, rating)));
            }
        } finally {
            a.recycle();
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    private float starSize() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0f, Math.min(width / numStars, height));
    }

    /** The star (0-based) under x, clamped to the row. */
    private int starAt(float x) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
        if (cell <= 0) {
            return 0;
        }
        int index = (int) ((x - getPaddingLeft()) / cell);
        return Math.max(0, Math.min(numStars - 1, index));
    }

    private void selectFromTouch(float x) {
        int star = starAt(x);
        pressedStar = star;
        float newRating = star + 1;
        if (newRating != rating) {
            rating = newRating;
            if (onRatingChangeListener != null) {
                onRatingChangeListener.onRatingSelected(rating);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                selectFromTouch(event.getX());
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                selectFromTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                selectFromTouch(event.getX());
                pressedStar = -1;
                invalidate();
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressedStar = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float star = dp(36);
        int desiredWidth = (int) (star * numStars) + getPaddingLeft() + getPaddingRight();
        int desiredHeight = (int) star + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(
                resolveSize(Math.max(desiredWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(desiredHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        if (size <= 0) {
            return;
        }
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Room for the pressed star to grow without being clipped.
        float outerRadius = size / 2f / PRESSED_SCALE;
        for (int i = 0; i < numStars; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            float radius = i == pressedStar ? outerRadius * PRESSED_SCALE : outerRadius;
            buildStar(cx, cy, radius);
            canvas.drawPath(starPath, i < rating ? filledPaint : emptyPaint);
        }
    }

    /** A five-pointed star centred on (cx, cy), its points on a circle of the given radius. */
    private void buildStar(float cx, float cy, float radius) {
        starPath.reset();
        float innerRadius = radius * 0.45f;
        for (int point = 0; point < 10; point++) {
            double angle = Math.toRadians(-90 + point * 36);
            float r = point % 2 == 0 ? radius : innerRadius;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (point == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
