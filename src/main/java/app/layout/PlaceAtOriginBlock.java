package app.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block that places one placeable at the origin; kind is the node that made it (1
 * FractionalSizeNode, 2 WidthModifierNode), which places alike.
 */
public final class PlaceAtOriginBlock implements Function1<Object, Object> {
	public final Placeable placeable;
	public final int kind;

	public PlaceAtOriginBlock(Placeable placeable, int kind) {
		this.placeable = placeable;
		this.kind = kind;
	}

	@Override
	public Object invoke(Object scope) {
		((PlacementScope) scope).place(placeable, 0, 0);
		return Unit.INSTANCE;
	}
}
