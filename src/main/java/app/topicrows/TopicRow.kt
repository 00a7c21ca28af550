@file:JvmName("TopicRow")

package app.topicrows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.topics.TopicAction
import app.topics3.PushTopic
import no.pririno.newsapp.R

/**
 * A push topic: name, description and a subscribe switch; once subscribed, a second switch turns
 * its notifications on (not silent). Both handlers get the topic and the switch's current state.
 */
@Composable
fun topicRow(topic: PushTopic, modifier: Modifier, onSubscribe: TopicAction, onSilent: TopicAction) {
    Column(modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(topic.name, fontSize = 16.sp)
                // A null description leaves out the second line.
                topic.description?.let { Text(it, fontSize = 12.sp) }
            }
            // The handler gets the subscribed state from before the toggle, not the new checked
            // value.
            Switch(checked = topic.subscribed, onCheckedChange = { onSubscribe.invoke(topic, topic.subscribed) })
        }
        // The notification row appears only for subscribed topics.
        if (topic.subscribed) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.notification_on), Modifier.weight(1f))
                // Checked means notifications on, so this shows the inverse of silent; the handler
                // still gets silent as stored.
                Switch(checked = !topic.silent, onCheckedChange = { onSilent.invoke(topic, topic.silent) })
            }
        }
    }
}
