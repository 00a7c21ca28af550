package app.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

/**
 * Places each measured child inside the parent size held by the width and height refs, using the
 * child's own alignment (BoxChildData parent data) or else the box alignment.
 */
class PlaceChildrenBlock(
    val placeables: Array<Placeable?>,
    val measurables: List<Measurable>,
    val scope: MeasureScope,
    val widthRef: Ref.IntRef,
    val heightRef: Ref.IntRef,
    val alignment: Alignment
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        placeables.forEachIndexed { index, _ ->
            val placeable = placeables[index] as Placeable
            // Measurables are read by the same index as placeables, so both must be the same
            // length and order.
            val measuringChild = measurables[index]
            val childLayoutDirection = scope.layoutDirection
            val parentWidth = widthRef.element
            val parentHeight = heightRef.element

            val childAlignment = (measuringChild.parentData as? BoxChildData)?.alignment ?: alignment
            val position = childAlignment.align(
                IntSize(placeable.width, placeable.height),
                IntSize(parentWidth, parentHeight),
                childLayoutDirection
            )
            with(placementScope) { placeable.place(position) }
        }
    }

}

/** Parent data of a box child: the alignment it is placed with inside the box. */
class BoxChildData(val alignment: Alignment)
