/*
 * Abstract base for the note editor screen. The constructor passes the root to ViewDataBinding and
 * keeps twenty given objects as final fields. They cover the header, tools, title and rich editor
 * views, the cover and category views, a loading ProgressBar and a nested TextToolsBinding. The
 * field names match NoteContentBaseBinding's plus loadingBar, but this constructor takes them in
 * another order.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrovia.notepad.notebook.quicknotes.rich_editor.RichEditor;
import com.jalrovia.notepad.notebook.quicknotes.utils.MovableText;
import databinding.ViewDataBinding;

public abstract class NoteEditorBaseBinding extends ViewDataBinding {

    public static final int REVISION;

    public final FrameLayout bannerContainer;

    public final ShapeableImageView backIcon;

    public final RichEditor editor;

    public final EditText titleEdit;

    public final ShapeableImageView undoIcon;

    public final ImageView logoImage;

    public final ShapeableImageView redoIcon;

    public final ShapeableImageView saveIcon;

    public final ShapeableImageView moreIcon;

    public final ShapeableImageView coverIcon;

    public final ShapeableImageView changeIconButton;

    public final ShapeableImageView categoryIcon;

    public final LinearLayout toolsLayout;

    public final LinearLayout headerLayout;

    /**
     * A nested binding object for the text tools, not a view.
     */
    public final TextToolsBinding toolbarBinding;

    /**
     * Present here but not in NoteContentBaseBinding; it holds the ProgressBar passed as loading.
     */
    public final ProgressBar loadingBar;

    public final ConstraintLayout contentLayout;

    public final MovableText categoryText;

    public final TextView timeText;

    public final LinearLayout llChangeCover;

    static {
        REVISION = 0;
    }

    /**
     * All twenty-one arguments are positional. Many share the type ShapeableImageView, so a swapped
     * argument still compiles and binds the wrong view.
     */
    public NoteEditorBaseBinding(View root,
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
        // Java requires the super call before any field is set, so the root goes up first.
        super(root, 0, null);

        this.bannerContainer = bannerContainerViewNote;
        this.backIcon = icBack;
        // editor keeps its parameter name; the other fields are renamed from the layout-style
        // parameter names, for example edtTitle becomes titleEdit.
        this.editor = editor;
        this.titleEdit = edtTitle;
        this.undoIcon = icUndo;
        this.logoImage = imgLogoNote;
        this.redoIcon = icRedo;
        this.saveIcon = icSaveNote;
        this.moreIcon = icMoreOption;
        this.coverIcon = bgCoverNote;
        // changeIconButton holds the view passed as icEditIcon.
        this.changeIconButton = icEditIcon;
        // categoryIcon holds the view passed as icShowCate, not icEditIcon.
        this.categoryIcon = icShowCate;
        this.toolsLayout = llTools;
        this.headerLayout = llHeader;
        this.toolbarBinding = toolbar;
        this.loadingBar = loading;
        this.contentLayout = constraintLayout;
        this.categoryText = tvCateOfNote;
        this.timeText = tvTime;
        // llChangeCover keeps its parameter name and is assigned last, matching its place at the
        // end of the list.
        this.llChangeCover = llChangeCover;
    }
}
