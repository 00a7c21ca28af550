package basics;

/** The name these files give kotlin.ResultKt's failure check on a resumed value. */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
