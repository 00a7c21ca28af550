@file:JvmName("SportTabs")

package app.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.topics.SportType

/** One tab a sport type; a click hands the tab's type to onSelect. */
@Composable
fun tabRow(selected: SportType, onSelect: (SportType) -> Unit) {
    ScrollableTabRow(selectedTabIndex = selected.ordinal) {
        for (sport in SportType.values()) {
            Tab(selected = sport == selected, onClick = { onSelect(sport) }) {
                Text(sport.name, Modifier.padding(14.dp))
            }
        }
    }
}

private val dividerContent: @Composable () -> Unit = { HorizontalDivider() }

/** A divider under the tabs, called with the changed flags first and then the composer. */
@Suppress("UNCHECKED_CAST")
fun divider(changed: Int, composer: Composer) {
    (dividerContent as (Composer, Int) -> Unit)(composer, changed)
}
