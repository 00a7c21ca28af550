package app.lazylayout;

import kotlin.jvm.functions.Function1;

/** A one-argument callback over target (kind tells the creators apart): target applied to the argument. */
public final class RenderSpec implements Function1<Object, Object> {
    public final Object target;
    public final int kind;
    public final Object extra;

    public RenderSpec(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object arg) {
        return ((Function1) target).invoke(arg);
    }
}
