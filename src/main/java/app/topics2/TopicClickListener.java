package app.topics2;

import Q6.A_2;

import android.view.View;

import androidx.lifecycle.S_2;

import app.topics3.PushTopic;

import no.pririno.newsapp.webpage.WebPageFragment;

/**
 * Both kinds do exactly the same thing: start SubscribeToTopicTask for the topic in the view
 * model's scope.
 */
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
                    G6.j_2.f(fragment, "this$0");
                    PushTopic topic = this.topic;
                    G6.j_2.f(topic, "$topic");
                    TopicViewModel viewModel = fragment.getViewModel();
                    String topicId = topic.id;
                    G6.j_2.f(topicId, "topicId");
                    String topicName = topic.name;
                    G6.j_2.f(topicName, "topicName");
                    // Launched in the view model's scope, so the task outlives this click and the
                    // snackbar that showed it.
                    A_2.s(S_2.i(viewModel), null, 0, new SubscribeToTopicTask(viewModel, topicId, topicName, null), 3);
                    return;
                }
            default:
                {
                    WebPageFragment fragment = this.fragment;
                    G6.j_2.f(fragment, "this$0");
                    PushTopic topic = this.topic;
                    G6.j_2.f(topic, "$topic");
                    TopicViewModel viewModel = fragment.getViewModel();
                    String topicId = topic.id;
                    G6.j_2.f(topicId, "topicId");
                    String topicName = topic.name;
                    G6.j_2.f(topicName, "topicName");
                    A_2.s(S_2.i(viewModel), null, 0, new SubscribeToTopicTask(viewModel, topicId, topicName, null), 3);
                    return;
                }
        }
    }
}
