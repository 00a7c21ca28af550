/*
 * Suspend lambda that gets the settings fragment's TopicsViewModel and launches
 * TopicsSyncContinuation on the IO dispatcher in that view model's scope. It finishes at once and
 * does not wait for the launched job. The view model comes lazily from viewModelLazy, so the first
 * run may create it.
 */
package app.topics;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import no.pririno.newsapp.topicsfeed.TopicsSettingsFragment;
import kotlinx.coroutines.CoroutineStart;

public final class TopicsSettingsCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TopicsSettingsFragment settingsFragment;

    public TopicsSettingsCoroutine(TopicsSettingsFragment topicsSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.settingsFragment = topicsSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance bound to the same fragment and the given continuation.
        return new TopicsSettingsCoroutine(this.settingsFragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before anything is launched.
        ResultKt.throwOnFailure(obj);
        TopicsViewModel viewModel = (TopicsViewModel) this.settingsFragment.viewModelLazy.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TopicsSyncContinuation(viewModel, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance and runs its body directly with Unit. The body never
        // suspends, so it finishes within this call and Unit is returned.
        TopicsSettingsCoroutine topicsSettingsCoroutine = (TopicsSettingsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        topicsSettingsCoroutine.invokeSuspend(unit);
        return unit;
    }
}
