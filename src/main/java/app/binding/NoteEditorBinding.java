/*
 * Concrete binding for the note editor layout. Unlike CategoryCreateBinding and similar classes
 * that look views up with mapBindings, it receives every view through its constructor and forwards
 * them to NoteEditorBaseBinding unchanged. It neither tags the root nor calls requestRebind when
 * built. viewIdToIndex and its alias viewsWithIds record the slot of each id, and dirtyFlags,
 * accessed under the instance lock, drives hasPendingBindings and invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrovia.notepad.notebook.quicknotes.R;
import com.jalrovia.notepad.notebook.quicknotes.rich_editor.RichEditor;
import com.jalrovia.notepad.notebook.quicknotes.utils.MovableText;

public final class NoteEditorBinding extends NoteEditorBaseBinding {

    /**
     * The twenty-four ids take slots 2 to 25, and none is put at slot 1.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.llTools, 2);
        viewIdToIndex.put(R.id.llHeader, 3);
        viewIdToIndex.put(R.id.icBack, 4);
        viewIdToIndex.put(R.id.icUndo, 5);
        viewIdToIndex.put(R.id.icRedo, 6);
        viewIdToIndex.put(R.id.icSaveNote, 7);
        viewIdToIndex.put(R.id.icMoreOption, 8);
        viewIdToIndex.put(R.id.coordinatorLayout, 9);
        viewIdToIndex.put(R.id.layout, 10);
        viewIdToIndex.put(R.id.constraintLayout, 11);
        viewIdToIndex.put(R.id.bgCoverNote, 12);
        viewIdToIndex.put(R.id.llChangeCover, 13);
        viewIdToIndex.put(R.id.imgLogoNote, 14);
        viewIdToIndex.put(R.id.icEditIcon, 15);
        viewIdToIndex.put(R.id.linearLayout11, 16);
        viewIdToIndex.put(R.id.tvTime, 17);
        viewIdToIndex.put(R.id.tvCateOfNote, 18);
        viewIdToIndex.put(R.id.icShowCate, 19);
        viewIdToIndex.put(R.id.llMainNote, 20);
        viewIdToIndex.put(R.id.toolbar, 21);
        viewIdToIndex.put(R.id.edtTitle, 22);
        viewIdToIndex.put(R.id.editor, 23);
        viewIdToIndex.put(R.id.banner_container_view, 24);
        viewIdToIndex.put(R.id.loading, 25);
    }

    /**
     * No constructor sets this field, so it starts at 0 and hasPendingBindings returns false until
     * something changes it.
     */
    public long dirtyFlags;

    /**
     * Takes the twenty-one arguments in exactly the base constructor's order, so adding or moving
     * a view means changing both signatures and every caller together.
     */
    public NoteEditorBinding(View view,
                             FrameLayout bannerContainerViewNote,
                             ShapeableImageView icBack,
                             RichEditor editor,
                             EditText edtTitle,
                             ShapeableImageView icUndo,
                             ImageView imgLogoNote,
                             ShapeableImageView icRedo,
                             ShapeableImageView icSaveNote,
                             ShapeableImageView icMoreOption,
                             ShapeableImageView bgCoverNote,
                             ShapeableImageView icEditIcon,
                             ShapeableImageView icShowCate,
                             LinearLayout llTools,
                             LinearLayout llHeader,
                             TextToolsBinding toolbar,
                             ProgressBar loading,
                             ConstraintLayout constraintLayout,
                             MovableText tvCateOfNote,
                             TextView tvTime,
                             LinearLayout llChangeCover) {
        // A pure pass-through with no cast or reordering; unlike the mapper-based bindings, it
        // sets no R.id.dataBinding tag on the root.
        super(view, bannerContainerViewNote, icBack, editor, edtTitle, icUndo, imgLogoNote, icRedo, icSaveNote,
                icMoreOption, bgCoverNote, icEditIcon, icShowCate, llTools, llHeader, toolbar, loading,
                constraintLayout, tvCateOfNote, tvTime, llChangeCover);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True only while some bit of dirtyFlags is set, read under the same lock invalidateAll
        // uses.
        synchronized (this) {
            // After invalidateAll, dirtyFlags is 1, so this returns true. On a fresh instance it
            // returns false, because invalidateAll is the only writer of the field in this class.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the bit, so hasPendingBindings returns true.
        synchronized (this) {
            // Writes 1 rather than OR-ing a bit in, so any other value the field held is replaced.
            dirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so requestRebind runs without this binding's lock
        // held.
        requestRebind();
    }

    /** The id map under the name the mapper reads; declared after the map is filled. */
    public static final SparseIntArray viewsWithIds = viewIdToIndex;
}
