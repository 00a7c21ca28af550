package app.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Placement block that places one placeable at the origin (FractionalSizeNode, WidthModifierNode). */
public final class PlaceAtOriginBlock implements Function1<Object, Object> {
	public final Placeable placeable;

	public PlaceAtOriginBlock(Placeable placeable) {
		this.placeable = placeable;
	}

	/**
	 * scope must be a PlacementScope, or the cast throws ClassCastException. The Unit return meets
	 * the Function1 contract.
	 */
	@Override
	public Object invoke(Object scope) {
		((PlacementScope) scope).place(placeable, 0, 0);
		return Unit.INSTANCE;
	}
}
