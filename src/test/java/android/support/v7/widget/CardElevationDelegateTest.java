/*
 * Checks that CardElevationDelegate, given a CardView's own delegate, sets the card's rounded
 * background, color, elevation and outline clipping, and adds shadow padding only when compat
 * padding is on.
 */
package android.support.v7.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CardElevationDelegateTest {

    /** Sets a served CardView up through CardElevationDelegate instead of its own implementation. */
    public static CardView card(boolean compatPadding) {
        Context context = RuntimeEnvironment.getApplication();
        CardView card = new CardView(context);
        card.setUseCompatPadding(compatPadding);
        // The card's private delegate is fetched by reflection so that the delegate under test
        // writes its background, elevation and padding onto this very card.
        CardViewDelegate host = ReflectionHelpers.getField(card, "mCardViewDelegate");
        // After the context come the color, radius 8, elevation 4 and maximum elevation 6, as the
        // assertions below read them back.
        new CardElevationDelegate().initialize(host, context, ColorStateList.valueOf(Color.RED), 8f, 4f, 6f);
        return card;
    }

    @Test
    public void givesTheCardItsRoundedBackgroundElevationAndShadowPadding() {
        CardView card = card(true);
        RoundRectDrawable background = (RoundRectDrawable) card.getBackground();
        assertEquals(8f, background.getRadius(), 0f);
        assertEquals(Color.RED, background.getColor().getDefaultColor());
        assertEquals(4f, card.getElevation(), 0f);
        assertTrue(card.getClipToOutline());
        // Max elevation 6 and radius 8: 6 + (1 - cos 45) * 8 = 8.3 across and 6 * 1.5 + 2.3 = 11.3
        // down, both rounded up.
        assertEquals(9, card.getPaddingLeft());
        assertEquals(12, card.getPaddingTop());
        assertEquals(9, card.getPaddingRight());
        assertEquals(12, card.getPaddingBottom());

        // With compat padding off, the same call still sets elevation 4 but leaves left and top
        // padding at 0, so the shadow padding hangs on that flag alone.
        CardView plain = card(false);
        assertEquals(4f, plain.getElevation(), 0f);
        assertEquals(0, plain.getPaddingLeft());
        assertEquals(0, plain.getPaddingTop());
    }
}
