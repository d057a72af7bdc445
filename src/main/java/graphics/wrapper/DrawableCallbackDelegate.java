/*
 * Relays Drawable.Callback events so that a child drawable's redraw and scheduling requests reach
 * the target. For a Drawable target, the requests go through that drawable's own self-methods. For
 * a callback target, they go directly to that callback.
 */
package graphics.wrapper;

import android.graphics.drawable.Drawable;

/**
 * The only constructor sets kind 1, which forwards to a Drawable. Kind 0 forwards to a
 * Drawable.Callback target instead and ignores a null one.
 */
public final class DrawableCallbackDelegate implements Drawable.Callback {
    public final int kind;
    public final Object target;
    
    public DrawableCallbackDelegate(final Drawable target) {
        this.kind = 1;
        this.target = target;
    }
    
    @Override
    public final void invalidateDrawable(final Drawable drawable) {
        // In kind 0, invalidation is dropped even when the target is non-null; only the scheduling
        // calls are passed on.
        switch (this.kind) {
            default: {
                ((Drawable)this.target).invalidateSelf();
                break;
            }
            case 0: {
                break;
            }
        }
    }
    
    @Override
    public final void scheduleDrawable(final Drawable drawable, final Runnable runnable, final long time) {
        switch (this.kind) {
            default: {
                ((Drawable)this.target).scheduleSelf(runnable, time);
                return;
            }
            case 0: {
                final Drawable.Callback callback = (Drawable.Callback)this.target;
                // With a null callback, the request is dropped without any error, and the same
                // holds in unscheduleDrawable below.
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, time);
                    return;
                }
            }
        }
    }
    
    @Override
    public final void unscheduleDrawable(final Drawable drawable, final Runnable runnable) {
        switch (this.kind) {
            default: {
                ((Drawable)this.target).unscheduleSelf(runnable);
                break;
            }
            case 0: {
                final Drawable.Callback callback = (Drawable.Callback)this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                    break;
                }
                break;
            }
        }
    }
}
