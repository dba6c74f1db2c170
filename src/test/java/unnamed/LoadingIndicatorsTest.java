/*
 * Checks the animated progress indicators on three screens while their requests are held open.
 * Holding the server's lock keeps each request pending. With the choreographer paused, runFor
 * advances the main looper in 16 ms steps and frame draws the decor view into a bitmap after each
 * step. The tests read the animation state at set times and compare frames to show the pixels
 * change. They then release the lock and check that the indicator hides and stops once the answer
 * arrives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import com.fulljrmultirech.R;
import com.fulljrmultirech.activity.DTHCActivity;
import com.fulljrmultirech.activity.LoginActivity;
import com.fulljrmultirech.activity.OperatorsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // windows count as visible and frames draw pixels
public class LoadingIndicatorsTest extends ServerTestBase {

    /** Frames come only as the clock is advanced, not all at once as Robolectric does by default. */
    @Before
    public void frameByFrame() {
        ShadowChoreographer.setPaused(true);
    }

    /** Draws the screen as a device does for each frame; Robolectric draws none itself. */
    public static Bitmap frame(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, so the window must already be laid out.
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(frame));
        return frame;
    }

    /** Runs the screen for ms with a frame every 16 ms, and gives the last frame. */
    public static Bitmap runFor(Activity activity, long ms) {
        Bitmap frame = null;
        // Time is stepped in whole frames, so a length that is not a multiple of 16 rounds up: 250
        // gives 16 steps, 256 ms. A length of 0 returns null.
        for (long t = 0; t < ms; t += 16) {
            // idleFor moves the clock forward and runs what falls due, including the frame
            // callbacks the paused choreographer now releases.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            frame = frame(activity);
        }
        return frame;
    }

    @Test
    public void loginFlipsTheSquareWhileTheRequestRuns() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ProgressBar progress = activity.progressBar;
        // The cast checks that the login bar uses a FlipIndicator, held through BaseIndicator for
        // isRunning.
        BaseIndicator flip = (FlipIndicator) progress.getIndeterminateDrawable();
        activity.userIdInput.setText("retailer1");
        activity.passwordInput.setText("pass123");
        // The server answers under its own lock; holding it keeps the login request running.
        synchronized (server) {
            activity.findViewById(R.id.login).performClick();
            // After 400 ms the square is partway through its first flip, turning about the X axis
            // only.
            Bitmap frame = runFor(activity, 400);
            assertTrue(flip.isRunning());
            assertTrue(progress.getRotationX() > 0 && progress.getRotationX() < 180);
            assertEquals(0f, progress.getRotationY(), 0f);
            // After another 704 ms (44 steps) the frame differs, the X flip has finished at 180
            // and the Y flip is under way.
            assertFalse(frame.sameAs(runFor(activity, 700)));
            assertEquals(180f, progress.getRotationX(), 0f);
            assertTrue(progress.getRotationY() > 0 && progress.getRotationY() < 180);
        }
        // Leaving the synchronized block lets the server answer. The login then succeeds, which
        // finishes the activity, hides the bar and stops the animation.
        waitUntil(activity::isFinishing);
        assertEquals(View.GONE, progress.getVisibility());
        assertFalse(flip.isRunning());
    }

    @Test
    public void operatorsScreenTurnsTheDoubleArcsWhileLoading() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OperatorsActivity.class)
                .putExtra(AppConstants.operatorTypeKey, AppConstants.dthLabel);
        OperatorsActivity activity;
        DoubleArcLoader loader;
        synchronized (server) {
            activity = Robolectric.buildActivity(OperatorsActivity.class, intent).setup().get();
            loader = (DoubleArcLoader) activity.progressBar.getIndeterminateDrawable();
            runFor(activity, 250);
            assertTrue(loader.isRunning());
            // After 256 ms the loader is scaled between 0.6 and 1 and has turned less than half a
            // circle.
            assertTrue(loader.scale < 1f && loader.scale > 0.6f);
            assertTrue(loader.rotation > 0f && loader.rotation < 180f);
            float rotation = loader.rotation;
            assertFalse(frame(activity).sameAs(runFor(activity, 300)));
            // After another 304 ms the frame has changed and the rotation has kept growing.
            assertTrue(loader.rotation > rotation);
        }
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertFalse(loader.isRunning());
    }

    @Test
    public void plansScreenPulsesTheBarsFromTheCentreOutward() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DTHCActivity.class)
                .putExtra(AppConstants.opCodeKey, "TPC");
        DTHCActivity activity;
        DelayedPulseLoader loader;
        synchronized (server) {
            activity = Robolectric.buildActivity(DTHCActivity.class, intent).setup().get();
            loader = (DelayedPulseLoader) activity.progressBar.getIndeterminateDrawable();
            runFor(activity, 200);
            assertTrue(loader.isRunning());
            // After 208 ms (13 steps) the centre bar, index 2, has started its pulse while bars 1
            // and 0 still hold at 1, so the pulse starts at the centre.
            assertTrue(loader.values[2] < 1f);
            assertEquals(1f, loader.values[1], 0f);
            assertEquals(1f, loader.values[0], 0f);
            assertFalse(frame(activity).sameAs(runFor(activity, 400)));
            // After another 400 ms the outer bars pulse too. Bars 1 and 3 and bars 0 and 4 hold
            // equal values, mirrored about the centre.
            assertTrue(loader.values[1] < 1f && loader.values[0] < 1f);
            assertEquals(loader.values[1], loader.values[3], 0f);
            assertEquals(loader.values[0], loader.values[4], 0f);
        }
        // The bar hides once the plans arrive, and the animation must stop with it.
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertFalse(loader.isRunning());
    }
}
