/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not
 * serve. Written for this project from its callers; only what they use.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * A chart that draws its one data set as pie slices, each slice's angle in proportion to its
 * value, starting at the top and going clockwise, with an optional hole in the middle. A
 * highlighted slice is drawn pushed outwards; a tap selects the slice under the finger.
 */
public class PieChart extends Chart<PieData> {

    private final RectF mCircleBox = new RectF();
    private final RectF mShiftedBox = new RectF();
    private float[] mDrawAngles = new float[0];
    private float[] mAbsoluteAngles = new float[0];
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mCenterTextRadiusPercent = 100f;
    private float mRotationAngle = 270f;
    private final float mSelectionShift = Utils.convertDpToPixel(12f);
    private Paint mSlicePaint;
    private Paint mHolePaint;
    private Paint mTransparentCirclePaint;
    private Paint mValuePaint;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSlicePaint.setStyle(Paint.Style.FILL);
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void notifyDataSetChanged() {
        if (!hasDrawableData()) {
            return;
        }
        mData.notifyDataChanged();
        calcAngles();
        calculateOffsets();
    }

    private void calcAngles() {
        IPieDataSet set = mData.getDataSet();
        int count = set == null ? 0 : set.getEntryCount();
        mDrawAngles = new float[count];
        mAbsoluteAngles = new float[count];
        float sum = mData.getYValueSum();
        float total = 0f;
        for (int i = 0; i < count; i++) {
            float value = Math.abs(set.getEntryForIndex(i).getY());
            mDrawAngles[i] = sum == 0f ? 0f : value / Math.abs(sum) * 360f;
            total += mDrawAngles[i];
            mAbsoluteAngles[i] = total;
        }
    }

    @Override
    protected void calculateOffsets() {
        float offset = mSelectionShift + Utils.convertDpToPixel(2f);
        float w = getWidth();
        float h = getHeight();
        float diameter = Math.max(0f, Math.min(w, h) - 2f * offset);
        float cx = w / 2f;
        float cy = h / 2f;
        mCircleBox.set(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);
        mViewPortHandler.restrainViewPort(offset, offset, offset, offset);
        mOffsetsCalculated = true;
    }

    public float getRadius() {
        return mCircleBox.width() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasDrawableData()) {
            return;
        }
        // Angles and offsets are recomputed on every draw in this stub, whereas MPAndroidChart
        // computes them when notifyDataSetChanged is called and only reads them while drawing.
        notifyDataSetChanged();
        IPieDataSet set = mData.getDataSet();
        if (set == null || !set.isVisible()) {
            return;
        }
        float phase = mAnimator.getPhaseY();
        float angle = mRotationAngle;
        for (int i = 0; i < mDrawAngles.length; i++) {
            float sweep = mDrawAngles[i] * phase;
            if (sweep > 0f) {
                mSlicePaint.setColor(set.getColor(i));
                RectF box = mCircleBox;
                if (isHighlighted(i)) {
                    box = mShiftedBox;
                    box.set(mCircleBox);
                    box.inset(-mSelectionShift, -mSelectionShift);
                }
                if (sweep >= 360f) {
                    canvas.drawOval(box, mSlicePaint);
                } else {
                    canvas.drawArc(box, angle, sweep, true, mSlicePaint);
                }
            }
            angle += sweep;
        }
        float radius = getRadius();
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        if (mDrawHole) {
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mTransparentCirclePaint);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mHolePaint);
        }
        drawValues(canvas, set, radius, cx, cy);
        drawDescription(canvas);
    }

    /** Writes each slice's value in the middle of its ring (or of its radius, without a hole). */
    private void drawValues(Canvas canvas, IPieDataSet set, float radius, float cx, float cy) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setColor(set.getValueTextColor());
        float inner = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        float textRadius = (radius + inner) / 2f;
        float angle = mRotationAngle;
        Paint.FontMetrics fm = mValuePaint.getFontMetrics();
        for (int i = 0; i < mDrawAngles.length; i++) {
            float sweep = mDrawAngles[i];
            PieEntry e = set.getEntryForIndex(i);
            if (sweep > 0f && e.getY() != 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float x = cx + (float) Math.cos(mid) * textRadius;
                float y = cy + (float) Math.sin(mid) * textRadius - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(set.getValueFormatter().getPieLabel(e.getY(), e), x, y, mValuePaint);
            }
            angle += sweep;
        }
    }

    private boolean isHighlighted(int index) {
        if (!valuesToHighlight()) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && (int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    /** The slice index at the given angle (degrees, clockwise from the right), or -1. */
    public int getIndexForAngle(float angle) {
        float a = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            if (mAbsoluteAngles[i] > a) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (!hasDrawableData()) {
            return null;
        }
        float dx = x - mCircleBox.centerX();
        float dy = y - mCircleBox.centerY();
        if (Math.hypot(dx, dy) > getRadius()) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        int index = getIndexForAngle(angle);
        IPieDataSet set = mData.getDataSet();
        if (index < 0 || set == null || !set.isHighlightEnabled()) {
            return null;
        }
        return new Highlight(index, set.getEntryForIndex(index).getY(), 0);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    /** How far, in percent of the hole radius, the centre text may reach. */
    public void setCenterTextRadiusPercent(float percent) {
        // This stub only stores the value and draws no centre text, so the setting has no visible
        // effect; MPAndroidChart uses it to bound the width of the centre text.
        mCenterTextRadiusPercent = percent;
    }

    public float getCenterTextRadiusPercent() {
        return mCenterTextRadiusPercent;
    }
}
