/*
 * Handles switches on the topic settings screen and draws that screen. Variant 0 flips a topic's
 * subscription and variant 1 its silent flag. Each launches a job on the IO dispatcher in
 * TopicsViewModel's scope, but only when ensureNotificationChannelEnabled(topic) returns true. Any
 * other variant is composable content that draws TopicsSettingsScreen with new variant 0 and 1
 * handlers built on the same fragment.
 */
package app.topics;

import androidx.lifecycle.ViewModelKt;

import app.settingsui.TopicsSettingsScreen;
import app.topics3.PushTopic;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import no.pririno.newsapp.topicsfeed.TopicsSettingsFragment;
import kotlinx.coroutines.CoroutineStart;

public final class TopicToggleHandler extends Lambda implements TopicAction {
    public final int variant;
    public final TopicsSettingsFragment settingsFragment;

    public TopicToggleHandler(TopicsSettingsFragment topicsSettingsFragment, int variant) {
        super(2);
        this.variant = variant;
        this.settingsFragment = topicsSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean wasSubscribed;
        boolean wasSilent;
        switch (this.variant) {
            case 0:
                PushTopic topic = (PushTopic) obj;
                // obj2 is the switch's current value and the job gets its inverse. For example, a
                // topic not yet subscribed (false) is sent subscribe = true.
                wasSubscribed = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(topic, "topic");
                boolean subscribe = !wasSubscribed;
                TopicsSettingsFragment topicsSettingsFragment = this.settingsFragment;
                // If the channel check returns false, no job is launched and the subscription is
                // left as it was.
                if (topicsSettingsFragment.ensureNotificationChannelEnabled(topic)) {
                    TopicsViewModel viewModel = (TopicsViewModel) topicsSettingsFragment.viewModelLazy.getValue();
                    // The job runs in the view model's scope, so it is cancelled when that view
                    // model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TopicSubscribeContinuation(viewModel, topic, subscribe, null));
                }
                return Unit.INSTANCE;
            case 1:
                PushTopic topic2 = (PushTopic) obj;
                wasSilent = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(topic2, "topic");
                // The silent flag is inverted the same way: currently silent (true) sends silent =
                // false.
                boolean silent = !wasSilent;
                TopicsSettingsFragment topicsSettingsFragment2 = this.settingsFragment;
                if (topicsSettingsFragment2.ensureNotificationChannelEnabled(topic2)) {
                    TopicsViewModel viewModel2 = (TopicsViewModel) topicsSettingsFragment2.viewModelLazy.getValue();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TopicSilentContinuation(viewModel2, topic2, silent, null));
                }
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                // The same skip rule as other composables here: unchanged flags on a skipping
                // composer keep the earlier output.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TopicsSettingsFragment topicsSettingsFragment3 = this.settingsFragment;
                    // Both new handlers share this fragment, so their jobs use the same lazily
                    // created view model that is passed to the screen.
                    TopicsSettingsScreen.render(new TopicToggleHandler(topicsSettingsFragment3, 0), new TopicToggleHandler(topicsSettingsFragment3, 1), (TopicsViewModel) topicsSettingsFragment3.viewModelLazy.getValue(), composer, 512);
                }
                return Unit.INSTANCE;
        }
    }
}
