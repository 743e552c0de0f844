package com.tordatec.meimktds.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;

import com.tordatec.baselibrary.livedatabus.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

import files.ImageFiles;

/**
 * The crop and paste canvas. The picked photo is fitted into the view (matrixBg maps its pixels to
 * the view). Crop side: an outline over the photo, from a shape or a drawn path, moved by touch.
 * Paste side (startCutout): the effect image over the photo, dragged and pinch-scaled
 * (matrixMotion maps its pixels to the view).
 */
public class ProcessView extends View {
    public static final int SHAPE_CIRCLE = 0;
    public static final int SHAPE_SQUARE = 1;
    public static final int SHAPE_HEART = 2;
    public static final int SHAPE_STAR = 3;
    /** The free-hand option: the outline is drawn on a DrawPathView. */
    public static final int SHAPE_FREEHAND = 4;

    public Bitmap background;
    public Bitmap piece;
    public final Matrix matrixBg = new Matrix();
    /** Paste side: the piece's place; crop side: the outline's move. */
    public final Matrix matrixMotion = new Matrix();
    public Path outline;
    public int shapeId = -1;
    public boolean cutout;
    public boolean imageChanged = true;
    public final List<Matrix> records = new ArrayList<>();
    public final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public float lastX, lastY, lastDistance;

    public ProcessView(Context context) {
        super(context);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(4);
        outlinePaint.setColor(Color.RED);
    }

    /** Puts the shape's outline over the photo; the free-hand option asks for a DrawPathView. */
    public void setShape(Bitmap icon, int shapeId) {
        this.shapeId = shapeId;
        outline = null;
        matrixMotion.reset();
        if (shapeId == SHAPE_FREEHAND) {
            LiveDataBus.get().with("key_StartDrawPathView").setValue(true);
        }
        invalidate();
    }

    /** Takes the closed path drawn over this view as the outline. */
    public void setPath(Path path) {
        outline = new Path(path);
        matrixMotion.reset();
        invalidate();
    }

    /** The current outline in view coordinates (empty until there is one). */
    public Path getSavePath() {
        if (outline == null && shapeId >= 0 && shapeId != SHAPE_FREEHAND && getWidth() > 0) {
            outline = shapePath(shapeId, getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 4f);
        }
        Path path = new Path();
        if (outline != null) {
            outline.transform(matrixMotion, path);
        }
        return path;
    }

    /** Shows the effect image over the photo, placed anew; reload reads both files again. */
    public void startCutout(boolean reload) {
        cutout = true;
        setImageChanged(reload || imageChanged);
        invalidate();
    }

    /** The images are read again on the next draw. */
    public void setImageChanged(boolean imageChanged) {
        this.imageChanged = imageChanged;
    }

    public Matrix getMatrixBg() {
        if (imageChanged) {
            load();
        }
        return matrixBg;
    }

    public Matrix getMatrixMotion() {
        if (imageChanged) {
            load();
        }
        return matrixMotion;
    }

    /** Keeps the piece's present place. */
    public void addRecord() {
        records.add(new Matrix(matrixMotion));
    }

    public void load() {
        if (getWidth() == 0) {
            return;
        }
        imageChanged = false;
        background = ImageFiles.decodeBitmap(ImageFiles.pickedPhotoPath);
        if (background != null) {
            fit(background, matrixBg, 1f);
        }
        if (cutout) {
            piece = ImageFiles.decodeBitmap(ImageFiles.effectImage);
            if (piece != null) {
                fit(piece, matrixMotion, 0.5f);
            }
        }
    }

    /** Scales the bitmap to the given part of the view, centred. */
    public void fit(Bitmap bitmap, Matrix matrix, float part) {
        float scale = part * Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
    }

    public static Path shapePath(int shapeId, float cx, float cy, float r) {
        Path path = new Path();
        if (shapeId == SHAPE_CIRCLE) {
            path.addCircle(cx, cy, r, Path.Direction.CW);
        } else if (shapeId == SHAPE_SQUARE) {
            path.addRect(cx - r, cy - r, cx + r, cy + r, Path.Direction.CW);
        } else if (shapeId == SHAPE_HEART) {
            path.moveTo(cx, cy + r);
            path.cubicTo(cx - 1.6f * r, cy - 0.2f * r, cx - 0.6f * r, cy - 1.3f * r, cx, cy - 0.45f * r);
            path.cubicTo(cx + 0.6f * r, cy - 1.3f * r, cx + 1.6f * r, cy - 0.2f * r, cx, cy + r);
            path.close();
        } else if (shapeId == SHAPE_STAR) {
            for (int i = 0; i < 10; i++) {
                double angle = Math.PI * i / 5 - Math.PI / 2;
                float radius = i % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (radius * Math.cos(angle));
                float y = cy + (float) (radius * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
        }
        return path;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        load();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (imageChanged) {
            load();
        }
        if (background != null) {
            canvas.drawBitmap(background, matrixBg, bitmapPaint);
        }
        if (cutout) {
            if (piece != null) {
                canvas.drawBitmap(piece, matrixMotion, bitmapPaint);
            }
            return;
        }
        Path path = getSavePath();
        if (!path.isEmpty()) {
            // Dims the photo outside the outline.
            canvas.save();
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawColor(0x99000000);
            canvas.restore();
            canvas.drawPath(path, outlinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastDistance = distance(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                lastDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (cutout && event.getPointerCount() > 1) {
                    // Pinch: scales the piece about the fingers' midpoint.
                    float distance = distance(event);
                    if (lastDistance > 0) {
                        float scale = distance / lastDistance;
                        matrixMotion.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    }
                    lastDistance = distance;
                } else {
                    matrixMotion.postTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    public static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
