package app.core;

import app.functions.OneArgFunction;
import app.support.LambdaBase;

/**
 * Function form of ResourceFactory.success, so it can be passed as a mapper over raw values.
 */
public final class SuccessWrapper extends LambdaBase implements OneArgFunction {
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
