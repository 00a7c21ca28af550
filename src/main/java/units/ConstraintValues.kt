/*
 * Each function wraps a raw Long in Compose's Constraints value class and reads one property, so
 * Java code such as tests can inspect packed constraints; every call rebuilds the wrapper.
 */
@file:JvmName("ConstraintValues")

package units

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain

// Readers of packed layout constraints (as built by ConstraintsKt.Constraints).

fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

/**
 * False when the maximum is Constraints.Infinity, in which case maxWidth returns that sentinel
 * rather than a real size.
 */
fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

/** other fitted into constraints. */
fun constrain(constraints: Long, other: Long): Constraints = Constraints(constraints).constrain(Constraints(other))
