package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the Google Fit DataType: a name, its fields and its OAuth scope. */
public final class DataType {
    public static final DataType TYPE_HEART_RATE_BPM = new DataType("com.google.heart_rate.bpm", "heart_rate", Field.FIELD_BPM);
    public static final DataType TYPE_WEIGHT = new DataType("com.google.weight", "body", Field.FIELD_WEIGHT);
    public static final DataType TYPE_HEIGHT = new DataType("com.google.height", "body", Field.FIELD_HEIGHT);
    private final String name;
    private final String scopeName;
    private final List<Field> fields;

    DataType(String name, String scopeName, Field... fields) {
        this.name = name;
        this.scopeName = scopeName;
        this.fields = Arrays.asList(fields);
    }

    public String getName() { return name; }
    public List<Field> getFields() { return fields; }

    public String scope(int access) {
        return "https://www.googleapis.com/auth/fitness." + scopeName + (access == 1 ? ".write" : ".read");
    }
}
