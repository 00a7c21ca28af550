package app.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A My Feed row; item is the feed item shown (ArticleItem, TopicItem or Unit for a button). */
class FeedItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Reading this before a bind sets it throws UninitializedPropertyAccessException.
     */
    lateinit var item: Any
}
