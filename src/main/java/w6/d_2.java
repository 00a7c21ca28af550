package w6;

import kotlin.coroutines.Continuation;

/** A Kotlin Continuation, under the name the decompiled continuation classes take as completion. */
public interface d_2<T> extends Continuation<T> {
}
