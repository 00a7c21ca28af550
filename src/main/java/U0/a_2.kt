@file:JvmName("a_2")

package U0

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain

// Readers of packed layout constraints (as built by ConstraintsKt.Constraints).

fun c(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

fun d(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

fun g(constraints: Long): Int = Constraints(constraints).maxHeight

fun h(constraints: Long): Int = Constraints(constraints).maxWidth

fun i(constraints: Long): Int = Constraints(constraints).minHeight

fun j(constraints: Long): Int = Constraints(constraints).minWidth

/** other fitted into constraints. */
@JvmName("L")
fun constrainIn(constraints: Long, other: Long): Constraints = Constraints(constraints).constrain(Constraints(other))
