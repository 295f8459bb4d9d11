/*
 * Mutable DataRecord of three public int dimensions, each starting at zero.
 */
package app.metrics;

import app.data.DataRecord;

public final class BoxMetrics implements DataRecord {

    public int width;
    public int height;
    public int depth;

}
