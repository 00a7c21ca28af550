/*
 * Supplier backed by a Lazy owner. Variants 0, 2, 4 and 6 return the owner's ViewModelStore.
 * Variants 1, 3 and 5, and any value outside 0 to 6, return creation extras. The owner is taken
 * from ownerLazy on every invoke, so it is created on the first call.
 */
package app.topics;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelValueProvider extends Lambda implements Function0 {
    public final int variant;
    public final Lazy ownerLazy;

    public ViewModelValueProvider(Lazy ownerLazy, int variant) {
        super(0);
        this.variant = variant;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            case 2:
            case 4:
            case 6:
                // The lazy value must be a ViewModelStoreOwner, or the cast throws
                // ClassCastException.
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 1:
            case 3:
            case 5:
                // The odd variants need only ViewModelStoreOwner; the default factory is looked up
                // through an optional interface check.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                // Owners that provide no default factory get CreationExtras.Empty instead of null, so
                // callers always receive extras.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            default:
                // The default branch repeats the logic of the odd variants, so values above 6 and
                // negative ones also get creation extras.
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                return factoryOwner2 != null ? factoryOwner2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
