package support;

/** The name these files give kotlin.jvm.internal.Lambda, the base of compiled lambdas. */
public abstract class FunctionBase extends kotlin.jvm.internal.Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
