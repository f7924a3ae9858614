// Stand-in for com.vilyever.drawingview.model.DrawingStep (not served): one stroke, or the clear step.
package com.vilyever.drawingview.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class DrawingStep {
    public final Path path;
    private final Paint paint;

    /** A null path makes the clear step (nothing drawn). */
    public DrawingStep(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
    }

    public boolean isClearStep() {
        return path == null;
    }

    public void draw(Canvas canvas) {
        if (path != null) canvas.drawPath(path, paint);
    }
}
