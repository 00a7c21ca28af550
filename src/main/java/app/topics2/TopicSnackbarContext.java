/*
 * Snackbar callback that carries the fragment and the topic; it overrides no callback method, so
 * Snackbar.Callback's default empty handlers apply.
 */
package app.topics2;

import app.topics3.PushTopic;

import com.google.android.material.snackbar.Snackbar;

import no.pririno.newsapp.webpage.WebPageFragment;

public final class TopicSnackbarContext extends Snackbar.Callback {
    public final WebPageFragment fragment;
    public final PushTopic topic;

    public TopicSnackbarContext(WebPageFragment webPageFragment, PushTopic pushTopic) {
        this.fragment = webPageFragment;
        this.topic = pushTopic;
    }
}
