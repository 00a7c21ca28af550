package w0;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Scope of a measure pass. */
public interface I_2 extends n_2 {
	/** The measure result of the given size, alignment lines and placement block. */
	default H_2 D(int width, int height, Map alignmentLines, Function1 placementBlock) {
		return new H_2(width, height, alignmentLines, placementBlock);
	}
}
