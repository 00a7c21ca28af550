/*
 * Click listener for topic snackbar actions that starts a subscription to the stored topic. Both
 * kinds run the same steps: read the fragment's TopicViewModel, take the topic's id and name, and
 * launch SubscribeToTopicTask in the view model's scope. TopicSubscriptionObserver uses kind 1 for
 * the subscribe offer and kind 0 for the retry after a failed subscription.
 */
package app.topics2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.topics3.PushTopic;

import no.pririno.newsapp.webpage.WebPageFragment;

public final class TopicClickListener implements View.OnClickListener {
    public final int kind;
    public final WebPageFragment fragment;
    public final PushTopic topic;

    public TopicClickListener(WebPageFragment fragment, PushTopic topic, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.topic = topic;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    WebPageFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    PushTopic topic = this.topic;
                    Intrinsics.checkNotNullParameter(topic, "$topic");
                    TopicViewModel viewModel = fragment.getViewModel();
                    String topicId = topic.id;
                    Intrinsics.checkNotNullParameter(topicId, "topicId");
                    String topicName = topic.name;
                    Intrinsics.checkNotNullParameter(topicName, "topicName");
                    // launch returns at once, so the click does not wait for the subscription. The
                    // job runs on the scope's own dispatcher, because EmptyCoroutineContext adds
                    // nothing, and it is cancelled when the ViewModel is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscribeToTopicTask(viewModel, topicId, topicName, null));
                    return;
                }
            // Identical to kind 0; the kind value only records which snackbar created the
            // listener.
            default:
                {
                    WebPageFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    PushTopic topic = this.topic;
                    Intrinsics.checkNotNullParameter(topic, "$topic");
                    TopicViewModel viewModel = fragment.getViewModel();
                    String topicId = topic.id;
                    Intrinsics.checkNotNullParameter(topicId, "topicId");
                    String topicName = topic.name;
                    Intrinsics.checkNotNullParameter(topicName, "topicName");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscribeToTopicTask(viewModel, topicId, topicName, null));
                    return;
                }
        }
    }
}
