package app.ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.facebook.appevents.i_2;
import com.jalrovia.notepad.notebook.quicknotes.R;

import app.widget.CompatCheckBox;

import app.compat.ButtonTintCompat;

public final class MaterialCheckBox extends CompatCheckBox {
    public boolean useMaterialThemeColors;
    public ColorStateList tintList;
    /**
     * Row i here pairs with tintColors[i] in getMaterialThemeColorsTintList. A negative attribute
     * means that state must be absent. The order matters because ColorStateList picks the first
     * matching row.
     */
    public static final int[][] TINT_STATES = {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    /**
     * The tint list is built once and cached. Theme colors read later are ignored until tintList
     * is set back to null.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int[] tintColors = new int[4];
            int checkedColor = i_2.h(R.attr.colorControlActivated, this);
            int uncheckedColor = i_2.h(R.attr.colorOnSurface, this);
            int backgroundColor = i_2.h(R.attr.colorSurface, this);
            // Entries follow TINT_STATES: enabled+checked, enabled+unchecked, disabled+checked,
            // disabled+unchecked.
            tintColors[0] = i_2.p(1.0f, backgroundColor, checkedColor);
            tintColors[1] = i_2.p(0.54f, backgroundColor, uncheckedColor);
            tintColors[2] = i_2.p(0.38f, backgroundColor, uncheckedColor);
            tintColors[3] = i_2.p(0.38f, backgroundColor, uncheckedColor);
            tintList = new ColorStateList(TINT_STATES, tintColors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies only when no button tint is present, so a tint set explicitly in the meantime
        // is kept.
        if (useMaterialThemeColors && ButtonTintCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            ButtonTintCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            ButtonTintCompat.setButtonTintList(this, null);
        }
    }

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
