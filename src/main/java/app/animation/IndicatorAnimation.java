/*
 * Adds a one-value animation to BaseAnimation: createValueAnimator writes each animated integer
 * into the shared indicatorState and hands it to the listener, while seekChildren places each
 * child of the held AnimatorSet at one fraction of the total duration, offset by that child's
 * start delay.
 */
package app.animation;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import app.controller.AdLoaderConfig;
import app.metrics.OffsetState;

public final class IndicatorAnimation extends BaseAnimation {
    public final OffsetState indicatorState = new OffsetState();

    public IndicatorAnimation(@NonNull AdLoaderConfig.PageChangeListener listener) {
        super(listener);
    }

    public final ValueAnimator createValueAnimator(int start, int end, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(updateAnimation -> {
            int offset = (int) updateAnimation.getAnimatedValue();
            // The same OffsetState instance is mutated and passed on every tick.
            indicatorState.offset = offset;
            if (listener != null) ((com.rd.a_2) listener).b(indicatorState);
        });
        return animator;
    }
    @Override
    public final BaseAnimation seekTo(float fraction) {
        throw null;
    }
    public final void seekChildren(float fraction) {
        if (animator == null) return;
        long playtime = (long) (duration * fraction);
        int size = ((AnimatorSet) animator).getChildAnimations().size();
        for (int i = 0; i < size; i++) {
            ValueAnimator child = (ValueAnimator) ((AnimatorSet) animator).getChildAnimations().get(i);
            // Play time relative to this child's start, clamped to its duration
            long start = playtime - child.getStartDelay();
            final long duration = child.getDuration();
            // Example: duration 400, fraction 0.5 gives 200; a child with delay 100 and length 150
            // is set to 100 ms, one with delay 300 to 0.
            if (start > duration) start = duration;
            else if (start < 0) start = 0;
            boolean isLast = i == size - 1;
            // Earlier children are set even at 0, but the last one is skipped when its time is 0,
            // and any child without value holders is skipped.
            if (!isLast || start > 0) {
                if (child.getValues() != null && child.getValues().length > 0)
                    child.setCurrentPlayTime(start);
            }
        }
    }
}
