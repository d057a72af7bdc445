/*
 * Forwards almost all Drawable behaviour to one inner drawable and registers itself as that
 * drawable's callback. As a result, the inner drawable's invalidate and schedule requests are
 * raised again on the wrapper and travel to whatever callback the wrapper has. Size, state,
 * padding, opacity, alpha, filters and tint are read from or pushed to the inner drawable, and
 * bounds and level changes are pushed down as they happen. Subclasses can still override draw,
 * intrinsic size, hotspot and visibility, since those are not final.
 */
package graphics.wrapper;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public abstract class DrawableWrapper extends Drawable implements Drawable.Callback
{
    /**
     * This must be non-null before any forwarding method runs; otherwise each delegating call
     * throws NullPointerException.
     */
    public Drawable drawable;
    
    public DrawableWrapper(final Drawable drawable) {
        final Drawable previous = this.drawable;
        if (previous != null) {
            previous.setCallback(null);
        }
        // Setting the callback routes the inner drawable's invalidate and schedule calls into
        // invalidateDrawable, scheduleDrawable and unscheduleDrawable on this wrapper.
        if ((this.drawable = drawable) != null) {
            drawable.setCallback(this);
        }
    }
    
    @Override
    public void draw(final Canvas canvas) {
        this.drawable.draw(canvas);
    }
    
    @Override
    public final int getChangingConfigurations() {
        return this.drawable.getChangingConfigurations();
    }
    
    @Override
    public final Drawable getCurrent() {
        return this.drawable.getCurrent();
    }
    
    @Override
    public int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }
    
    @Override
    public int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }
    
    @Override
    public final int getMinimumHeight() {
        return this.drawable.getMinimumHeight();
    }
    
    @Override
    public final int getMinimumWidth() {
        return this.drawable.getMinimumWidth();
    }
    
    @Override
    public final int getOpacity() {
        return this.drawable.getOpacity();
    }
    
    @Override
    public final boolean getPadding(final Rect padding) {
        return this.drawable.getPadding(padding);
    }
    
    @Override
    public final int[] getState() {
        return this.drawable.getState();
    }
    
    @Override
    public final Region getTransparentRegion() {
        return this.drawable.getTransparentRegion();
    }
    
    @Override
    public final void invalidateDrawable(final Drawable drawable) {
        // The drawable argument is ignored. The wrapper invalidates itself, so the request reaches
        // the wrapper's own callback instead of stopping here.
        this.invalidateSelf();
    }
    
    @Override
    public final boolean isAutoMirrored() {
        return this.drawable.isAutoMirrored();
    }
    
    @Override
    public final boolean isStateful() {
        return this.drawable.isStateful();
    }
    
    @Override
    public final void jumpToCurrentState() {
        this.drawable.jumpToCurrentState();
    }
    
    @Override
    public final void onBoundsChange(final Rect bounds) {
        // setBounds on the wrapper calls this when the bounds change, which keeps the inner
        // drawable's bounds equal to the wrapper's after each change.
        this.drawable.setBounds(bounds);
    }
    
    @Override
    public final boolean onLevelChange(final int level) {
        // The inner drawable's answer is returned, so the wrapper reports that a redraw is needed
        // only when the inner drawable does.
        return this.drawable.setLevel(level);
    }
    
    @Override
    public final void scheduleDrawable(final Drawable drawable, final Runnable runnable, final long time) {
        // The runnable is passed up through the wrapper's own callback, so the host schedules it
        // as if the wrapper had asked.
        this.scheduleSelf(runnable, time);
    }
    
    @Override
    public final void setAlpha(final int alpha) {
        this.drawable.setAlpha(alpha);
    }
    
    @Override
    public final void setAutoMirrored(final boolean autoMirrored) {
        this.drawable.setAutoMirrored(autoMirrored);
    }
    
    @Override
    public final void setChangingConfigurations(final int changingConfigurations) {
        this.drawable.setChangingConfigurations(changingConfigurations);
    }
    
    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }
    
    @Override
    public final void setDither(final boolean dither) {
        this.drawable.setDither(dither);
    }
    
    @Override
    public final void setFilterBitmap(final boolean filterBitmap) {
        this.drawable.setFilterBitmap(filterBitmap);
    }
    
    @Override
    public void setHotspot(final float x, final float y) {
        // DrawableCompat makes the hotspot calls through the compat layer instead of calling them
        // directly on the drawable.
        DrawableCompat.setHotspot(this.drawable, x, y);
    }
    
    @Override
    public void setHotspotBounds(final int left, final int top, final int right, final int bottom) {
        DrawableCompat.setHotspotBounds(this.drawable, left, top, right, bottom);
    }
    
    @Override
    public final void setTint(final int tint) {
        DrawableCompat.setTint(this.drawable, tint);
    }
    
    @Override
    public final void setTintList(final ColorStateList tint) {
        DrawableCompat.setTintList(this.drawable, tint);
    }
    
    @Override
    public final void setTintMode(final PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(this.drawable, tintMode);
    }
    
    @Override
    public boolean setVisible(final boolean visible, final boolean restart) {
        // Because of ||, the inner drawable's setVisible runs only when super reports no change.
        // When the wrapper's own visibility flips, the method returns true without calling the
        // inner drawable.
        return super.setVisible(visible, restart) || this.drawable.setVisible(visible, restart);
    }
    
    @Override
    public final void unscheduleDrawable(final Drawable drawable, final Runnable runnable) {
        this.unscheduleSelf(runnable);
    }
}
