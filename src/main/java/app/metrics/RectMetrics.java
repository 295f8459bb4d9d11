/*
 * BaseMetrics holding four mutable int edges: left, top, right, bottom.
 */
package app.metrics;

public final class RectMetrics extends BaseMetrics {

    public int left;
    public int top;
    public int right;
    public int bottom;
}
