/*
 * Computes offsets from a SliderState. calculateOffset takes state.count or state.pageSize as a
 * base, by orientation, and adds either a cumulative offset or state.position scaled by
 * transition. A null state yields 0.
 */
package calendar.layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.d_2;

import app.animation.Transition;
import widget.slider.Orientation;
import widget.slider.SliderState;

public final class OffsetCalculator {
    /**
     * Walks items 0 to count-1. Item 0 gives position plus half the scroll range: position 10 and
     * scrollRange 41 give 10 + 20 = 30. Later items add the previous d_2.d result. An index
     * outside that range returns the last running value, plus 2*position under DROP.
     */
    public static int calculateCumulativeOffset(@NonNull SliderState state, int index) {
        int count = state.visibleCount;
        int position = state.position;
        int scrollRange = state.scrollRange;
        int offset = state.offset;
        int firstOffset = 0;
        for (int i = 0; i < count; i++) {
            int itemSize = position + (scrollRange / 2) + firstOffset;
            if (index == i) {
                return itemSize;
            }
            firstOffset = d_2.d(position, offset, scrollRange / 2, itemSize);
        }
        if (state.getTransition() == Transition.DROP) {
            return (position * 2) + firstOffset;
        }
        return firstOffset;
    }

    /**
     * The int argument is an item index passed on to calculateCumulativeOffset, not
     * state.position.
     */
    public static int calculateOffset(@Nullable SliderState state, int position) {
        int offset;
        if (state == null) {
            return 0;
        }
        Orientation orientation = state.getOrientation();
        Orientation horizontal = Orientation.HORIZONTAL;
        if (orientation == horizontal) {
            if (state.getOrientation() == horizontal) {
                offset = calculateCumulativeOffset(state, position);
            } else {
                // DROP triples position, so 5 becomes 15; other transitions leave it unchanged.
                offset = state.position * (state.getTransition() == Transition.DROP ? 3 : 1);
            }
            return state.count + offset;
        }
        if (state.getOrientation() == horizontal) {
            offset = state.position * (state.getTransition() == Transition.DROP ? 3 : 1);
        } else {
            offset = calculateCumulativeOffset(state, position);
        }
        return state.pageSize + offset;
    }
}
