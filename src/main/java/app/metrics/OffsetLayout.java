/*
 * BaseLayout with one extra mutable int offset, zero until assigned.
 */
package app.metrics;

public final class OffsetLayout extends BaseLayout {
    public int offset;
}
