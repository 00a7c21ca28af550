package app.layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Scope of a measure pass. */
public interface MeasureScope extends IntrinsicMeasureScope {
	/** The measure result of the given size, alignment lines and placement block. */
	default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
		// Only wraps the arguments. The placement block is not run here; it runs later with a
		// placement scope.
		return new MeasureResult(width, height, alignmentLines, placementBlock);
	}
}
