package app.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

/**
 * Places each measured child inside the parent size held by the width and height refs, using one
 * shared alignment.
 */
class PlaceChildrenBlock(
    val placeables: Array<Placeable?>,
    val measurables: List<Measurable>,
    val scope: MeasureScope,
    val widthRef: Ref.IntRef,
    val heightRef: Ref.IntRef,
    val alignment: B.q_2
) : (w0.N_2) -> Unit {
    override fun invoke(placementScope: w0.N_2) {
        placeables.forEachIndexed { index, _ ->
            val placeable = placeables[index] as Placeable
            // Measurables are read by the same index as placeables, so both must be the same
            // length and order.
            val measuringChild = measurables[index]
            val childLayoutDirection = scope.layoutDirection
            val parentWidth = widthRef.element
            val parentHeight = heightRef.element

            // The child's data is read, but placement always uses the box alignment
            measuringChild.h()
            val position = alignment.a.align(
                IntSize(placeable.width, placeable.height),
                IntSize(parentWidth, parentHeight),
                childLayoutDirection
            )
            w0.N_2.e(placementScope, placeable, position)
        }
    }

}
