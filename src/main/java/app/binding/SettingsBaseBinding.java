/*
 * Base holder for a layout with a FrameLayout, the icBack image, four LinearLayout rows
 * (llLanguage, llPolicy, llRate, llShare) and the tvAppVer text. inflate builds
 * R.layout.activity_setting through BindingInflater with no parent, and returns the result typed
 * as this class. SettingsBinding fills these fields from its mapped slots.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import com.jalrovia.notepad.notebook.quicknotes.R;
import databinding.BindingInflater;
import databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ShapeableImageView icBack;
    public final LinearLayout llLanguage;
    public final LinearLayout llPolicy;
    public final LinearLayout llRate;
    public final LinearLayout llShare;
    public final TextView tvAppVer;

    /**
     * The parameter order does not follow the subclass's slot order, so callers must match views
     * to parameters by name, not by slot sequence.
     */
    public SettingsBaseBinding(View view, FrameLayout frameLayout, ShapeableImageView icBack, LinearLayout llLanguage, LinearLayout llPolicy, LinearLayout llRate, LinearLayout llShare, TextView tvAppVer) {
        super(view, 0, null);
        this.frameLayout = frameLayout;
        this.icBack = icBack;
        this.llLanguage = llLanguage;
        this.llPolicy = llPolicy;
        this.llRate = llRate;
        this.llShare = llShare;
        this.tvAppVer = tvAppVer;
    }

    public static final int includeId = 0;

    public static SettingsBaseBinding inflate(LayoutInflater inflater) {
        return BindingInflater.inflate(inflater, R.layout.activity_setting, null, false);
    }
}
