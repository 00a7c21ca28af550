package functions;

/** The name these files give kotlin.jvm.functions.Function0. */
public interface NoArgFunction extends kotlin.jvm.functions.Function0 {
}
