/*
 * Loading indicator that draws an inset rectangle and endlessly flips its animation target about
 * the X and Y axes in turn.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class FlipIndicator extends BaseIndicator {
    public FlipIndicator() {
    }

    @Override
    public List<ValueAnimator> createAnimators() {
        List<ValueAnimator> animators = new ArrayList<>();
        // The five keyframes sit at 0, 25, 50, 75 and 100 percent, and the axes take turns: X
        // flips to 180, then Y, then X returns to 0, then Y returns to 0.
        PropertyValuesHolder rotationX = PropertyValuesHolder.ofFloat("rotationX", 0.0F, 180.0F, 180.0F, 0.0F, 0.0F);
        PropertyValuesHolder rotationY = PropertyValuesHolder.ofFloat("rotationY", 0.0F, 0.0F, 180.0F, 180.0F, 0.0F);
        ObjectAnimator flip = ObjectAnimator.ofPropertyValuesHolder(this.getAnimationTarget(), rotationY, rotationX);
        flip.setInterpolator(new LinearInterpolator());
        // Repeats forever; one 2500 ms cycle gives about 625 ms per flip.
        flip.setRepeatCount(ValueAnimator.INFINITE);
        flip.setDuration(2500L);
        // The animator is started here, so callers receive it already running.
        flip.start();
        animators.add(flip);
        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Insets a fifth from every edge; a width of 100 and a height of 50 give a rectangle from
        // 20 to 80 across and 10 to 40 down.
        RectF rectF = new RectF(this.getWidth() / 5, this.getHeight() / 5, this.getWidth() * 4 / 5, this.getHeight() * 4 / 5);
        canvas.drawRect(rectF, paint);
    }
}
