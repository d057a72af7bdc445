/*
 * Check box that can tint its button with colors taken from the Material theme.
 * setUseMaterialThemeColors applies or clears the tint list, and onAttachedToWindow reapplies it
 * when the flag is on but no tint is present. The tint list is built lazily once and then reused
 * from tintList.
 */
package app.ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.color.MaterialColors;
import com.jalrovia.notepad.notebook.quicknotes.R;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.core.widget.CompoundButtonCompat;

public final class MaterialCheckBox extends AppCompatCheckBox {
    public boolean useMaterialThemeColors;
    public ColorStateList tintList;
    /**
     * Rows in order: enabled checked, enabled unchecked, disabled checked, disabled unchecked; a
     * negative id means the state must be absent. ColorStateList takes the first matching row, and
     * tintColors follows the same order.
     */
    public static final int[][] TINT_STATES = {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use only; later theme changes do not rebuild it while tintList stays set.
        if (tintList == null) {
            int[] tintColors = new int[4];
            int checkedColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int uncheckedColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int backgroundColor = MaterialColors.getColor(this, R.attr.colorSurface);
            // Each color lays the given color over the surface color at an alpha: 1.0 for enabled
            // checked, 0.54 for enabled unchecked, 0.38 for both disabled rows.
            tintColors[0] = MaterialColors.layer(backgroundColor, checkedColor, 1.0f);
            tintColors[1] = MaterialColors.layer(backgroundColor, uncheckedColor, 0.54f);
            tintColors[2] = MaterialColors.layer(backgroundColor, uncheckedColor, 0.38f);
            tintColors[3] = MaterialColors.layer(backgroundColor, uncheckedColor, 0.38f);
            tintList = new ColorStateList(TINT_STATES, tintColors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skips when a tint is already present, so a tint set elsewhere is not overwritten on
        // attach.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        // useMaterialThemeColors starts false, so no theme tint is applied until the setter is
        // called with true.
        super(context, attrs);
    }

}
