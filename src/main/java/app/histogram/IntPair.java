/*
 * Immutable pair of ints with value equality on both fields, printed as first(second), so 3 and 4
 * give "3(4)".
 */
package app.histogram;

/**
 * A simple pair of integers.
 */
public class IntPair {

    public final int first;
    public final int second;

    public IntPair(int x, int y) {
        this.first = x;
        this.second = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntPair)) {
            return false;
        }
        IntPair other = (IntPair) o;
        return this.first == other.first && this.second == other.second;
    }

    @Override
    public final int hashCode() {
        // XOR of the two fields, so swapped pairs such as (1,2) and (2,1) share hash 3 while being
        // unequal.
        return this.first ^ this.second;
    }

    @Override
    public final String toString() {
        return "" + this.first + "(" + this.second + ')';
    }
}
