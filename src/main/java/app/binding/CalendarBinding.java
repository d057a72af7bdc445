package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrovia.notepad.notebook.quicknotes.R;
import com.jalrovia.notepad.notebook.quicknotes.custome_calander.CalendarCustomView;

/**
 * Binds the calendar layout. Only slot 2 is handed to the base class.
 */
public final class CalendarBinding extends CalendarBaseBinding {

    /**
     * Slot 0 is not in the map. The constructor treats it as the root LinearLayout.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.calendarView, 1);
        viewIdToIndex.put(R.id.calendar_custom_view, 2);
    }

    /**
     * Same value as -1. It is set to 1 in the constructor, so hasPendingBindings reports true right
     * after construction.
     */
    public long dirtyFlags = -0x1L;

    public CalendarBinding(View view) {
        // The array length is 3: the highest slot, 2, plus one.
        this(view, mapBindings(view, 3, viewIdToIndex));
    }

    // Receives the views looked up once from the root, indexed by viewIdToIndex.
    private CalendarBinding(View view, Object[] views) {
        super(view,
                (CalendarCustomView) views[2]);

        ((LinearLayout) views[0]).setTag(null);

        // Code that holds only the root view can reach this binding through
        // getTag(R.id.dataBinding).
        view.setTag(R.id.dataBinding, this);

        // A long write is not guaranteed atomic without a lock, so every access shares this
        // monitor.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
