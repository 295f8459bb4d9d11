/*
 * Stand-in for me.itangqi.waveloadingview.WaveLoadingView (the WaveLoadingView library, which
 * Maven Central does not serve), written for this project from its callers. It draws a circle
 * filled with moving waves up to its progress level (0..100), with a border and an optional
 * centre title; the waves run on an animator the callers pause, resume and cancel.
 * XML attributes (res/values/attrs_view_standins.xml): wlv_progressValue, wlv_waveColor,
 * wlv_wave_background_Color, wlv_borderColor, wlv_borderWidth, wlv_titleCenter,
 * wlv_titleCenterColor, wlv_titleCenterSize.
 */
package me.itangqi.waveloadingview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Arrays;

public class WaveLoadingView extends View {

    private static final long DEFAULT_ANIM_DURATION = 1000L;

    private int progressValue = 50;
    private int waveColor = 0xFF3F51B5;
    private int waveBackgroundColor = Color.TRANSPARENT;
    private int borderColor = 0xFF3F51B5;
    private float borderWidth;
    private String titleCenter;

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();

    /** Runs the waves sideways: one cycle moves them by one wavelength. */
    private final ValueAnimator waveAnimator;
    private float wavePhase;
    private boolean paused;
    private boolean cancelled;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderWidth = dp(2);
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextSize(sp(22));
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setFakeBoldText(true);
        readAttributes(context, attrs);

        wavePaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);

        waveAnimator = ValueAnimator.ofFloat(0f, 1f);
        waveAnimator.setDuration(DEFAULT_ANIM_DURATION);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setRepeatMode(ValueAnimator.RESTART);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.addUpdateListener(animation -> {
            wavePhase = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Only these eight attributes are read in this stub. The WaveLoadingView library also
        // reads others, such as wlv_shapeType, wlv_titleTop and wlv_titleBottom; this stub ignores
        // them.
        String[] names = {"wlv_progressValue", "wlv_waveColor", "wlv_wave_background_Color",
                "wlv_borderColor", "wlv_borderWidth", "wlv_titleCenter", "wlv_titleCenterColor",
                "wlv_titleCenterSize"};
        Resources resources = context.getResources();
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = resources.getIdentifier(names[i], "attr", context.getPackageName());
        }
        int[] sorted = Arrays.stream(ids).filter(id -> id != 0).sorted().toArray();
        if (sorted.length == 0) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            int[] at = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                at[i] = ids[i] == 0 ? -1 : Arrays.binarySearch(sorted, ids[i]);
            }
            if (has(a, at[0])) progressValue = Math.max(0, Math.min(100, a.getInt(at[0], progressValue)));
            if (has(a, at[1])) waveColor = a.getColor(at[1], waveColor);
            if (has(a, at[2])) waveBackgroundColor = a.getColor(at[2], waveBackgroundColor);
            if (has(a, at[3])) borderColor = a.getColor(at[3], borderColor);
            if (has(a, at[4])) borderWidth = a.getDimension(at[4], borderWidth);
            if (has(a, at[5])) titleCenter = a.getString(at[5]);
            if (has(a, at[6])) titlePaint.setColor(a.getColor(at[6], titlePaint.getColor()));
            if (has(a, at[7])) titlePaint.setTextSize(a.getDimension(at[7], titlePaint.getTextSize()));
        } finally {
            a.recycle();
        }
    }

    private static boolean has(TypedArray a, int index) {
        return index >= 0 && a.hasValue(index);
    }

    /** Time for the waves to travel one wavelength. */
    public void setAnimDuration(long duration) {
        waveAnimator.setDuration(duration);
    }

    public void pauseAnimation() {
        paused = true;
        if (waveAnimator.isStarted()) {
            waveAnimator.pause();
        }
    }

    public void resumeAnimation() {
        paused = false;
        if (waveAnimator.isPaused()) {
            waveAnimator.resume();
        } else if (!cancelled && !waveAnimator.isStarted() && isAttachedToWindow()) {
            waveAnimator.start();
        }
    }

    /** Stops the waves for good; the view keeps drawing its level still. */
    public void cancelAnimation() {
        cancelled = true;
        waveAnimator.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!cancelled && !waveAnimator.isStarted()) {
            waveAnimator.start();
            if (paused) {
                waveAnimator.pause();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator would otherwise keep the detached view alive.
        waveAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desired = (int) dp(120);
        int width = resolveSize(Math.max(desired, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(desired, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float cx = left + width / 2f;
        float cy = top + height / 2f;
        float radius = Math.min(width, height) / 2f;
        float inner = Math.max(0f, radius - borderWidth);

        canvas.save();
        clipPath.reset();
        // The waves are always clipped to a circle in this stub. The WaveLoadingView library also
        // lets wlv_shapeType choose a square, triangle or rectangle.
        clipPath.addCircle(cx, cy, inner, Path.Direction.CW);
        canvas.clipPath(clipPath);

        backgroundPaint.setColor(waveBackgroundColor);
        canvas.drawCircle(cx, cy, inner, backgroundPaint);

        // The level rises from the bottom of the circle: progress 0 is empty, 100 is full.
        float diameter = inner * 2f;
        float level = cy + inner - diameter * progressValue / 100f;
        float amplitude = diameter * 0.05f;
        float wavelength = diameter;

        // Behind: a lighter wave half a wavelength ahead; in front: the wave colour itself.
        wavePaint.setColor(waveColor);
        wavePaint.setAlpha(Color.alpha(waveColor) * 2 / 5);
        drawWave(canvas, cx - inner, cx + inner, level, amplitude, wavelength, wavePhase + 0.5f, cy + inner);
        wavePaint.setColor(waveColor);
        drawWave(canvas, cx - inner, cx + inner, level, amplitude, wavelength, wavePhase, cy + inner);
        canvas.restore();

        if (borderWidth > 0f) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }

        if (titleCenter != null && !titleCenter.isEmpty()) {
            float baseline = cy - (titlePaint.descent() + titlePaint.ascent()) / 2f;
            canvas.drawText(titleCenter, cx, baseline, titlePaint);
        }
    }

    private void drawWave(Canvas canvas, float startX, float endX, float level, float amplitude,
            float wavelength, float phase, float bottom) {
        wavePath.reset();
        wavePath.moveTo(startX, bottom);
        float step = Math.max(1f, (endX - startX) / 64f);
        double shift = phase * 2 * Math.PI;
        for (float x = startX; x <= endX + step; x += step) {
            double angle = 2 * Math.PI * (x - startX) / wavelength - shift;
            wavePath.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        wavePath.lineTo(endX + step, bottom);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
