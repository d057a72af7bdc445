/*
 * Abstract base for the note screen built from the activity_note layout. The constructor passes
 * the root to ViewDataBinding and keeps nineteen given objects as final fields. These are the
 * views of the header, the editor and the cover area, plus a nested TextToolsBinding for the
 * toolbar. The static inflate method offers a way to obtain one from a LayoutInflater through
 * BindingInflater.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrovia.notepad.notebook.quicknotes.rich_editor.RichEditor;
import com.jalrovia.notepad.notebook.quicknotes.utils.MovableText;
import com.jalrovia.notepad.notebook.quicknotes.R;
import databinding.BindingInflater;
import databinding.ViewDataBinding;

public abstract class NoteContentBaseBinding extends ViewDataBinding {

    public static final int REVISION;

    public final ShapeableImageView backIcon;

    public final RichEditor editor;

    public final EditText titleEdit;

    public final FrameLayout bannerContainer;

    public final ShapeableImageView undoIcon;

    public final ImageView logoImage;

    public final ShapeableImageView redoIcon;

    public final ShapeableImageView saveIcon;

    public final ShapeableImageView moreIcon;

    public final ShapeableImageView coverIcon;

    public final ShapeableImageView categoryIcon;

    public final LinearLayout toolsLayout;

    public final LinearLayout headerLayout;

    /**
     * A nested binding object for the text tools rather than a view.
     */
    public final TextToolsBinding toolbarBinding;

    public final ConstraintLayout contentLayout;

    public final MovableText categoryText;

    public final TextView timeText;

    public final ShapeableImageView changeIconButton;

    public final LinearLayout llChangeCover;

    static {
        REVISION = 0;
    }

    /**
     * The arguments are positional, and eight of them are ShapeableImageView, so a swap still
     * compiles. The order differs from NoteEditorBaseBinding, where the banner container comes
     * first and icEditIcon comes before icShowCate.
     */
    public NoteContentBaseBinding(View root, ShapeableImageView icBack, RichEditor editor,
                                     EditText edtTitle, FrameLayout bannerContainerView,
                                     ShapeableImageView icUndo, ImageView imgLogoNote,
                                     ShapeableImageView icRedo, ShapeableImageView icSaveNote,
                                     ShapeableImageView icMoreOption, ShapeableImageView bgCoverNote,
                                     ShapeableImageView icShowCate, LinearLayout llTools,
                                     LinearLayout llHeader, TextToolsBinding toolbar,
                                     ConstraintLayout constraintLayout, MovableText tvCateOfNote,
                                     TextView tvTime, ShapeableImageView icEditIcon,
                                     LinearLayout llChangeCover) {
        super(root, 0, null);

        this.backIcon = icBack;
        this.editor = editor;
        this.titleEdit = edtTitle;
        this.bannerContainer = bannerContainerView;
        this.undoIcon = icUndo;
        this.logoImage = imgLogoNote;
        this.redoIcon = icRedo;
        this.saveIcon = icSaveNote;
        this.moreIcon = icMoreOption;
        this.coverIcon = bgCoverNote;
        // categoryIcon holds the view passed as icShowCate.
        this.categoryIcon = icShowCate;
        this.toolsLayout = llTools;
        this.headerLayout = llHeader;
        this.toolbarBinding = toolbar;
        this.contentLayout = constraintLayout;
        this.categoryText = tvCateOfNote;
        this.timeText = tvTime;
        // changeIconButton holds icEditIcon, which is passed near the end of the list, after
        // tvTime.
        this.changeIconButton = icEditIcon;
        this.llChangeCover = llChangeCover;
    }

    /**
     * Hands the activity_note layout id to BindingInflater along with a null parent and false, and
     * returns the binding it produces as this base type.
     */
    public static NoteContentBaseBinding inflate(LayoutInflater inflater) {
        return BindingInflater.inflate(inflater, R.layout.activity_note, null, false);
    }
}
