package app.histogram;

import reader.BaseReader;

/**
 * Shared count buffers and balancing helpers for subclasses.
 */
public abstract class ChannelStats extends BaseReader{

    public final float[] weights = new float[4];
    public final float[] scores = new float[4];

    public final int[] buckets = new int[4];
    public final int[] slots = new int[8];

    public final int[] lowSlots = new int[slots.length / 2];
    public final int[] highSlots = new int[slots.length / 2];


    /**
     * Decrements the count at the index of the smallest value.
     */
    public static void decrementMin(float[] values, int[] counts) {
        // values must be at least as long as counts, which sets the loop bound; ties keep the
        // lowest index.
        int idx = 0;
        float min = values[idx];
        // Find index of minimum value
        for (int i = 1; i < counts.length; ++i) {
            final float value = values[i];
            if (value < min) {
                min = value;
                idx = i;
            }
        }
        --counts[idx];
    }

    /**
     * Increments the count at the index of the largest value.
     */
    public static void incrementMax(float[] values, int[] counts) {
        // Same length rule as decrementMin; ties keep the first largest value.
        int idx = 0;
        float max = values[idx];
        // Find index of maximum value
        for (int i = 1; i < counts.length; ++i) {
            final float value = values[i];
            if (value > max) {
                max = value;
                idx = i;
            }
        }
        ++counts[idx];
    }

    /** Checks that the first two counts hold the expected share of the total
     * and that the largest count is less than ten times the smallest.
     */
    public static boolean isBalanced(int[] counts) {
        final int lowSum = counts[0] + counts[1];
        final int highSum = counts[2] + counts[3];
        final int sum = lowSum + highSum;
        // All-zero counts give 0/0 = NaN, which fails the range check.
        final float lowPct = (float) lowSum / sum;
        // Example: {10, 10, 2, 2} gives 20/24, about 0.833, which is in range, and 10 < 2 * 10, so
        // the counts are balanced.
        if (!(lowPct >= 0.7916667F && lowPct <= 0.89285713F)) {
            return false;
        }
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int count : counts) {
            if (count > max) {
                max = count;
            }
            if (count < min) {
                min = count;
            }
        }
        // Any zero count makes min * 10 zero, so this returns false.
        if (max >= min * 10) {
            return false;
        }
        return true;
    }


}
