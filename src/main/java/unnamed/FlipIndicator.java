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
        // Five keyframes: X flips, then Y, then X back, then Y back, so the square turns over on
        // each axis in turn within one cycle.
        PropertyValuesHolder propertyValuesHolderX1 = PropertyValuesHolder.ofFloat("rotationX", 0.0F, 180.0F, 180.0F, 0.0F, 0.0F);
        PropertyValuesHolder propertyValuesHolderY1 = PropertyValuesHolder.ofFloat("rotationY", 0.0F, 0.0F, 180.0F, 180.0F, 0.0F);
        ObjectAnimator animation1 = ObjectAnimator.ofPropertyValuesHolder(this.getAnimationTarget(), propertyValuesHolderY1, propertyValuesHolderX1);
        animation1.setInterpolator(new LinearInterpolator());
        // Repeats forever; one 2500 ms cycle gives about 625 ms per flip.
        animation1.setRepeatCount(ValueAnimator.INFINITE);
        animation1.setDuration(2500L);
        animation1.start();
        animators.add(animation1);
        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Square inset by a fifth on each side; width 100 gives left 20 and right 80.
        RectF rectF = new RectF(this.getWidth() / 5, this.getHeight() / 5, this.getWidth() * 4 / 5, this.getHeight() * 4 / 5);
        canvas.drawRect(rectF, paint);
    }
}
