/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not
 * serve. Written for this project from its callers; only what they use.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Maps chart values to pixels: value matrix (axis range to content size, y flipped), then the
 * touch matrix of the view port (zoom and scroll), then the offset to the content rectangle.
 */
public class Transformer {

    protected final Matrix mMatrixValueToPx = new Matrix();
    protected final Matrix mMatrixOffset = new Matrix();
    protected final ViewPortHandler mViewPortHandler;
    private final Matrix mCombined = new Matrix();
    private final Matrix mInverse = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = deltaX == 0f || Float.isInfinite(deltaX) || Float.isNaN(deltaX)
                ? 1f : mViewPortHandler.contentWidth() / deltaX;
        float scaleY = deltaY == 0f || Float.isInfinite(deltaY) || Float.isNaN(deltaY)
                ? 1f : mViewPortHandler.contentHeight() / deltaY;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    public void prepareMatrixOffset(boolean inverted) {
        mMatrixOffset.reset();
        mMatrixOffset.postTranslate(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
    }

    private Matrix combined() {
        mCombined.set(mMatrixValueToPx);
        mCombined.postConcat(mViewPortHandler.getMatrixTouch());
        mCombined.postConcat(mMatrixOffset);
        return mCombined;
    }

    /** Transforms x,y value pairs in place into pixel positions. */
    public void pointValuesToPixel(float[] pts) {
        combined().mapPoints(pts);
    }

    /** Transforms a rectangle of values in place into pixels. */
    public void rectValueToPixel(RectF r) {
        combined().mapRect(r);
    }

    /** Transforms pixel x,y pairs in place back into values. */
    public void pixelsToValue(float[] pixels) {
        combined().invert(mInverse);
        mInverse.mapPoints(pixels);
    }
}
