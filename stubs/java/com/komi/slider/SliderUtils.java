package com.komi.slider;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the Slider library (no registry serves it): attachActivity puts the activity's
 * content in a panel that follows a vertical slide and closes the activity when the slide goes
 * far or fast enough (see SliderConfig); a shorter slide puts the content back.
 */
public final class SliderUtils {

    private SliderUtils() {
    }

    public static ISlider attachActivity(final Activity activity, SliderConfig config) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        SliderPanel panel = new SliderPanel(activity, content, config);
        decor.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return panel;
    }

    static class SliderPanel extends FrameLayout implements ISlider {
        private final Activity activity;
        private final View content;
        private final SliderConfig config;
        private final int touchSlop;
        private final ArgbEvaluator evaluator = new ArgbEvaluator();
        private VelocityTracker velocityTracker;
        private float startY;
        private boolean sliding;

        SliderPanel(Activity activity, View content, SliderConfig config) {
            super(activity);
            this.activity = activity;
            this.content = content;
            this.config = config;
            touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
            addView(content);
            setBackgroundColor(config.primaryColor);
        }

        private boolean startsAtEdge(float y) {
            float edgeSize = getHeight() / 5f;
            return !config.edge || y < edgeSize || y > getHeight() - edgeSize;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startY = event.getY();
                    sliding = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!sliding && startsAtEdge(startY) && Math.abs(event.getY() - startY) > touchSlop) {
                        sliding = true;
                    }
                    break;
                default:
                    break;
            }
            return sliding;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);
            float distance = event.getY() - startY;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startY = event.getY();
                    return startsAtEdge(startY);
                case MotionEvent.ACTION_MOVE:
                    content.setTranslationY(distance);
                    float fraction = Math.min(1f, Math.abs(distance) / Math.max(1, getHeight()));
                    setBackgroundColor((Integer) evaluator.evaluate(fraction, config.primaryColor, config.secondaryColor));
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = Math.abs(velocityTracker.getYVelocity());
                    velocityTracker.recycle();
                    velocityTracker = null;
                    if (Math.abs(distance) > config.distanceThreshold * getHeight() || velocity > config.velocityThreshold) {
                        content.animate().translationY(Math.signum(distance) * getHeight()).setDuration(150)
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        activity.finish();
                                        activity.overridePendingTransition(0, 0);
                                    }
                                }).start();
                    } else {
                        content.animate().translationY(0).setDuration(150).start();
                        setBackgroundColor(config.primaryColor);
                    }
                    sliding = false;
                    return true;
                default:
                    return false;
            }
        }
    }
}
