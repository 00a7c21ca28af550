/*
 * Lazy-list item body that emits a 10 dp high Spacer, with one shared instance reused by every
 * caller.
 */
package app.topics;

import app.layout.DpModifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerContent extends Lambda implements Function3 {
    public static final SpacerContent instance = new SpacerContent(3);

    public SpacerContent(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null item scope throws before anything is composed.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the masked change flags equal 16 and the composer is skipping, the earlier Spacer
        // is kept and composition jumps to the group end.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SpacerKt.Spacer(DpModifiers.height(Modifier.Companion, 10), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
