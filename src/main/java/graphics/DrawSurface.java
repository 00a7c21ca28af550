/*
 * Wraps an Android Canvas; save and restore pass straight through, so each save needs a matching
 * restore.
 */
package graphics;

import android.graphics.Canvas;

/** A canvas to draw on. */
public final class DrawSurface {
    public final Canvas canvas;

    public DrawSurface(Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }
}
