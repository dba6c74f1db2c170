/*
 * Backs a card view on platforms with native view elevation. Colour, corner radius and max
 * elevation sit in the RoundRectDrawable installed as the host's background, while elevation is
 * read and written directly on the host view. Every getter except getElevation reaches state
 * through getCardBackground, so initialize must run before any of them. Changes to max elevation,
 * compat padding or the corner-overlap flag all go through setMaxElevation, which rewrites the
 * drawable padding and then recomputes the host's shadow padding in updatePadding.
 */
package android.support.v7.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

/**
 * Draws the card with a RoundRectDrawable and lets the view's own elevation cast the shadow. Max
 * elevation is stored as the background's padding, not in a field of its own.
 */
public class CardElevationDelegate implements CardViewImpl {
    public CardElevationDelegate() {
    }

    @Override
    public void initStatic() {
        //no Op
    }

    /**
     * Relies on initialize having installed a RoundRectDrawable; the cast fails for any other
     * background drawable.
     */
    public final RoundRectDrawable getCardBackground(CardViewDelegate host) {
        return (RoundRectDrawable) host.getCardBackground();
    }

    @Override
    public void initialize(CardViewDelegate host, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        RoundRectDrawable background = new RoundRectDrawable(backgroundColor, radius);
        host.setCardBackground(background);
        View view = host.getCardView();
        // Clips the view's drawing to its outline so content does not spill past it.
        view.setClipToOutline(true);
        view.setElevation(elevation);
        // Must come after setCardBackground, because it reads the background back from the
        // host.
        setMaxElevation(host, maxElevation);
    }

    @Override
    public void setBackgroundColor(CardViewDelegate host, ColorStateList backgroundColor) {
        getCardBackground(host).setColor(backgroundColor);
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewDelegate host) {
        return getCardBackground(host).getColor();
    }

    @Override
    public void setMaxElevation(CardViewDelegate host, float maxElevation) {
        // Passes the current compat-padding and corner-overlap flags, so the drawable's padding is
        // recomputed under them together with the new max elevation.
        getCardBackground(host).setPadding(maxElevation, host.getUseCompatPadding(), host.getPreventCornerOverlap());
        updatePadding(host);
    }

    @Override
    public void onCompatPaddingChanged(CardViewDelegate host) {
        // Re-applies the unchanged max elevation so that the drawable padding and the shadow
        // padding are rebuilt under the new compat-padding flag.
        setMaxElevation(host, getMaxElevation(host));
    }

    @Override
    public float getMaxElevation(CardViewDelegate host) {
        return getCardBackground(host).getPadding();
    }

    @Override
    public void setRadius(CardViewDelegate host, float radius) {
        getCardBackground(host).setRadius(radius);
    }

    @Override
    public float getElevation(CardViewDelegate host) {
        return host.getCardView().getElevation();
    }

    @Override
    public float getRadius(CardViewDelegate host) {
        return getCardBackground(host).getRadius();
    }

    @Override
    public float getMinHeight(CardViewDelegate host) {
        // Twice the radius fits both corner curves; a radius of 8 gives a minimum of 16.
        return getRadius(host) * 2.0f;
    }

    @Override
    public float getMinWidth(CardViewDelegate host) {
        return getRadius(host) * 2.0f;
    }

    @Override
    public void onPreventCornerOverlapChanged(CardViewDelegate host) {
        // Same re-apply as for compat padding, so both paddings follow the new corner-overlap
        // flag.
        setMaxElevation(host, getMaxElevation(host));
    }

    @Override
    public void setElevation(CardViewDelegate host, float elevation) {
        host.getCardView().setElevation(elevation);
    }

    public void updatePadding(CardViewDelegate host) {
        // Without compat padding, shadow padding is set to zero on all four sides, which clears
        // any earlier value.
        if (!host.getUseCompatPadding()) {
            host.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float maxElevation = getMaxElevation(host);
        float radius = getRadius(host);
        // Rounds up to whole units so the inset is never smaller than the computed value; for
        // example 3.2 becomes 4 on both left and right.
        int hPadding = (int) Math.ceil(RoundRectDrawableWithShadow.calculateHorizontalPadding(maxElevation, radius, host.getPreventCornerOverlap()));
        int vPadding = (int) Math.ceil(RoundRectDrawableWithShadow.calculateVerticalPadding(maxElevation, radius, host.getPreventCornerOverlap()));
        host.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
    }

}
