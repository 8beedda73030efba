// Replacement for the doodle library's view (cn.hzw.doodle): only what this app uses.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import cn.hzw.doodle.core.IDoodle;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a bitmap fitted and centred, and draws hand-written strokes on it by touch while edit mode
 * is off. Strokes live in a layer the size of the bitmap; the eraser clears that layer, so the
 * bitmap shows again.
 */
public class DoodleView extends View implements IDoodle {
    private final Bitmap bitmap;
    private final IDoodleListener listener;
    private final Bitmap layer;
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private DoodlePen pen = DoodlePen.BRUSH;
    private float size = 10;
    private DoodleColor color = new DoodleColor(Color.BLACK);
    private boolean editMode;
    private boolean ready;
    // bitmap-to-view mapping: view = offset + bitmap * scale
    private float scale = 1, left, top;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        this.bitmap = bitmap;
        this.listener = listener;
        layer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }

    public void setPen(DoodlePen pen) {
        this.pen = pen;
    }

    /**
     * Only hand-writing exists: strokes always follow the finger.
     */
    public void setShape(DoodleShape shape) {
    }

    /**
     * Stroke width in view pixels, for the strokes that follow.
     */
    public void setSize(float size) {
        this.size = size;
    }

    public void setColor(DoodleColor color) {
        this.color = color;
    }

    /**
     * In edit mode touches draw nothing.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * True once a stroke (brush or eraser) has been drawn.
     */
    public boolean hasPaths() {
        return !paths.isEmpty();
    }

    /**
     * Renders the bitmap with the strokes into a new bitmap of the same size and hands it to
     * onSaved.
     */
    public void save() {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawBitmap(drawLayer(), 0, 0, null);
        listener.onSaved(this, out, null);
    }

    private Bitmap drawLayer() {
        layer.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(layer);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
        return layer;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        left = (w - bitmap.getWidth() * scale) / 2;
        top = (h - bitmap.getHeight() * scale) / 2;
        if (!ready) {
            ready = true;
            post(() -> listener.onReady(this));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawBitmap(drawLayer(), 0, 0, null);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (editMode) {
            return true;
        }
        float x = (event.getX() - left) / scale;
        float y = (event.getY() - top) / scale;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(size / scale);
            paint.setColor(color.getColor());
            if (pen == DoodlePen.ERASER) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
            Path path = new Path();
            path.moveTo(x, y);
            // a tap leaves a dot
            path.lineTo(x + 0.1f, y);
            paths.add(path);
            paints.add(paint);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !paths.isEmpty()) {
            paths.get(paths.size() - 1).lineTo(x, y);
        }
        invalidate();
        return true;
    }
}
