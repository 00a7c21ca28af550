/*
 * Writes the value passed to invoke into one Compose MutableState and returns Unit. Variant 0
 * stores a String, variant 1 a SportType, and any other variant a copy of a Configuration.
 */
package app.topics;

import android.content.res.Configuration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsValueSetter extends Lambda implements Function1 {
    public final int variant;
    public final MutableState state;

    public SettingsValueSetter(MutableState state, int variant) {
        super(1);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String text = (String) obj;
                // A null value throws here, before the state changes.
                Intrinsics.checkNotNullParameter(text, "newValue");
                this.state.setValue(text);
                return Unit.INSTANCE;
            case 1:
                SportType sport = (SportType) obj;
                Intrinsics.checkNotNullParameter(sport, "it");
                this.state.setValue(sport);
                return Unit.INSTANCE;
            default:
                Configuration newConfiguration = (Configuration) obj;
                // The copy gives the state its own Configuration object, so later changes to the
                // one passed in do not reach it.
                Configuration configuration = new Configuration(newConfiguration);
                this.state.setValue(configuration);
                return Unit.INSTANCE;
        }
    }
}
