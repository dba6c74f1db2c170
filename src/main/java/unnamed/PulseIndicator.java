package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Five vertical bars side by side, each stretched by its own entry of values.
 */
public abstract class PulseIndicator extends BaseIndicator {
    /**
     * Each entry scales one bar's height: 1 is full height and 0 flattens the bar to a line.
     */
    public float[] values = {1f, 1f, 1f, 1f, 1f};

    public static float[] getValues(PulseIndicator indicator) {
        return indicator.values;
    }

    public void redraw() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Eleven slots: bar, gap, bar ... with a half slot of margin at each end.
        float barWidth = getWidth() / 11f;
        float halfHeight = getHeight() / 2f;
        for (int i = 0; i < 5; i++) {
            // Save and restore keep each bar's translate and scale from adding onto the next
            // bar's.
            canvas.save();
            // Bar i is centred 2i + 1.5 slots from the left. With a width of 110, the slot is 10
            // and the centres are 15, 35, 55, 75 and 95.
            canvas.translate(barWidth * (2 * i + 1.5f), halfHeight);
            canvas.scale(1f, values[i]);
            // Each bar reaches 80% of the half height each way, so values up to 1.25 stay inside
            // the bounds.
            canvas.drawRoundRect(new RectF(-barWidth / 2, -halfHeight * 0.8f, barWidth / 2, halfHeight * 0.8f),
                    barWidth / 2, barWidth / 2, paint);
            canvas.restore();
        }
    }
}
