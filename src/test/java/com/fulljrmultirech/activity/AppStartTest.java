/*
 * Extends ServerTestBase and checks three start-up paths. The launcher intent must resolve to
 * LoginActivity, whose drawn screen shows the Login and User ID texts.
 * RechargeApplication.onCreate must install an uncaught-exception handler that logs under
 * ErrorLogger and then passes the throwable on to the handler installed before it. The settings
 * button must open this package's app-details settings page.
 */
package com.fulljrmultirech.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fulljrmultirech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.RechargeApplication;
import unnamed.ServerTestBase;

/**
 * Starts the app from its launcher activity; the README's start command runs this class. It saves
 * target/screen.png of the first screen and prints the screen's texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends ServerTestBase {

    @Test
    public void launcherOpensTheLoginScreen() throws Exception {
        // The intent is limited to this package, so queryIntentActivities lists only this app's
        // launcher activities, and the first of them must be LoginActivity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(LoginActivity.class.getName(), launchers.get(0).activityInfo.name);
        // setup takes the activity through create, start, resume and visible, so the decor view is
        // laid out and has a size to draw at.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, main).setup().get();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out width and height; in native graphics mode,
        // draw fills it with real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen texts: " + texts);
        assertTrue(texts.contains("Login"));
        assertTrue(texts.contains("User ID"));
    }

    /**
     * Walks the view tree depth first. Each TextView, buttons and edit fields included, adds its
     * text, or its hint when the text is empty, so an empty input field still contributes its
     * label.
     */
    public static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            // A TextView with empty text and no hint adds nothing.
            if (shown != null) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void uncaughtExceptionGoesToTheProcessorThenThePreviousHandler() {
        // The process-wide default handler is saved here and restored in finally, so the handlers
        // set in this test do not carry over into later tests.
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> previous = new ArrayList<>();
        try {
            // Installed before onCreate so that it is the handler onCreate finds and must pass
            // crashes on to.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> previous.add(e));
            ((RechargeApplication) RuntimeEnvironment.getApplication()).onCreate();
            RuntimeException crash = new RuntimeException("boom");
            // Calling the new default handler directly plays a crash without killing the thread.
            // The same throwable must reach the recorder and also appear in an ErrorLogger log.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertSame(crash, previous.get(0));
            assertTrue(ShadowLog.getLogsForTag("ErrorLogger").stream().anyMatch(log -> log.throwable == crash));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }

    @Test
    public void settingsButtonOpensThisAppsDetails() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.settings).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The click must start the app-details settings screen, with this package given as a
        // package: URI.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next.getAction());
        assertEquals("package:com.fulljrmultirech", next.getData().toString());
    }
}
