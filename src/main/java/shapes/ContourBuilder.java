/*
 * Adds a rectangle or a rounded rectangle to an Android Path, both wound counterclockwise.
 */
package shapes;

import android.graphics.Path;
import android.graphics.RectF;
import geometry.Bounds;
import geometry.RoundedBox;
import geometry.Sizes;
import graphics.Contour;
import graphics.NativeContour;

/** Adds rectangles and rounded rectangles to paths. */
public final class ContourBuilder {
    private ContourBuilder() {
    }

    public static void addRect(Contour path, Bounds rect) {
        path.asAndroidPath().addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW);
    }

    public static void addRoundRect(NativeContour path, RoundedBox box) {
        // Android expects eight values, an x and a y radius for each corner, in the order
        // top-left, top-right, bottom-right, bottom-left. Each packed corner size gives its width
        // as the x radius and its height as the y radius.
        float[] radii = {
                Sizes.width(box.topLeftRadius), Sizes.height(box.topLeftRadius),
                Sizes.width(box.topRightRadius), Sizes.height(box.topRightRadius),
                Sizes.width(box.bottomRightRadius), Sizes.height(box.bottomRightRadius),
                Sizes.width(box.bottomLeftRadius), Sizes.height(box.bottomLeftRadius)};
        path.path.addRoundRect(new RectF(box.left, box.top, box.right, box.bottom), radii, Path.Direction.CCW);
    }
}
