/*
 * Builds five endless scale animators that each shrink to 0.3 and grow back over 900 ms, and gives
 * each index to a ValueUpdateListener on this indicator.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class DelayedPulseLoader extends PulseIndicator {

    @Override
    public List<ValueAnimator> createAnimators() {
        List<ValueAnimator> animations = new ArrayList<>();
        // The delays mirror around the middle: index 2 starts at once, indices 1 and 3 start after
        // 250 ms, and the outer two start after 500 ms.
        long[] delays = {500, 250, 0, 250, 500};

        for (int i = 0; i < 5; i++) {
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 0.3f, 1f);
            scaleAnim.setDuration(900);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(delays[i]);
            scaleAnim.addUpdateListener(new ValueUpdateListener(this, i));
            scaleAnim.start();
            animations.add(scaleAnim);
        }
        return animations;
    }
}
