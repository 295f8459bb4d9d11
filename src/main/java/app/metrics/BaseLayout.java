package app.metrics;

import app.data.DataRecord;

/**
 * Start and end of the moving part of an indicator animation; both zero until assigned.
 */
public class BaseLayout implements DataRecord {
    public int start;
    public int end;
}
