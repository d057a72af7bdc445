/*
 * Holds a root view and nineteen child views or bindings of an editing layout: icons, a cover and
 * logo image, a title EditText, a RichEditor, a TextToolsBinding toolbar and an fr_ads frame.
 * Unlike the slot-mapped bindings beside it, it looks nothing up itself. The caller supplies every
 * view, and the constructor forwards them all to NoteContentBaseBinding. viewIdMap records slot
 * numbers for the layout's ids, and viewsWithIds exposes the same map.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrovia.notepad.notebook.quicknotes.R;
import com.jalrovia.notepad.notebook.quicknotes.rich_editor.RichEditor;
import com.jalrovia.notepad.notebook.quicknotes.utils.MovableText;

public final class EditorBinding extends NoteContentBaseBinding {

    /**
     * Slot numbers run from 2 to 24, and no id takes slot 1. coordinatorLayout, layout,
     * linearLayout11 and llMainNote have slots but no matching constructor parameter.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.llTools, 2);
        viewIdMap.put(R.id.llHeader, 3);
        viewIdMap.put(R.id.icBack, 4);
        viewIdMap.put(R.id.icUndo, 5);
        viewIdMap.put(R.id.icRedo, 6);
        viewIdMap.put(R.id.icSaveNote, 7);
        viewIdMap.put(R.id.icMoreOption, 8);
        viewIdMap.put(R.id.coordinatorLayout, 9);
        viewIdMap.put(R.id.layout, 10);
        viewIdMap.put(R.id.constraintLayout, 11);
        viewIdMap.put(R.id.bgCoverNote, 12);
        viewIdMap.put(R.id.llChangeCover, 13);
        viewIdMap.put(R.id.imgLogoNote, 14);
        viewIdMap.put(R.id.icEditIcon, 15);
        viewIdMap.put(R.id.linearLayout11, 16);
        viewIdMap.put(R.id.tvTime, 17);
        viewIdMap.put(R.id.tvCateOfNote, 18);
        viewIdMap.put(R.id.icShowCate, 19);
        viewIdMap.put(R.id.llMainNote, 20);
        viewIdMap.put(R.id.toolbar, 21);
        viewIdMap.put(R.id.edtTitle, 22);
        viewIdMap.put(R.id.editor, 23);
        viewIdMap.put(R.id.fr_ads, 24);
    }

    /**
     * Has no initializer, so it starts at 0. hasPendingBindings therefore reports false until
     * invalidateAll sets it, because this constructor neither sets the flag nor calls
     * requestRebind.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind is called after the synchronized block ends, so the lock is only held
        // while the flag is written.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing here is null-checked or looked up; each argument is passed straight through as
     * given.
     */
    public EditorBinding(View rootView, ShapeableImageView icBack, RichEditor editor, EditText edtTitle,
            FrameLayout frAds, ShapeableImageView icUndo, ImageView imgLogoNote, ShapeableImageView icRedo,
            ShapeableImageView icSaveNote, ShapeableImageView icMoreOption, ShapeableImageView bgCoverNote,
            ShapeableImageView icShowCate, LinearLayout llTools, LinearLayout llHeader, TextToolsBinding toolbar,
            ConstraintLayout constraintLayout, MovableText tvCateOfNote, TextView tvTime,
            ShapeableImageView icEditIcon, LinearLayout llChangeCover) {
        // Arguments reach the super constructor in the order received; toolbar arrives as a
        // TextToolsBinding rather than a layout.
        super(rootView, icBack, editor, edtTitle, frAds, icUndo, imgLogoNote, icRedo, icSaveNote, icMoreOption,
                bgCoverNote, icShowCate, llTools, llHeader, toolbar, constraintLayout, tvCateOfNote, tvTime,
                icEditIcon, llChangeCover);
    }

    /** The id map under the name the mapper reads; declared after the map is filled. */
    public static final SparseIntArray viewsWithIds = viewIdMap;
}
