/*
 * Tests layout building blocks with hand-made inputs: insets turned into padding through a
 * density, a fractional-size node measured against a child that records its constraints, and a
 * weight modifier writing into parent data. Constraints are packed Longs built by Compose and read
 * back through ConstraintValues.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;
import units.ConstraintValues;
import units.Density;
import org.junit.Test;

public class LayoutNodesTest {

	@Test
	public void insetsTurnIntoPadding() {
		Density density = new Density(2f);
		// Density 2 is 2 px per dp; 4, 8 and 16 dp are whole pixels and come back exactly.
		InsetsPaddingValues padding = new InsetsPaddingValues(new DpInsets(4f, 8f, 12.25f, 16f), density);
		assertEquals(4f, padding.calculateLeftPadding(LayoutDirection.Ltr), 0f);
		assertEquals(8f, padding.calculateTopPadding(), 0f);
		// 12.25 dp is 24.5 px, rounded to 25 px, which is 12.5 dp
		assertEquals(12.5f, padding.calculateRightPadding(LayoutDirection.Ltr), 0f);
		assertEquals(16f, padding.calculateBottomPadding(), 0f);
	}

	@Test
	public void fractionalWidthAndWeight() {
		FractionalSizeNode node = new FractionalSizeNode();
		node.fraction = 0.5f;
		node.direction = 2; // width only
		long[] seen = new long[1];
		Measurable child = new Measurable() {
			public Placeable measure(long constraints) {
				seen[0] = constraints;
				return new Placeable(ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints));
			}
			public int minIntrinsicWidth(int h) { return 0; }
			public int maxIntrinsicWidth(int h) { return 0; }
			public int minIntrinsicHeight(int w) { return 0; }
			public int maxIntrinsicHeight(int w) { return 0; }
		};
		// The packed constraints are width 0 to 300 and height 10 to 200. Half of 300 fixes the
		// child's width at 150, while the height range passes through unchanged.
		MeasureResult result = node.measure(new MeasureScope() {}, child, ConstraintsKt.Constraints(0, 300, 10, 200));
		assertEquals(150, ConstraintValues.minWidth(seen[0]));
		assertEquals(150, ConstraintValues.maxWidth(seen[0]));
		assertEquals(10, ConstraintValues.minHeight(seen[0]));
		assertEquals(200, ConstraintValues.maxHeight(seen[0]));
		assertEquals(150, result.width);

		WeightModifier weight = new WeightModifier();
		weight.weight = 2f;
		weight.fill = false;
		RowColumnParentData data = new RowColumnParentData();
		// modifyParentData must return the object it was given, with weight and fill set on it.
		assertSame(data, weight.modifyParentData(DensityKt.Density(2f, 1f), data));
		assertEquals(2f, data.weight, 0f);
		assertEquals(false, data.fill);
	}
}
