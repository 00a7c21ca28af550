package functions;

/** The name these files give kotlin.jvm.functions.Function2. */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
