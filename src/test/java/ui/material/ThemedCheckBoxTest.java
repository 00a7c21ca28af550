/*
 * Checks that ThemedCheckBox, with Material theme colors on, gets a button tint list built from
 * the theme. Enabled and checked gives colorControlActivated. Enabled and unchecked gives
 * colorOnSurface at 54% alpha laid over colorSurface, and no state at all gives it at 38%. Turning
 * the theme colors off must leave no tint list.
 */
package ui.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.CompoundButtonCompat;
import com.google.android.material.R;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A plain Application: these views need no app graph.
@Config(application = android.app.Application.class)
public class ThemedCheckBoxTest {
    /**
     * With resolveRefs true, a reference to a color resource is followed, so data holds the final
     * ARGB color rather than a resource id.
     */
    private static int themeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    @Test
    public void themeColorsTintTheFourStates() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light);
        ThemedCheckBox box = new ThemedCheckBox(context, null);
        box.setUseMaterialThemeColors(true);

        int activated = themeColor(context, R.attr.colorControlActivated);
        int onSurface = themeColor(context, R.attr.colorOnSurface);
        int surface = themeColor(context, R.attr.colorSurface);
        int[] enabledChecked = {android.R.attr.state_enabled, android.R.attr.state_checked};
        int[] enabledUnchecked = {android.R.attr.state_enabled};
        // An empty set matches only entries that require no state to be present, and here it must
        // pick the disabled color.
        int[] disabledUnchecked = {};
        android.content.res.ColorStateList tint = CompoundButtonCompat.getButtonTintList(box);
        assertEquals(activated, tint.getColorForState(enabledChecked, 0));
        // 255 * 0.54 rounds to alpha 138, and onSurface at that alpha is composited over surface
        // to give the expected color.
        assertEquals(ColorUtils.compositeColors(ColorUtils.setAlphaComponent(onSurface, Math.round(255 * 0.54f)), surface),
                tint.getColorForState(enabledUnchecked, 0));
        // 255 * 0.38 is 96.9, which rounds to alpha 97.
        assertEquals(ColorUtils.compositeColors(ColorUtils.setAlphaComponent(onSurface, Math.round(255 * 0.38f)), surface),
                tint.getColorForState(disabledUnchecked, 0));

        box.setUseMaterialThemeColors(false);
        assertNull(CompoundButtonCompat.getButtonTintList(box));
    }
}
