/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not
 * serve. Written for this project from its callers; only what they use.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Styling shared by every data set: colours, label, value text and visibility. */
public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {

    /** Used when no formatter is set: whole numbers as they are, others with one decimal. */
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            // Whole numbers come out with no decimal here (5 gives "5", 2.5 gives "2.5") and
            // without thousands grouping, whereas MPAndroidChart's default formatter always shows
            // one decimal ("5.0") and groups thousands.
            if (value == (long) value) {
                return String.valueOf((long) value);
            }
            return String.format(Locale.US, "%.1f", value);
        }
    };

    protected List<Integer> mColors;
    protected GradientColor mGradientColor = null;
    protected List<GradientColor> mGradientColors = null;
    protected List<Integer> mValueColors;
    private String mLabel = "DataSet";
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mHighlightEnabled = true;
    protected ValueFormatter mValueFormatter;
    protected boolean mDrawValues = true;
    protected float mValueTextSize = Utils.convertDpToPixel(17f);
    protected boolean mVisible = true;

    public BaseDataSet(String label) {
        mColors = new ArrayList<>();
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors = new ArrayList<>();
        mValueColors.add(Color.BLACK);
        mLabel = label;
    }

    @Override
    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public void setColor(int color) {
        if (mColors == null) {
            mColors = new ArrayList<>();
        }
        mColors.clear();
        mColors.add(color);
    }

    @Override
    public int getColor() {
        return getColor(0);
    }

    @Override
    public int getColor(int index) {
        // Here an empty or null colour list gives the default colour, and a negative index is
        // taken by its absolute value; MPAndroidChart takes the index modulo the list size with
        // neither check, so an empty list throws there.
        if (mColors == null || mColors.isEmpty()) {
            return Color.rgb(140, 234, 255);
        }
        Integer c = mColors.get(Math.abs(index) % mColors.size());
        return c == null ? Color.rgb(140, 234, 255) : c;
    }

    @Override
    public GradientColor getGradientColor() {
        return mGradientColor;
    }

    @Override
    public List<GradientColor> getGradientColors() {
        return mGradientColors;
    }

    @Override
    public GradientColor getGradientColor(int index) {
        return mGradientColors == null || mGradientColors.isEmpty()
                ? null : mGradientColors.get(index % mGradientColors.size());
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    @Override
    public void setValueFormatter(ValueFormatter f) {
        mValueFormatter = f;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return mValueFormatter == null ? DEFAULT_FORMATTER : mValueFormatter;
    }

    @Override
    public int getValueTextColor() {
        return mValueColors.isEmpty() ? Color.BLACK : mValueColors.get(0);
    }

    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }
}
