/*
 * Routes one click to one of four actions, chosen by kind, with target and extra cast to the types
 * that kind expects. Kind 0 runs a listener and then dismisses a snackbar. Kind 1 turns off the
 * topic intro card and removes it from its list. Kind 2 navigates up. Any other kind passes the
 * click to a feed item handler. A mismatched kind and argument pair throws ClassCastException on
 * the first click.
 */
package app.dismiss

import com.google.android.material.snackbar.Snackbar
import androidx.navigation.NavController
import android.view.View
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import app.feed.FeedItemViewHolder
import app.session.SessionStore
import app.topicintro.TopicIntroCardViewHolder
import app.topics.FeedItemClickHandler

class ClickHandler(
    val target: Any,
    val kind: Int,
    val extra: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val snackbar = target as Snackbar
                val listener = extra as View.OnClickListener
                // The listener runs before the dismissal, so it still sees the snackbar shown.
                listener.onClick(v)
                snackbar.dismiss()
            }

            1 -> {
                val preferences = target as SessionStore
                val holder = extra as TopicIntroCardViewHolder
                // The flag is stored first, so the card stays hidden after the list rebinds.
                preferences.preferences.edit { putBoolean("should_show_topic_intro_card", false) }
                // The item view must be attached directly to a RecyclerView, or the cast throws.
                val adapter = (holder.itemView.parent as RecyclerView).adapter
                // Tells the adapter that one item at the card's current position is gone, so the
                // list animates it out.
                adapter?.notifyItemRangeRemoved(holder.absoluteAdapterPosition, 1)
            }

            2 -> {
                val navController = target as NavController
                navController.currentDestination
                navController.navigateUp()
            }

            else -> {
                // Every kind other than 0, 1 and 2 lands here, so kind 3 and, for example, kind 9
                // behave the same.
                val handler = target as FeedItemClickHandler
                val item = (extra as FeedItemViewHolder).item
                handler.handleClick(v, item)
            }
        }
    }
}
