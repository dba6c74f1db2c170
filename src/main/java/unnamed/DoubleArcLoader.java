/*
 * Draws an outer pair and a smaller inner pair of 90-degree arcs around the view's centre. Both
 * pairs use the public scale field, the outer pair turns by rotation and the inner pair by
 * -rotation. createAnimators starts two endless one-second animators and hands each to a listener
 * built with this indicator, while draw reads rotation and scale each time it runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class DoubleArcLoader extends BaseIndicator {

    public float rotation;
    /**
     * Starts at 1, so a draw before any animation update shows full size.
     */
    public float scale = 1f;

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setStrokeWidth(3f);
        paint.setStyle(Paint.Style.STROKE);

        float translateX = getWidth() / 2;
        float translateY = getHeight() / 2;

        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(scale, scale);
        canvas.rotate(rotation);

        // Start angles of 135 and -45 put the two outer arcs on opposite sides of the circle.
        int[] angles = {135, 135 - 180};
        for (int i = 0; i < 2; i++) {
            // The oval spans the centred bounds minus 12 on every side.
            RectF oval = new RectF(-translateX + 12, -translateY + 12, translateX - 12, translateY - 12);
            int startAngle = angles[i];
            canvas.drawArc(oval, startAngle, 90, false, paint);
        }

        // Restoring drops the outer transform, so the inner arcs get a fresh translate and scale
        // and the opposite rotation.
        canvas.restore();

        canvas.translate(translateX, translateY);
        canvas.scale(scale, scale);
        canvas.rotate(-rotation);

        int[] innerAngles = {180 + 45, 45};
        for (int i = 0; i < 2; i++) {
            // The inner half-size is divided by 1.8 before the 12 inset. For example, a width of
            // 180 gives a half-width of 90, then 50, then 38.
            RectF oval = new RectF(-translateX / 1.8f + 12, -translateY / 1.8f + 12, translateX / 1.8f - 12, translateY / 1.8f - 12);
            int startAngle = innerAngles[i];
            canvas.drawArc(oval, startAngle, 90, false, paint);
        }
    }

    @Override
    public List<ValueAnimator> createAnimators() {
        List<ValueAnimator> animators = new ArrayList<>();
        // Scale goes from 1 down to 0.6 and back each second and repeats without end.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 0.6f, 1f);
        scaleAnim.setDuration(1000);
        scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnim.addUpdateListener(new DoubleArcScaleListener(this));
        scaleAnim.start();

        // Rotation values run from 0 through 180 to 360 in each one-second cycle.
        ValueAnimator rotateAnim = ValueAnimator.ofFloat(0f, 180f, 360f);
        rotateAnim.setDuration(1000);
        rotateAnim.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnim.addUpdateListener(new DoubleArcRotateListener(this));
        rotateAnim.start();

        animators.add(scaleAnim);
        animators.add(rotateAnim);
        return animators;
    }

}
