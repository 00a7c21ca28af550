package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.ui.unit.ConstraintsKt;
import org.junit.Test;

public class LayoutNodesTest {

	@Test
	public void insetsTurnIntoPadding() {
		U0.b_2 density = new U0.b_2(2f);
		InsetsPaddingValues padding = new InsetsPaddingValues(new DpInsets(4f, 8f, 12.25f, 16f), density);
		assertEquals(4f, padding.a(U0.k_2.Ltr), 0f);
		assertEquals(8f, padding.c(), 0f);
		// 12.25 dp is 24.5 px, rounded to 25 px, which is 12.5 dp
		assertEquals(12.5f, padding.d(U0.k_2.Ltr), 0f);
		assertEquals(16f, padding.b(), 0f);
	}

	@Test
	public void fractionalWidthAndWeight() {
		FractionalSizeNode node = new FractionalSizeNode();
		node.fraction = 0.5f;
		node.direction = 2; // width only
		long[] seen = new long[1];
		w0.F_2 child = new w0.F_2() {
			public w0.O_2 b(long constraints) {
				seen[0] = constraints;
				return new w0.O_2(U0.a_2.j(constraints), U0.a_2.i(constraints));
			}
			public int P(int h) { return 0; }
			public int R(int h) { return 0; }
			public int S(int w) { return 0; }
			public int c(int w) { return 0; }
		};
		w0.H_2 result = node.e(new w0.I_2() {}, child, ConstraintsKt.Constraints(0, 300, 10, 200));
		assertEquals(150, U0.a_2.j(seen[0]));
		assertEquals(150, U0.a_2.h(seen[0]));
		assertEquals(10, U0.a_2.i(seen[0]));
		assertEquals(200, U0.a_2.g(seen[0]));
		assertEquals(150, result.width);

		WeightModifier weight = new WeightModifier();
		weight.weight = 2f;
		weight.fill = false;
		B.N_2 data = new B.N_2();
		assertSame(data, weight.a0(data));
		assertEquals(2f, data.a, 0f);
		assertEquals(false, data.b);
	}
}
