package ui;

import android.view.View;

import androidx.compose.runtime.Composer;

import app.topics.FeedItemClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import no.pririno.newsapp.topicsfeed.MyFeedFragment;

/** Content of My Feed's compose view: the header, whose button runs the choose-topics click on view. */
public final class FeedHeaderContent implements Function2 {
    public final MyFeedFragment fragment;
    public final int variant;
    public final View view;

    public FeedHeaderContent(MyFeedFragment fragment, int variant, View view) {
        this.fragment = fragment;
        this.variant = variant;
        this.view = view;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A new handler is built each time the content runs, so nothing it holds carries over
        // between compositions.
        FeedItemClickHandler chooseTopics = new FeedItemClickHandler(this.fragment, 1);
        FeedHeader.header(() -> {
            chooseTopics.handleClick(this.view, Unit.INSTANCE);
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
