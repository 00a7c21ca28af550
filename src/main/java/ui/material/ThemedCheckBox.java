/*
 * Check box that can tint its button from the Material theme. The tint list is built once from the
 * theme's activated, on-surface and surface colors and then cached. setUseMaterialThemeColors
 * applies or clears it, and attaching to a window reapplies it when the flag is on.
 */
package ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;

import no.pririno.newsapp.R;

public final class ThemedCheckBox extends AppCompatCheckBox {
	/**
	 * Rows pair with the colors array by index. A negative attribute means the state must be
	 * absent, and the first matching row wins.
	 */
	public static final int[][] STATE_COLORS = {
        {android.R.attr.state_enabled, android.R.attr.state_checked},
        {android.R.attr.state_enabled, -android.R.attr.state_checked},
        {-android.R.attr.state_enabled, android.R.attr.state_checked},
        {-android.R.attr.state_enabled, -android.R.attr.state_checked},
    };
    public ColorStateList materialTintList;

	public boolean useMaterialThemeColors;

	public ThemedCheckBox(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	 private ColorStateList getMaterialThemeColorsTintList() {
	        // Built on first use and reused afterwards, so later theme changes are not picked up.
	        if (materialTintList == null) {
	        	
	        	final int[] colors = new int[4];
	            final int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
	            final int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
	            final int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
	            
	            // Checked and enabled uses the activated color at full alpha, unchecked and
	            // enabled uses on-surface at medium alpha, and both disabled states use on-surface
	            // at disabled alpha. Each color is layered over the surface color.
	            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, MaterialColors.ALPHA_FULL);
	            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_MEDIUM);
	            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_DISABLED);
	            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_DISABLED);

	            materialTintList = new ColorStateList(STATE_COLORS, colors);
	        }
	        return materialTintList;
	    }

	/**
	 * Reapplies the themed tint only when the flag is on and no button tint is set.
	 */
	@Override public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors) {
            if (CompoundButtonCompat.getButtonTintList(this) == null) {
                setUseMaterialThemeColors(true);
            }
        }
    }

	 public void setUseMaterialThemeColors(final boolean useThemeColors) {
	        this.useMaterialThemeColors = useThemeColors;
	        // Passing false clears any button tint, including one set elsewhere.
	        CompoundButtonCompat.setButtonTintList(this,  useThemeColors ? getMaterialThemeColorsTintList() : null);
	    }


}
