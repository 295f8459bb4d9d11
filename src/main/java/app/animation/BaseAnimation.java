/*
 * Turns a circle given by centerX, centerY and radius into integer animators that write into a
 * BaseLayout and pass it to the listener after each tick. computeBounds picks start and end values
 * for the two edges, createBoundsAnimator animates one edge, and seekTo spreads a fraction of the
 * inherited duration over the held AnimatorSet's children. The reverse field, read at update time,
 * decides which edge an update writes.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import app.controller.AdLoaderConfig;
import app.metrics.BaseLayout;

public class BaseAnimation extends BaseAnimator {

    public final BaseLayout coordinates = new BaseLayout();
    public int centerX, centerY, radius;
    public boolean reverse;

    public BaseAnimation(@NonNull AdLoaderConfig.PageChangeListener listener) {
        super(listener);
    }

    @Override
    @NonNull
    public final Animator createAnimator() {
        // The set starts with no children, so seekTo only moves animators that are added to it
        // afterwards.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    @NonNull
    public final Bounds computeBounds(boolean reverse) {
        int leftStart;
        int rightStart;
        int leftEnd;
        int rightEnd;
        // Example: centerX 50, centerY 20, radius 10 gives 40, 10, 60, 30 when reverse is false;
        // true swaps each start with its end, giving 60, 30, 40, 10.
        if (reverse) {
            leftStart = centerX + radius;
            rightStart = centerY + radius;
            leftEnd = centerX - radius;
            rightEnd = centerY - radius;
        } else {
            leftStart = centerX - radius;
            rightStart = centerY - radius;
            leftEnd = centerX + radius;
            rightEnd = centerY + radius;
        }
        return new Bounds(leftStart, rightStart, leftEnd, rightEnd);
    }

    public final ValueAnimator createBoundsAnimator(int start, int end, long duration,
                                                    final boolean left, final BaseLayout rect) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(updateAnimation -> {
            int value = (int) updateAnimation.getAnimatedValue();
            // With reverse false a left animator writes end and the other writes start; reverse
            // true flips this. Because the field is read on every tick, changing reverse mid-run
            // redirects the later values.
            if (reverse) {
                if (!left) rect.end = value;
                else rect.start = value;
            } else {
                if (!left) rect.start = value;
                else rect.end = value;
            }
            if (listener != null) {
                ((com.rd.a_2) listener).b(rect);
            }
        });
        return animator;
    }

    public BaseAnimation seekTo(float fraction) {
        if (animator == null) return this;
        // Child animators play one after another, so the play time is spent on them in order
        long playtime = (long) (duration * fraction);
        long subPlaytime = playtime;
        for (Animator anim : ((AnimatorSet) animator).getChildAnimations()) {
            ValueAnimator animator = (ValueAnimator) anim;
            long duration = animator.getDuration();
            // Example: duration 300, fraction 0.5, children of 100 and 200 ms: 150 ms fills the
            // first child, and the remaining 50 go to the second.
            long setPlaytime = Math.min(subPlaytime, duration);
            animator.setCurrentPlayTime(setPlaytime);
            subPlaytime = subPlaytime - setPlaytime;
        }
        return this;

    }

    public final class Bounds {
        public final int leftStart;
        public final int rightStart;
        public final int leftEnd;
        public final int rightEnd;

        public Bounds(int leftStart, int rightStart, int leftEnd, int rightEnd) {
            this.leftStart = leftStart;
            this.rightStart = rightStart;
            this.leftEnd = leftEnd;
            this.rightEnd = rightEnd;
        }
    }

}
