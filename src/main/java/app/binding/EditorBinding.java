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

/**
 * Binding for the note editor screen; unlike the other bindings here, it receives every view as a
 * constructor argument.
 */
public final class EditorBinding extends NoteContentBaseBinding {

    /**
     * Slots run from 2 to 24. This class's constructor takes its views directly and does not read
     * this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.Ids.llTools, 2);
        viewIdMap.put(R.Ids.llHeader, 3);
        viewIdMap.put(R.Ids.icBack, 4);
        viewIdMap.put(R.Ids.icUndo, 5);
        viewIdMap.put(R.Ids.icRedo, 6);
        viewIdMap.put(R.Ids.icSaveNote, 7);
        viewIdMap.put(R.Ids.icMoreOption, 8);
        viewIdMap.put(R.Ids.coordinatorLayout, 9);
        viewIdMap.put(R.Ids.layout, 10);
        viewIdMap.put(R.Ids.constraintLayout, 11);
        viewIdMap.put(R.Ids.bgCoverNote, 12);
        viewIdMap.put(R.Ids.llChangeCover, 13);
        viewIdMap.put(R.Ids.imgLogoNote, 14);
        viewIdMap.put(R.Ids.icEditIcon, 15);
        viewIdMap.put(R.Ids.linearLayout11, 16);
        viewIdMap.put(R.Ids.tvTime, 17);
        viewIdMap.put(R.Ids.tvCateOfNote, 18);
        viewIdMap.put(R.Ids.icShowCate, 19);
        viewIdMap.put(R.Ids.llMainNote, 20);
        viewIdMap.put(R.Ids.toolbar, 21);
        viewIdMap.put(R.Ids.edtTitle, 22);
        viewIdMap.put(R.Ids.editor, 23);
        viewIdMap.put(R.Ids.fr_ads, 24);
    }

    /**
     * There is no initializer and no constructor write, so this starts at 0. hasPendingBindings
     * returns false unless another class sets this public field.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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

    public EditorBinding(View rootView, ShapeableImageView bgCoverNote, RichEditor editor, EditText edtTitle,
            FrameLayout frAds, ShapeableImageView icBack, ImageView icEditIcon, ShapeableImageView icMoreOption,
            ShapeableImageView icRedo, ShapeableImageView icSaveNote, ShapeableImageView icShowCate,
            ShapeableImageView icUndo, LinearLayout llChangeCover, LinearLayout llMainNote, TextToolsBinding llTools,
            ConstraintLayout toolbar, MovableText tvCateOfNote, TextView tvTime) {
        // Arguments reach the super constructor in the order received; llTools arrives as a
        // TextToolsBinding rather than a layout.
        super(rootView, bgCoverNote, editor, edtTitle, frAds, icBack, icEditIcon, icMoreOption, icRedo, icSaveNote,
                icShowCate, icUndo, llChangeCover, llMainNote, llTools, toolbar, tvCateOfNote, tvTime);
    }
}
