package com.google.android.gms.fitness.data;

/** Stand-in for the Google Fit health data types the app uses. */
public final class HealthDataTypes {
    public static final DataType TYPE_BLOOD_PRESSURE = new DataType("com.google.blood_pressure", "blood_pressure", Field.FIELD_BLOOD_PRESSURE_SYSTOLIC, Field.FIELD_BLOOD_PRESSURE_DIASTOLIC);
    public static final DataType TYPE_BLOOD_GLUCOSE = new DataType("com.google.blood_glucose", "blood_glucose", Field.FIELD_BLOOD_GLUCOSE_LEVEL);

    private HealthDataTypes() {}
}
