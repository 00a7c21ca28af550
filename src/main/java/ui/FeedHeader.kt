@file:JvmName("FeedHeader")

package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import no.pririno.newsapp.R

/** My Feed's header while the list is hidden: the title and the button that opens the topic choice. */
@Composable
fun header(onChooseTopics: () -> Unit) {
    // 16 dp on every side; the prompt adds 8 dp above and below to part it from title and button.
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.topics_title), fontSize = 20.sp)
        Text(stringResource(R.string.topics_follow_prompt), Modifier.padding(vertical = 8.dp))
        // The click is handed straight to onChooseTopics.
        Button(onClick = onChooseTopics) { Text(stringResource(R.string.topic_subscribe_action)) }
    }
}
