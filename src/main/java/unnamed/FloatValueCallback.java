package unnamed;

import android.animation.ValueAnimator;

/**
 * Stores each animation step's float at a fixed index of the target, then redraws it.
 */
public class FloatValueCallback implements ValueAnimator.AnimatorUpdateListener {
    public final PulseIndicator target;
    public final int index;

    public FloatValueCallback(PulseIndicator target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Unboxes the animated value; a null value throws here.
        target.values[index] = (Float) animation.getAnimatedValue();
        target.redraw();
    }
}
