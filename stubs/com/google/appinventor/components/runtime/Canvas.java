// Stand-in for the component runtime's Canvas: a drawing surface. Dots and lines go on a drawing
// layer over the background image; a tap raises Touched and a move of the finger Dragged.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.function.Consumer;

public class Canvas extends AndroidViewComponent {
    private final Paint paint = new Paint();
    /** The drawing layer: each stroke with the paint it was drawn in. */
    private final ArrayList<Consumer<android.graphics.Canvas>> strokes = new ArrayList<>();
    private Bitmap background;

    public Canvas(ComponentContainer container) {
        super(container);
        paint.setStrokeWidth(2);
        View surface = new Surface(container.$form());
        surface.setBackgroundColor(Color.WHITE);
        $add(surface);
    }

    /** The picture at this file path, or else the app's asset of this name. */
    public void BackgroundImage(String path) {
        try (InputStream in = new File(path).isFile() ? new FileInputStream(path) : $form().getAssets().open(path)) {
            background = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            background = null;
        }
        view.invalidate();
    }

    /** The colour of the strokes drawn from now on. */
    public void PaintColor(int argb) {
        paint.setColor(argb);
    }

    public void DrawCircle(float x, float y, float r, boolean fill) {
        Paint circle = new Paint(paint);
        circle.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        draw(c -> c.drawCircle(x, y, r, circle));
    }

    public void DrawLine(float x1, float y1, float x2, float y2) {
        Paint line = new Paint(paint);
        draw(c -> c.drawLine(x1, y1, x2, y2, line));
    }

    /** Empties the drawing layer; the background stays. */
    public void Clear() {
        strokes.clear();
        view.invalidate();
    }

    private void draw(Consumer<android.graphics.Canvas> stroke) {
        strokes.add(stroke);
        view.invalidate();
    }

    private class Surface extends View {
        private float startX, startY, prevX, prevY;
        private boolean dragged;

        Surface(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(android.graphics.Canvas c) {
            if (background != null) {
                c.drawBitmap(background, null, new Rect(0, 0, getWidth(), getHeight()), null);
            }
            for (Consumer<android.graphics.Canvas> stroke : strokes) {
                stroke.accept(c);
            }
        }

        /** A touch that never moves is a tap, raised on release; each move is a drag. */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startX = prevX = x;
                    startY = prevY = y;
                    dragged = false;
                    break;
                // Here any move at all turns the touch into a drag; App Inventor's Canvas still
                // counts it as a tap while the finger stays within a small threshold of where it
                // went down.
                case MotionEvent.ACTION_MOVE:
                    dragged = true;
                    EventDispatcher.dispatchEvent(Canvas.this, "Dragged", startX, startY, prevX, prevY, x, y, false);
                    prevX = x;
                    prevY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    if (!dragged) {
                        // The last argument is always false here; App Inventor's Canvas passes
                        // there whether a sprite was touched, and this canvas has no sprites.
                        EventDispatcher.dispatchEvent(Canvas.this, "Touched", x, y, false);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
