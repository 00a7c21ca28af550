package functions;

/** The name these files give kotlin.jvm.functions.Function1. */
public interface OneArgFunction extends kotlin.jvm.functions.Function1 {
}
