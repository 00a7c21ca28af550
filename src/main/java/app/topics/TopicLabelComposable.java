/*
 * Composable content that draws the topic label as text with 14 dp padding. It uses the selected
 * color when selected is true and the default color otherwise.
 */
package app.topics;

import app.layout.DpModifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextElement;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class TopicLabelComposable extends Lambda implements Function2 {
    public final String label;
    public final long defaultColor;
    public final long selectedColor;
    public final boolean selected;

    public TopicLabelComposable(boolean selected, long selectedColor, long defaultColor, String label) {
        super(2);
        this.selected = selected;
        this.selectedColor = selectedColor;
        this.defaultColor = defaultColor;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the change flags masked with 11 equal 2 and the composer allows skipping, nothing
        // has changed. The earlier output is then kept and the text is not drawn again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trailing arguments are defaults and flag masks for TextElement.text; only the
            // label, padding and color vary here.
            TextElement.text(this.label, DpModifiers.padding(Modifier.Companion, 14), this.selected ? this.selectedColor : this.defaultColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
        }
        return Unit.INSTANCE;
    }
}
