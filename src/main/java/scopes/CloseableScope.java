package scopes;

import kotlinx.coroutines.CoroutineScope;

/** A view model's coroutine scope (ViewModelKt.getViewModelScope), as the Java files type it. */
public interface CloseableScope extends CoroutineScope {
}
