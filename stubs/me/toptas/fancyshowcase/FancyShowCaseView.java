/*
 * Stand-in for me.toptas.fancyshowcase.FancyShowCaseView (the FancyShowCaseView library, which
 * Maven Central does not serve), written for this project from its callers. A showcase is a
 * full-screen view added to the activity's decor view: it dims the screen except a circle or
 * rounded rectangle around its target, shows a title or an inflated custom layout (handed to
 * the caller's OnViewInflateListener), and goes away on a touch (or, with closeOnTouch off,
 * when the caller calls hide()). Build it with the Builder, or from Properties and
 * AndroidProperties; show it alone with show() or one after another with FancyShowCaseQueue.
 */
package me.toptas.fancyshowcase;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.toptas.fancyshowcase.internal.AndroidProperties;
import me.toptas.fancyshowcase.internal.Presenter;
import me.toptas.fancyshowcase.internal.Properties;
import me.toptas.fancyshowcase.internal.ViewFocus;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public class FancyShowCaseView extends FrameLayout {

    private static final long FADE_DURATION = 400L;
    private static final long PULSE_DURATION = 1000L;

    private final Activity activity;
    private final Properties props;
    private final AndroidProperties options;
    private final Presenter presenter;

    private ViewGroup root;
    private TextView titleView;

    /** show() was called and the showcase waits for layout or for its delay. */
    private boolean pending;
    private boolean hiding;

    /** The queue that showed this showcase, told when it is dismissed. */
    FancyShowCaseQueue queue;

    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private final int[] location = new int[2];
    private ValueAnimator pulseAnimator;
    private float pulse;

    private final Runnable revealTask = () -> {
        if (pending) {
            reveal();
        }
    };

    public FancyShowCaseView(Activity activity, Properties props, AndroidProperties options) {
        super(activity);
        this.activity = activity;
        this.props = props;
        this.options = options;
        this.presenter = new Presenter(activity, props);
        setWillNotDraw(false);
        dimPaint.setColor(props.backgroundColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(0x66FFFFFF);
        ringPaint.setStrokeWidth(dp(4));
    }

    public Activity getActivity() {
        return activity;
    }

    public Presenter getPresenter() {
        return presenter;
    }

    public AndroidProperties getOptions() {
        return options;
    }

    /** The view the showcase is added to: the activity's decor view. */
    public ViewGroup getRoot() {
        return root;
    }

    public void setRoot(ViewGroup root) {
        this.root = root;
    }

    /**
     * Shows the showcase once its target has been laid out and the delay has passed. Does
     * nothing while it is already showing or about to.
     */
    public void show() {
        if (pending || getParent() != null) {
            return;
        }
        pending = true;
        root = (ViewGroup) activity.getWindow().getDecorView();
        if (props.focusedView != null && !props.focusedView.isLaidOut()) {
            final ViewTreeObserver observer = root.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    focusAndReveal();
                }
            });
            root.requestLayout();
        } else {
            focusAndReveal();
        }
    }

    private void focusAndReveal() {
        if (!pending) {
            return;
        }
        presenter.calculate();
        root.postDelayed(revealTask, options.delay);
    }

    /** Adds the showcase to the root now, with its title or custom layout, and fades it in. */
    public void reveal() {
        pending = false;
        if (getParent() != null) {
            return;
        }
        if (root == null) {
            root = (ViewGroup) activity.getWindow().getDecorView();
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = props.fitSystemWindows ? 0 : presenter.device.statusBarHeight();
        removeAllViews();
        titleView = null;
        if (props.customViewRes != 0) {
            View content = LayoutInflater.from(activity).inflate(props.customViewRes, this, false);
            addView(content);
            OnViewInflateListener listener = props.onViewInflateListener;
            if (listener != null) {
                listener.onViewInflated(content);
            }
        } else if (props.title != null) {
            titleView = new TextView(activity);
            titleView.setText(props.title);
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            titleView.setGravity(Gravity.CENTER);
            int padding = dp(24);
            titleView.setPadding(padding, padding, padding, padding);
            addView(titleView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));
        }
        root.addView(this, params);
        if (options.enterAnimation != null) {
            startAnimation(options.enterAnimation);
        } else {
            setAlpha(0f);
            animate().alpha(1f).setDuration(FADE_DURATION).setListener(null);
        }
        if (props.focusAnimationEnabled && presenter.hasFocus) {
            startPulse();
        }
    }

    /**
     * Takes the showcase away (fading it out) and tells its queue, which then shows the next
     * one. A showcase still waiting to appear is dropped at once.
     */
    public void hide() {
        if (pending) {
            pending = false;
            if (root != null) {
                root.removeCallbacks(revealTask);
            }
            dismissed();
            return;
        }
        if (getParent() == null || hiding) {
            return;
        }
        hiding = true;
        stopPulse();
        if (options.exitAnimation != null) {
            Animation exit = options.exitAnimation;
            exit.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    post(FancyShowCaseView.this::removeFromRoot);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            startAnimation(exit);
        } else {
            animate().cancel();
            animate().alpha(0f).setDuration(FADE_DURATION).withEndAction(this::removeFromRoot);
        }
    }

    private void removeFromRoot() {
        if (!hiding) {
            return;
        }
        hiding = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        removeAllViews();
        titleView = null;
        setAlpha(1f);
        dismissed();
    }

    private void dismissed() {
        if (queue != null) {
            queue.onDismissed(this);
        }
    }

    private void startPulse() {
        stopPulse();
        pulseAnimator = ValueAnimator.ofFloat(0f, dp(12));
        pulseAnimator.setDuration(PULSE_DURATION);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.addUpdateListener(animation -> {
            pulse = (float) animation.getAnimatedValue();
            invalidate();
        });
        pulseAnimator.start();
    }

    private void stopPulse() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        pulse = 0f;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPulse();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getLocationInWindow(location);
        presenter.setOverlayOffset(location[0], location[1]);
        presenter.calculate();
        if (titleView != null && props.autoPosText && presenter.hasFocus) {
            // The title goes on whichever side of the focus has more room.
            RectF focus = presenter.focusRect(0f);
            int height = titleView.getMeasuredHeight();
            int titleTop;
            if (focus.centerY() > getHeight() / 2f) {
                titleTop = Math.max(0, (int) focus.top - height);
            } else {
                titleTop = Math.min(getHeight() - height, (int) focus.bottom);
            }
            titleView.layout(titleView.getLeft(), titleTop, titleView.getRight(), titleTop + height);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (presenter.hasFocus) {
            dimPath.reset();
            dimPath.setFillType(Path.FillType.EVEN_ODD);
            dimPath.addRect(0f, 0f, getWidth(), getHeight(), Path.Direction.CW);
            addFocus(dimPath, 0f);
            canvas.drawPath(dimPath, dimPaint);
            if (pulse > 0f) {
                Path ring = new Path();
                addFocus(ring, pulse);
                canvas.drawPath(ring, ringPaint);
            }
        } else {
            canvas.drawColor(props.backgroundColor);
        }
        super.dispatchDraw(canvas);
    }

    private void addFocus(Path path, float inset) {
        RectF rect = presenter.focusRect(inset);
        if (props.focusedShape == FocusShape.CIRCLE) {
            path.addCircle(rect.centerX(), rect.centerY(), rect.width() / 2f, Path.Direction.CW);
        } else {
            float radius = props.roundRectRadius + inset;
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false lets the decor view hand the touch to the screen under the showcase.
        if (props.enableTouchOnFocusedView && presenter.isInFocus(event.getX(), event.getY())) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (props.closeOnTouch && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            hide();
        }
        // The dimmed screen takes every touch its custom layout leaves, so the screen under it
        // stays untouched.
        return true;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Builds a showcase from chained settings. */
    public static class Builder {

        private final Activity activity;
        private final Properties props = new Properties();
        private final AndroidProperties options = new AndroidProperties();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder title(CharSequence title) {
            props.title = title;
            return this;
        }

        public Builder focusOn(View view) {
            props.focusedView = new ViewFocus(view);
            return this;
        }

        public Builder closeOnTouch(boolean closeOnTouch) {
            props.closeOnTouch = closeOnTouch;
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            props.customViewRes = layoutResource;
            props.onViewInflateListener = listener;
            return this;
        }

        public Builder enableAutoTextPosition() {
            props.autoPosText = true;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(activity, props, options);
        }
    }
}
