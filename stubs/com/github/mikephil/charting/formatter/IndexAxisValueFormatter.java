/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not
 * serve. Written for this project from its callers; only what they use.
 */
package com.github.mikephil.charting.formatter;

import java.util.Collection;

/** Labels an axis with a list of strings: a whole value i shows label i, other values nothing. */
public class IndexAxisValueFormatter extends ValueFormatter {

    private String[] mValues = new String[]{};
    private int mValueCount = 0;

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) {
            setValues(values.toArray(new String[0]));
        }
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= mValueCount || index != (int) value) {
            return "";
        }
        return mValues[index];
    }

    public void setValues(String[] values) {
        mValues = values == null ? new String[]{} : values;
        mValueCount = mValues.length;
    }
}
