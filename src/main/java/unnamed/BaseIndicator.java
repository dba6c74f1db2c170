package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * A loading indicator drawn as a Drawable: a ProgressBar that shows it as its indeterminate drawable
 * starts it while shown and stops it when hidden.
 */
public abstract class BaseIndicator extends Drawable implements Animatable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null while stopped; isRunning depends on this.
     */
    public List<ValueAnimator> animators;

    /** Creates and starts the animators that drive what draw shows. */
    public abstract List<ValueAnimator> createAnimators();

    public abstract void draw(Canvas canvas, Paint paint);

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, paint);
    }

    public int getWidth() {
        return getBounds().width();
    }

    public int getHeight() {
        return getBounds().height();
    }

    /** The view that shows this drawable; property animators act on it. */
    public Object getAnimationTarget() {
        // Null when the drawable is not attached to any view.
        return getCallback();
    }

    @Override
    public void start() {
        // A second start while running does nothing, so no second set of animators is made.
        if (!isRunning()) {
            animators = createAnimators();
        }
    }

    @Override
    public void stop() {
        // Each animator ends at its final value. The list is then dropped so that isRunning turns
        // false and the next start makes fresh animators.
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                animator.end();
            }
            animators = null;
        }
    }

    @Override
    public boolean isRunning() {
        return animators != null;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always translucent, whatever alpha is set.
        return PixelFormat.TRANSLUCENT;
    }
}
