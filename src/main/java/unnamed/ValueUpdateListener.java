package unnamed;

import android.animation.ValueAnimator;

public class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PulseIndicator target;
    public final int index;

    public ValueUpdateListener(PulseIndicator target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Writes each animation step into its slot, then redraws. The animated value must be a Float
        // and index must be within the array.
        PulseIndicator.getValues(target)[index] = (Float) animation.getAnimatedValue();
        target.redraw();
    }
}
