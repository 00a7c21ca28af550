/*
 * Flattens a FeedState into one list of row objects for a RecyclerView, and reads each row's view
 * type back from the object itself: two sentinel objects for the header and the empty line,
 * TopicItem for chips, click handlers for buttons, and anything else as an article. submit must be
 * called to fill the rows; it rebuilds the whole list and signals a full data change. Views are
 * plain TextViews or Buttons made in code, and each click goes through a ClickHandler that wraps
 * the matching handler and the view holder.
 */
package feed;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Analytics;
import app.dismiss.ClickHandler;
import app.feed.FeedItemViewHolder;
import app.items.ArticleItem;
import app.items.TopicItem;
import app.session.SessionStore;
import app.topics.FeedItemClickHandler;
import app.topics.FeedState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import no.pririno.newsapp.R;

/**
 * My Feed's rows: a header, the followed topics as chips with the choose/apply buttons (only with
 * subscription actions), the articles, and an empty-state line when there are none.
 */
public final class MyFeedAdapter extends RecyclerView.Adapter<FeedItemViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on when creating and binding views.
     */
    private static final int HEADER = 0;
    private static final int TOPIC = 1;
    private static final int BUTTON = 2;
    private static final int ARTICLE = 3;
    private static final int EMPTY = 4;
    /**
     * Sentinels compared by identity, so no real row can be mistaken for the header or the empty
     * line.
     */
    private static final Object HEADER_ROW = new Object();
    private static final Object EMPTY_ROW = new Object();

    public final Fragment fragment;
    public final SessionStore sessionStore;
    public final Analytics logger;
    /**
     * May be null, and then submit adds no chips or buttons.
     */
    public final SubscriptionActions subscriptionActions;
    public final FeedItemClickHandler onArticleClick;
    private final List<Object> rows = new ArrayList<>();

    public MyFeedAdapter(Fragment fragment, SessionStore sessionStore, Analytics logger, SubscriptionActions subscriptionActions, FeedItemClickHandler onArticleClick) {
        this.fragment = fragment;
        this.sessionStore = sessionStore;
        this.logger = logger;
        this.subscriptionActions = subscriptionActions;
        this.onArticleClick = onArticleClick;
    }

    /**
     * Rebuilds the rows from the feed state; button rows are the handler their click runs. With topic
     * chips shown, the articles are those of the chosen chips (the header topics' articles); else the
     * stored articles.
     */
    public final void submit(FeedState state) {
        rows.clear();
        rows.add(HEADER_ROW);
        List<?> articles = state.articles;
        // Example: two followed topics give the header, two chips, choose, apply, then the header
        // topics' articles; with none followed only the choose button is added and the stored
        // articles stay.
        if (subscriptionActions != null) {
            List<TopicItem> topics = state.feedTopics == null ? new ArrayList<>() : state.feedTopics;
            rows.addAll(topics);
            rows.add(subscriptionActions.onChooseTopics);
            if (!topics.isEmpty()) {
                rows.add(subscriptionActions.onApplyTopics);
                // A null list counts as empty, which leads to the empty line when not loading.
                articles = state.feedHeaderTopics == null ? new ArrayList<>() : state.feedHeaderTopics;
            }
        }
        rows.addAll(articles);
        // While loading, no empty line is added even when there are no articles.
        if (articles.isEmpty() && !state.isLoading) {
            rows.add(EMPTY_ROW);
        }
        // Full refresh: every row is rebound, since no diff is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        if (row == HEADER_ROW) {
            return HEADER;
        }
        if (row == EMPTY_ROW) {
            return EMPTY;
        }
        if (row instanceof TopicItem) {
            return TOPIC;
        }
        // Both the choose and apply handlers land here; this check follows the TopicItem check,
        // and anything that matches none of the checks is treated as an article.
        if (row instanceof FeedItemClickHandler) {
            return BUTTON;
        }
        return ARTICLE;
    }

    @Override
    public FeedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only BUTTON rows get a Button, and since Button extends TextView, onBindViewHolder can
        // cast every item view to TextView.
        TextView view = viewType == BUTTON ? new Button(parent.getContext()) : new TextView(parent.getContext());
        // 12 dp converted to pixels with the display density and truncated; density 2.75 gives 33.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        if (viewType == HEADER) {
            view.setText(R.string.topics_title);
            view.setTextSize(20);
        } else if (viewType == EMPTY) {
            view.setText(R.string.no_articles_but_empty);
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FeedItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FeedItemViewHolder holder, int position) {
        Object row = rows.get(position);
        TextView view = (TextView) holder.itemView;
        // The row is stored on the holder first, and the button case then replaces it with Unit.
        holder.setItem(row);
        switch (getItemViewType(position)) {
            case TOPIC: {
                TopicItem topic = (TopicItem) row;
                view.setText(topic.getName());
                view.setTypeface(null, topic.getSubscribed() ? Typeface.BOLD : Typeface.NORMAL);
                // Bold marks a subscribed topic, and every chip wraps the shared toggle handler
                // with its own holder.
                view.setOnClickListener(new ClickHandler(subscriptionActions.onToggleTopic, 3, holder));
                break;
            }
            case BUTTON: {
                FeedItemClickHandler handler = (FeedItemClickHandler) row;
                holder.setItem(Unit.INSTANCE);
                // Any handler other than onChooseTopics gets the subscribe label.
                view.setText(handler == subscriptionActions.onChooseTopics ? R.string.topics : R.string.topic_subscribe_action);
                view.setOnClickListener(new ClickHandler(handler, 3, holder));
                break;
            }
            case ARTICLE: {
                ArticleItem article = (ArticleItem) row;
                view.setText(article.getTitle() + "\n" + article.getTopicName());
                view.setOnClickListener(new ClickHandler(onArticleClick, 3, holder));
                break;
            }
            // Header and empty rows have their click listener cleared.
            default:
                view.setOnClickListener((View.OnClickListener) null);
        }
    }
}
