@file:JvmName("a_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Size and padding modifiers under the names the Java files call, with dp values as plain floats
// (the real members' compiled names carry '-' and cannot be called from Java).

/** Modifier.height(height.dp). */
fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.padding(paddingValues). */
fun h(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

/** Modifier.padding(all.dp). */
fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Modifier.padding(horizontal.dp, vertical.dp). */
fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

/** Modifier.padding(horizontal, vertical); bit 1 of defaults leaves horizontal 0, bit 2 vertical. */
fun k(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(
        if (defaults and 1 != 0) 0.dp else horizontal.dp,
        if (defaults and 2 != 0) 0.dp else vertical.dp,
    )

/** Modifier.padding(start, top, bottom = bottom); bits 1 and 2 of defaults leave start and top 0. */
fun m(modifier: Modifier, start: Float, top: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        start = if (defaults and 1 != 0) 0.dp else start.dp,
        top = if (defaults and 2 != 0) 0.dp else top.dp,
        bottom = bottom.dp,
    )
