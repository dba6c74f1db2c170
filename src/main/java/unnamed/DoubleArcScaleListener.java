/*
 * Each animation frame's Float value becomes the loader's scale, and invalidating the loader makes
 * it redraw at that size.
 */
package unnamed;

import android.animation.ValueAnimator;

public class DoubleArcScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final DoubleArcLoader loader;

    public DoubleArcScaleListener(DoubleArcLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        loader.scale = (Float) animation.getAnimatedValue();
        loader.invalidateSelf();
    }
}
