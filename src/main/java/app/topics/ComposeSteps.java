package app.topics;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Small steps the compiled code shares: a hash step, and storing then applying a node value. */
public final class ComposeSteps {
    private ComposeSteps() {
    }

    /** One step of a 31-based hash: adds the value's hash, then multiplies. */
    public static int hashStep(Object value, int hash, int factor) {
        // Example: hash 1, value hash 5 and factor 31 give (1 + 5) * 31 = 186. A null value
        // throws.
        return (hash + value.hashCode()) * factor;
    }

    /** Remembers key in the current slot, then applies value to the current node through setter. */
    public static void rememberAndApply(int key, Composer composer, int value, Function2 setter) {
        // Unlike set, this stores and applies every time, with no equality check.
        composer.updateRememberedValue(Integer.valueOf(key));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** Compose's Updater.set: on insert, or when value differs from the remembered one, stores and applies it. */
    public static void set(Function2 setter, Composer composer, Object value) {
        // On insert there is no earlier value to compare with, so the value is stored and applied
        // even if equal.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
