package app.topics2;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.G_2;

import app.config.ConfigRepository;
import app.databinding.WebPageBinding;
import app.topics3.PushTopic;

import java.util.ArrayList;
import java.util.Arrays;

import no.pririno.newsapp.webpage.WebPageFragment;

import org.json.JSONException;

/**
 * Shows a snackbar for a topic event; kind 0 offers to subscribe, any other kind reports the
 * subscription result.
 */
public final class TopicSubscriptionObserver implements G_2 {
    public final int kind;
    public final WebPageFragment fragment;

    public TopicSubscriptionObserver(WebPageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void b(Object obj) {
        WebPageFragment fragment = this.fragment;
        int kind = this.kind;
        PushTopic topic = (PushTopic) obj;
        switch (kind) {
            case 0:
                {
                    G6.j_2.f(fragment, "this$0");
                    G6.j_2.f(topic, "topic");
                    WebPageBinding binding = fragment.binding;
                    G6.j_2.c(binding);
                    // The format takes one argument, the topic name.
                    String format = fragment.v(2131951867);
                    G6.j_2.e(format, "getString(...)");
                    String message = String.format(format, Arrays.copyOf(new Object[]{topic.name}, 1));
                    ConfigRepository remoteConfig = fragment.remoteConfig;
                    Long defaultValue = null;
                    // A missing remoteConfig throws instead of showing the snackbar.
                    if (remoteConfig == null) {
                        G6.j_2.m("remoteConfig");
                        throw null;
                    }
                    // Reads the dialog duration from the activated config, then from the defaults
                    O5.j_2 configHandler = remoteConfig.config.h;
                    O5.c_2 activatedCache = configHandler.c;
                    O5.e_2 activatedConfig = activatedCache.c();
                    Long activatedValue;
                    if (activatedConfig != null) {
                        try {
                            // A missing or non-numeric key throws JSONException and counts as
                            // absent.
                            activatedValue = activatedConfig.b.getLong("subscribe_to_topic_dialog_duration");
                        } catch (JSONException e) {
                            activatedValue = null;
                        }
                    } else {
                        activatedValue = null;
                    }
                    long duration;
                    if (activatedValue != null) {
                        // Runs only when the activated config supplied the value.
                        configHandler.b("subscribe_to_topic_dialog_duration", activatedCache.c());
                        duration = activatedValue;
                    } else {
                        O5.e_2 defaultConfig = configHandler.d.c();
                        if (defaultConfig != null) {
                            try {
                                defaultValue = defaultConfig.b.getLong("subscribe_to_topic_dialog_duration");
                            } catch (JSONException e) {}
                        }
                        if (defaultValue != null) {
                            duration = defaultValue;
                        } else {
                            // Reached when neither config has the key; the duration becomes 0,
                            // which the fallback below turns into ten seconds.
                            O5.j_2.c("subscribe_to_topic_dialog_duration", "Long");
                            duration = 0L;
                        }
                    }
                    // Longs above the int range wrap when cast and may turn negative, and then
                    // also fall back to ten seconds.
                    int configuredDuration = (int) duration;
                    // A non-positive duration falls back to ten seconds
                    int snackbarDuration = configuredDuration <= 0 ? 10000 : configuredDuration;
                    B4.o_2 snackbar = B4.o_2.f((CoordinatorLayout) binding.coordinatorLayout, message, snackbarDuration);
                    // The action button subscribes to the topic through TopicClickListener kind 0.
                    snackbar.g(2131951866, new TopicClickListener(fragment, topic, 1));
                    TopicSnackbarContext snackbarContext = new TopicSnackbarContext(fragment, topic);
                    if (snackbar.r == null) {
                        snackbar.r = new ArrayList<>();
                    }
                    snackbar.r.add(snackbarContext);
                    snackbar.h();
                    return;
                }
            default:
                G6.j_2.f(fragment, "this$0");
                G6.j_2.f(topic, "topic");
                // A subscribed topic gets a plain confirmation; otherwise the message offers a
                // retry action.
                if (topic.subscribed) {
                    WebPageBinding binding = fragment.binding;
                    G6.j_2.c(binding);
                    String format = fragment.v(2131951869);
                    G6.j_2.e(format, "getString(...)");
                    String message = String.format(format, Arrays.copyOf(new Object[]{topic.name}, 1));
                    // A duration of 0 here is passed straight to the snackbar, unlike the fallback
                    // above.
                    B4.o_2.f((CoordinatorLayout) binding.coordinatorLayout, message, 0).h();
                } else {
                    WebPageBinding binding = fragment.binding;
                    G6.j_2.c(binding);
                    String message = fragment.v(2131951868);
                    B4.o_2 snackbar = B4.o_2.f((CoordinatorLayout) binding.coordinatorLayout, message, 0);
                    snackbar.g(2131951866, new TopicClickListener(fragment, topic, 0));
                    snackbar.h();
                }
                return;
        }
    }
}
