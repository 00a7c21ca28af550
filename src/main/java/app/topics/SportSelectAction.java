/*
 * Zero-argument callback that passes its SportType, fixed at construction, to onSelect and returns
 * Unit. Both branches do the same thing.
 */
package app.topics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SportSelectAction extends Lambda implements Function0 {
    public final int variant;
    public final Function1 onSelect;
    public final SportType sport;

    public SportSelectAction(Function1 onSelect, SportType sportType, int variant) {
        super(0);
        this.variant = variant;
        this.onSelect = onSelect;
        this.sport = sportType;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Each instance always reports the sport it was built with, whatever the variant.
                this.onSelect.invoke(this.sport);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.sport);
                return Unit.INSTANCE;
        }
    }
}
