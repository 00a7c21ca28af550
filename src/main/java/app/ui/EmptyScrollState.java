package app.ui;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureResult;

/**
 * No-op MeasureResult. It has zero size, an empty alignment lines map and no rulers. It has no
 * fields, so one instance can be shared.
 */
public final class EmptyScrollState implements MeasureResult {
  @Override
  public void placeChildren() {
  }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public Map getAlignmentLines() {
        Map lines = MapsKt.emptyMap();
        return lines;
    }

    @Override
    public Function1 getRulers() {
        return null;
    }
}
