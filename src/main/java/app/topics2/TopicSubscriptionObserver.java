/*
 * Turns PushTopic values from LiveData into snackbars on the fragment's coordinator layout, with
 * kind selecting the role. Kind 0 offers a subscription; its on-screen time comes from remote
 * config, and its action subscribes through TopicClickListener kind 1. Any other kind reports the
 * result: a success message naming the topic when topic.subscribed is true, otherwise a failure
 * message with a retry action through TopicClickListener kind 0. Every branch needs the fragment's
 * binding and throws when it is null.
 */
package app.topics2;

import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;

import app.config.ConfigRepository;
import app.databinding.WebPageBinding;
import app.topics3.PushTopic;

import java.util.Arrays;

import no.pririno.newsapp.R;
import no.pririno.newsapp.webpage.WebPageFragment;


public final class TopicSubscriptionObserver implements Observer {
    public final int kind;
    public final WebPageFragment fragment;

    public TopicSubscriptionObserver(WebPageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WebPageFragment fragment = this.fragment;
        int kind = this.kind;
        PushTopic topic = (PushTopic) obj;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(topic, "topic");
                    WebPageBinding binding = fragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    String format = fragment.getString(R.string.topic_subscribe_offer);
                    Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
                    // The topic name is the only format argument, and String.format uses the
                    // default locale.
                    String message = String.format(format, Arrays.copyOf(new Object[]{topic.name}, 1));
                    ConfigRepository remoteConfig = fragment.remoteConfig;
                    if (remoteConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                        throw null;
                    }
                    // Reads the dialog duration from the remote config (0 when not set).
                    long duration = remoteConfig.config.getLong("subscribe_to_topic_dialog_duration");
                    // The long is truncated to int; a value beyond the int range wraps and may
                    // turn non-positive.
                    int configuredDuration = (int) duration;
                    // A non-positive duration falls back to ten seconds
                    int snackbarDuration = configuredDuration <= 0 ? 10000 : configuredDuration;
                    // Positive values are taken as milliseconds, so 5000 shows the offer for five
                    // seconds; because non-positive values were replaced above, the config cannot
                    // select a LENGTH_* constant such as LENGTH_INDEFINITE.
                    Snackbar snackbar = Snackbar.make((CoordinatorLayout) binding.coordinatorLayout, message, snackbarDuration);
                    // The action button subscribes to the topic through TopicClickListener kind 1.
                    snackbar.setAction(R.string.topic_subscribe_action, new TopicClickListener(fragment, topic, 1));
                    TopicSnackbarContext snackbarContext = new TopicSnackbarContext(fragment, topic);
                    // The attached callback overrides nothing, so it adds no behaviour when the
                    // snackbar is shown or dismissed.
                    snackbar.addCallback(snackbarContext);
                    snackbar.show();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(topic, "topic");
                if (topic.subscribed) {
                    WebPageBinding binding = fragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    String format = fragment.getString(R.string.topic_subscription_success);
                    Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
                    String message = String.format(format, Arrays.copyOf(new Object[]{topic.name}, 1));
                    // The long duration here is fixed, unlike the configured duration
                    // above.
                    Snackbar.make((CoordinatorLayout) binding.coordinatorLayout, message, Snackbar.LENGTH_LONG).show();
                } else {
                    WebPageBinding binding = fragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    // The failure message is not formatted, so it does not name the topic.
                    String message = fragment.getString(R.string.topic_subscription_failed);
                    Snackbar snackbar = Snackbar.make((CoordinatorLayout) binding.coordinatorLayout, message, Snackbar.LENGTH_LONG);
                    // The retry button reuses the same topic, so a retry that fails again lands
                    // back in this branch.
                    snackbar.setAction(R.string.topic_subscribe_action, new TopicClickListener(fragment, topic, 0));
                    snackbar.show();
                }
                return;
        }
    }
}
