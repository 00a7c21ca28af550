package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** The name the Java files give ViewModelKt.getViewModelScope. */
public final class S_2 {
    private S_2() {
    }

    public static CoroutineScope i(ViewModel viewModel) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        return scope::getCoroutineContext;
    }
}
