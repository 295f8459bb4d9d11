/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not
 * serve. Written for this project from its callers; only what they use.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Works out where an axis gets labels, and holds the paints to draw it. */
public abstract class AxisRenderer extends Renderer {

    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        mTrans = trans;
        mAxis = axis;
        mGridPaint = new Paint();
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /** Computes the label positions for the value range min..max that is visible. */
    public void computeAxis(float min, float max, boolean inverted) {
        // Unlike MPAndroidChart, which first converts the viewport's visible edges through the
        // transformer, this stub ignores inverted and uses min and max as given.
        computeAxisValues(Math.min(min, max), Math.max(min, max));
    }

    protected void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (labelCount <= 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mAxis.mEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }
        if (mAxis.isForceLabelsEnabled()) {
            double interval = range / (labelCount - 1);
            mAxis.mEntries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                mAxis.mEntries[i] = (float) (min + i * interval);
            }
            mAxis.mEntryCount = labelCount;
            mAxis.mDecimals = decimalsFor(interval);
            return;
        }
        // MPAndroidChart instead rounds the raw interval to one significant digit, so a range of
        // 16 with 5 labels gives an interval of 3 there but 5 here.
        double interval = niceInterval(range / labelCount);
        if (mAxis.isGranularityEnabled() && interval < mAxis.getGranularity()) {
            interval = mAxis.getGranularity();
        }
        double first = Math.ceil(min / interval) * interval;
        double last = Math.floor(max / interval) * interval;
        int count = last >= first ? (int) Math.round((last - first) / interval) + 1 : 0;
        count = Math.min(count, 1000);
        mAxis.mEntries = new float[count];
        for (int i = 0; i < count; i++) {
            double v = first + i * interval;
            mAxis.mEntries[i] = v == 0.0 ? 0f : (float) v;
        }
        mAxis.mEntryCount = count;
        mAxis.mDecimals = decimalsFor(interval);
    }

    /** The smallest of 1, 2, 2.5, 5 and 10 times a power of ten that is not below raw. */
    private static double niceInterval(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double[] steps = {1, 2, 2.5, 5, 10};
        for (double step : steps) {
            if (step * magnitude >= raw - 1e-9) {
                return step * magnitude;
            }
        }
        return 10 * magnitude;
    }

    private static int decimalsFor(double interval) {
        if (interval <= 0 || interval >= 1 || Double.isNaN(interval)) {
            return 0;
        }
        return (int) Math.ceil(-Math.log10(interval));
    }
}
