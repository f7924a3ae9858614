// Stand-in for com.vilyever.drawingview.DrawingView (not served): finger drawing on a transparent
// offscreen bitmap (the eraser clears it), each stroke a DrawingStep, undo/redo over the steps.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.model.DrawingStep;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {
    public interface DrawingStepDelegate {
        void onDrawingStepBegin(DrawingView drawingView, DrawingStep drawingStep);

        void onDrawingStepChange(DrawingView drawingView, DrawingStep drawingStep);

        void onDrawingStepEnd(DrawingView drawingView, DrawingStep drawingStep);

        void onDrawingStepCancel(DrawingView drawingView, DrawingStep drawingStep);
    }

    public interface UndoRedoStateDelegate {
        void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo);
    }

    private final PenBrush brush = new PenBrush();
    private final DrawingStep clearStep = new DrawingStep(null, null);
    /** Every stroke; the first {@code done} are in effect, the rest can be redone. */
    private final List<DrawingStep> steps = new ArrayList<>();
    private int done;
    private DrawingStep stroke;
    private Bitmap bitmap;
    private Canvas canvas;
    private DrawingStepDelegate stepDelegate;
    private UndoRedoStateDelegate undoRedoDelegate;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PenBrush getBrush() {
        return brush;
    }

    public void setDrawingStepDelegate(DrawingStepDelegate delegate) {
        stepDelegate = delegate;
    }

    public void setUndoRedoStateDelegate(UndoRedoStateDelegate delegate) {
        undoRedoDelegate = delegate;
    }

    public DrawingStep getCurrentDrawingStep() {
        return done == 0 ? clearStep : steps.get(done - 1);
    }

    public void undo() {
        if (done > 0) done--;
        changed();
    }

    public void redo() {
        if (done < steps.size()) done++;
        changed();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        redraw();
    }

    @Override
    protected void onDraw(Canvas c) {
        if (bitmap != null) c.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(x, y);
                path.lineTo(x, y);
                stroke = new DrawingStep(path, brush.toPaint());
                steps.subList(done, steps.size()).clear();
                steps.add(stroke);
                done++;
                if (stepDelegate != null) stepDelegate.onDrawingStepBegin(this, stroke);
                break;
            case MotionEvent.ACTION_MOVE:
                if (stroke == null) return false;
                for (int i = 0; i < e.getHistorySize(); i++) {
                    stroke.path.lineTo(e.getHistoricalX(i), e.getHistoricalY(i));
                }
                stroke.path.lineTo(x, y);
                if (stepDelegate != null) stepDelegate.onDrawingStepChange(this, stroke);
                break;
            case MotionEvent.ACTION_UP:
                if (stroke == null) return false;
                stroke.path.lineTo(x, y);
                if (stepDelegate != null) stepDelegate.onDrawingStepEnd(this, stroke);
                stroke = null;
                changed();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (stroke == null) return false;
                steps.remove(--done);
                if (stepDelegate != null) stepDelegate.onDrawingStepCancel(this, stroke);
                stroke = null;
                break;
            default:
                return true;
        }
        redraw();
        return true;
    }

    private void changed() {
        redraw();
        if (undoRedoDelegate != null) undoRedoDelegate.onUndoRedoStateChange(this, done > 0, done < steps.size());
    }

    private void redraw() {
        if (bitmap != null) {
            bitmap.eraseColor(0);
            for (int i = 0; i < done; i++) steps.get(i).draw(canvas);
        }
        invalidate();
    }
}
