/*
 * Wraps whatever value it receives in a success Resource, so it can map plain values onto the
 * Resource type. INSTANCE is shared.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuccessWrapper extends Lambda implements Function1 {
    public static final SuccessWrapper INSTANCE = new SuccessWrapper(1);

    @Override
    public final Object invoke(Object obj) {
        Resource.Companion.getClass();
        return ResourceFactory.success(obj);
    }

    public SuccessWrapper(int arity) {
        super(arity);
    }
}
