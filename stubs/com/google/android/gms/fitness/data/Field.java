package com.google.android.gms.fitness.data;

/** Stand-in for a Google Fit data field: a name and a value format. */
public final class Field {
    public static final int FORMAT_INT32 = 1;
    public static final int FORMAT_FLOAT = 2;
    public static final Field FIELD_BPM = new Field("bpm", FORMAT_FLOAT);
    public static final Field FIELD_WEIGHT = new Field("weight", FORMAT_FLOAT);
    public static final Field FIELD_HEIGHT = new Field("height", FORMAT_FLOAT);
    /**
     * Google Fit keeps these three health fields in HealthFields; this stub puts them in Field.
     */
    public static final Field FIELD_BLOOD_PRESSURE_SYSTOLIC = new Field("blood_pressure_systolic", FORMAT_FLOAT);
    public static final Field FIELD_BLOOD_PRESSURE_DIASTOLIC = new Field("blood_pressure_diastolic", FORMAT_FLOAT);
    public static final Field FIELD_BLOOD_GLUCOSE_LEVEL = new Field("blood_glucose_level", FORMAT_FLOAT);
    private final String name;
    private final int format;

    Field(String name, int format) { this.name = name; this.format = format; }

    public String getName() { return name; }
    public int getFormat() { return format; }
}
