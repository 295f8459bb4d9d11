/*
 * BaseMetrics with mutable public int x and y coordinates.
 */
package app.metrics;

public final class PointMetrics extends BaseMetrics {

    public int x;
    public int y;
}
