/*
 * Nothing is looked up or checked here: the constructor only stores the six views, so the caller
 * must pass the right ones, and getRoot returns the same LinearLayout given as rootView.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import viewbinding.ViewBindingHolder;

/**
 * Views of the search screen that its handlers read; the screen looks them up and passes them in.
 */
public final class SearchBinding implements ViewBindingHolder {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final TextView noteFilterLabel;

    @NonNull
    public final TextView timeFilterLabel;

    public SearchBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView clearButton, @NonNull final EditText edtSearch, @NonNull final ProgressBar loadingView, @NonNull final TextView noteFilterLabel, @NonNull final TextView timeFilterLabel) {
        this.root = rootView;
        this.clearButton = clearButton;
        this.edtSearch = edtSearch;
        this.loadingView = loadingView;
        this.noteFilterLabel = noteFilterLabel;
        this.timeFilterLabel = timeFilterLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns root, the LinearLayout, typed as a plain View as ViewBindingHolder requires.
        return root;
    }
}
