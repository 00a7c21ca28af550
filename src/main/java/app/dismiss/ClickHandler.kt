package app.dismiss

import B4.o_2
import X1.F_2
import android.view.View
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import app.feed.FeedItemViewHolder
import app.preferences.AppSharedPreferences
import app.topicintro.TopicIntroCardViewHolder
import app.topics.FeedItemClickHandler

class ClickHandler(
    val target: Any,
    val kind: Int,
    val extra: Any
) : View.OnClickListener {

    /**
     * kind picks which cast applies to target and extra; wrong types for a kind throw
     * ClassCastException.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val snackbar = target as o_2
                val listener = extra as View.OnClickListener
                // The caller's listener runs before the snackbar is dismissed.
                listener.onClick(v)
                snackbar.a(1)
            }

            1 -> {
                val preferences = target as AppSharedPreferences
                val holder = extra as TopicIntroCardViewHolder
                // The flag is stored first, so the intro card stays hidden even if removing it
                // from the list fails.
                preferences.preferences.edit { putBoolean("should_show_topic_intro_card", false) }
                val adapter = (holder.itemView.parent as RecyclerView).adapter
                // Notifies the adapter that the one item at the holder's position is gone; this
                // does nothing when the adapter is null.
                adapter?.a?.f(holder.absoluteAdapterPosition, 1)
            }

            2 -> {
                val navController = target as F_2
                navController.g()
                navController.o()
            }

            else -> {
                val handler = target as FeedItemClickHandler
                val item = (extra as FeedItemViewHolder).item
                handler.handleClick(v, item)
            }
        }
    }
}

/** Dismisses the snackbar after its action ran (Snackbar's own dispatchDismiss is not public). */
private fun o_2.a(event: Int) = dismiss()

/** The adapter's observers, as the intro-card branch reaches them (the adapter notifies them). */
private val RecyclerView.Adapter<*>.a get() = this

/** Tells the adapter's observers that count items from position are gone. */
private fun RecyclerView.Adapter<*>.f(position: Int, count: Int) = notifyItemRangeRemoved(position, count)

/** The current destination, read before going back. */
private fun F_2.g() = currentDestination

/** Goes up one destination; at the start destination it stays. */
private fun F_2.o() = navigateUp()
