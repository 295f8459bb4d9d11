// Stand-in for the page-indicator library's (com.rd PageIndicatorView) animation base under the name
// app/animation/BaseAnimation extends; the app never reaches those animations (its page dots are
// com/valsarel/PageIndicatorView).
package app.animation;

import android.animation.Animator;

import app.controller.AdLoaderConfig;

public abstract class BaseAnimator {

    public AdLoaderConfig.PageChangeListener listener;
    public Animator animator;
    public long duration;

    public BaseAnimator(AdLoaderConfig.PageChangeListener listener) {
    }

    public abstract Animator createAnimator();
}
