/*
 * Base for the date-grouped notes data binding. A subclass passes in six layouts and four lists,
 * and the constructor stores them. root goes to ViewDataBinding, while llMain is kept as a field
 * of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewDataBinding;

/**
 * Holds the sections of the notes list grouped by date (today, last 7 days, last 30 days, older)
 * and the empty view. All fields are final and set only in the constructor.
 */
public abstract class NotesByDateBaseBinding extends ViewDataBinding {

    public final LinearLayout llEmpty;

    public final LinearLayout llLast30Days;

    public final LinearLayout llLast7Days;

    public final LinearLayout llMain;

    public final LinearLayout llOlder;

    public final LinearLayout llToday;

    public final RecyclerView rcvLast30Days;

    public final RecyclerView rcvLast7Days;

    public final RecyclerView rcvNoteToday;

    public final RecyclerView rcvOlder;

    /**
     * Parameters run alphabetically, layouts first and then lists, not in date order: llEmpty,
     * llLast30Days, llLast7Days, llMain, llOlder, llToday, then rcvLast30Days, rcvLast7Days,
     * rcvNoteToday, rcvOlder. Neighbours share a type, so a misordered call compiles.
     */
    public NotesByDateBaseBinding(View root, LinearLayout llEmpty, LinearLayout llLast30Days, LinearLayout llLast7Days, LinearLayout llMain, LinearLayout llOlder, LinearLayout llToday, RecyclerView rcvLast30Days, RecyclerView rcvLast7Days, RecyclerView rcvNoteToday, RecyclerView rcvOlder) {
        super(root, 0, null);
        this.llEmpty = llEmpty;
        this.llLast30Days = llLast30Days;
        this.llLast7Days = llLast7Days;
        this.llMain = llMain;
        this.llOlder = llOlder;
        this.llToday = llToday;
        this.rcvLast30Days = rcvLast30Days;
        this.rcvLast7Days = rcvLast7Days;
        this.rcvNoteToday = rcvNoteToday;
        this.rcvOlder = rcvOlder;
    }
}
