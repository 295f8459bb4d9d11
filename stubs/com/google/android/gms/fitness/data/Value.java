package com.google.android.gms.fitness.data;

/** Stand-in for a Google Fit field value. */
public final class Value {
    private final int format;
    private final float value;

    public Value(int format, float value) { this.format = format; this.value = value; }

    public int getFormat() { return format; }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) throw new IllegalStateException("Value is not in float format");
        return value;
    }
}
