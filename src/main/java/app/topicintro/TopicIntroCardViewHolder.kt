package app.topicintro

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The topic-intro card of My Feed, which the reader can close. */
class TopicIntroCardViewHolder(view: View) : RecyclerView.ViewHolder(view)
