/*
 * Composable body that draws a single text line from the no_articles_but_empty string resource,
 * leaving every other text parameter at its default; one shared instance is reused wherever it is
 * wrapped.
 */
package app.topics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import material.TextElement;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

import no.pririno.newsapp.R;

public final class EmptyStateContent extends Lambda implements Function2 {
    public static final EmptyStateContent instance = new EmptyStateContent(2);

    public EmptyStateContent(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the masked change flags read 2 and the composer is skipping, nothing this body
        // depends on has changed, so the earlier output is kept by jumping to the group end
        // instead of drawing the text again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextElement.text(StringResources_androidKt.stringResource(R.string.no_articles_but_empty, composer, 0), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
