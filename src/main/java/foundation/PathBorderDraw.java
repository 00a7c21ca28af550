/*
 * Draw block that fills a path with the brush. Kind 26 takes the path from a PathOutline at draw
 * time, and any other kind uses the target as the path itself.
 */
package foundation;

import canvas.CanvasScope;
import canvas.DrawOps;
import graphics.Contour;
import graphics.Fill;
import graphics.PathOutline;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Fills a path with a brush: kind 26 the outline's path, kind 27 a built path. */
public final class PathBorderDraw implements Function1 {
    /**
     * Either a PathOutline or a Contour, depending on kind, and the cast in invoke must match it.
     */
    private final Object target;
    private final int kind;
    private final Fill brush;

    public PathBorderDraw(Object target, int kind, Fill brush) {
        this.target = target;
        this.kind = kind;
        this.brush = brush;
    }

    @Override
    public Object invoke(Object obj) {
        Contour path = kind == 26 ? ((PathOutline) target).path : (Contour) target;
        DrawOps.drawContour((CanvasScope) obj, path, brush, 0.0F, null, 0x3c);
        return Unit.INSTANCE;
    }
}
