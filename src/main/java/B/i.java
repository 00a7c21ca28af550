package B;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Placement block that places one placeable at the origin (kind only tells the callers apart). */
public final class i implements Function1<Object, Object> {
	public final w0.O_2 placeable;
	public final int kind;

	public i(w0.O_2 placeable, int kind) {
		this.placeable = placeable;
		this.kind = kind;
	}

	@Override
	public Object invoke(Object scope) {
		((w0.N_2) scope).place(placeable, 0, 0);
		return Unit.INSTANCE;
	}
}
