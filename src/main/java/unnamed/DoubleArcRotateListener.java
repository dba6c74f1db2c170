/*
 * Each animation frame's Float value becomes the loader's rotation, and invalidating the loader
 * makes it redraw at that value.
 */
package unnamed;

import android.animation.ValueAnimator;

public class DoubleArcRotateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DoubleArcLoader loader;

    public DoubleArcRotateListener(DoubleArcLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        loader.rotation = (Float) animation.getAnimatedValue();
        loader.invalidateSelf();
    }
}
