/*
 * Each invoke calls the wrapped producer again and returns its result cast to ViewModelStoreOwner,
 * so a producer returning another type fails here with a ClassCastException; nothing is cached
 * between calls.
 */
package viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/** fragment-ktx viewModels() owner lambda: the owner producer's result as a ViewModelStoreOwner. */
public final class ViewModelOwnerProducer implements Function0 {
    public final Function0 ownerProducer;
    public final int variant;

    public ViewModelOwnerProducer(Function0 ownerProducer, int variant) {
        this.ownerProducer = ownerProducer;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
