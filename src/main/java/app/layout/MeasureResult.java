package app.layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** The result of a measure pass: size, alignment lines and the placement block. */
public final class MeasureResult {
	public final int width;
	public final int height;
	public final Map alignmentLines;
	/**
	 * Receives the placement scope when invoked; PlaceAtOriginBlock is one such block.
	 */
	public final Function1 placementBlock;

	public MeasureResult(int width, int height, Map alignmentLines, Function1 placementBlock) {
		this.width = width;
		this.height = height;
		this.alignmentLines = alignmentLines;
		this.placementBlock = placementBlock;
	}
}
