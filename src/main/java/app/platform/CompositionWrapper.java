/*
 * Observes lifecycle events and disposes the held composition on the first ON_DESTROY it sees;
 * every other event is ignored. The content and lifecycle fields are plain slots that code here
 * only stores.
 */
package app.platform;

import androidx.compose.runtime.Composition;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function2;

/** A composition tied to a lifecycle: disposed when the lifecycle is destroyed. */
public final class CompositionWrapper implements LifecycleEventObserver {
    public final Composition composition;
    public boolean disposed;
    public Function2 content;
    public Lifecycle lifecycle;

    public CompositionWrapper(Composition composition) {
        this.composition = composition;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY && !disposed) {
            // The flag is set before dispose runs, so a repeated or reentrant ON_DESTROY sees it
            // and skips a second dispose.
            disposed = true;
            composition.dispose();
        }
    }
}
