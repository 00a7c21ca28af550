package app.topics;

import android.content.res.Configuration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the argument into a mutable holder; variant 0 expects a String, 1 a SportType, others a
 * Configuration.
 */
public final class SettingsValueSetter extends Lambda implements Function1 {
    public final int variant;
    public final MutableState setter;

    public SettingsValueSetter(MutableState setter, int variant) {
        super(1);
        this.variant = variant;
        this.setter = setter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "newValue");
                this.setter.setValue(it);
                return Unit.INSTANCE;
            case 1:
                SportType it2 = (SportType) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.setter.setValue(it2);
                return Unit.INSTANCE;
            default:
                Configuration it3 = (Configuration) obj;
                // Copies the Configuration so later changes to the incoming object do not alter
                // the stored value.
                Configuration configuration = new Configuration(it3);
                this.setter.setValue(configuration);
                return Unit.INSTANCE;
        }
    }
}
