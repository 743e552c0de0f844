/*
 * Lets the user draw a freehand outline onto an offscreen bitmap, which is created on the first
 * onDraw along with a centred hint. ACTION_DOWN starts a path. ACTION_MOVE adds quadratic segments
 * for points more than 10 px from the last one and checks whether the newest segment crosses an
 * earlier one. ACTION_UP or CANCEL closes the path and accepts it only if its region covers at
 * least 100 square pixels. Once pathClosed is set, every stroke handler returns early, and the
 * next onDraw posts the path once on LiveDataBus under "key_StartProcessView". The handlers share
 * path, pointList, lastPoint and the flags.
 */
package com.tordatec.meimktds.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.RegionIterator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.tordatec.baselibrary.livedatabus.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

import event.StartProcessEvent;

public class DrawPathView extends AppCompatImageView {


    /**
     * The last accepted point. isFarFromLast and the quadTo midpoints measure from it; it stays
     * null until the first startStroke.
     */
    public Point lastPoint;

    public Paint fillPaint;

    public Paint strokePaint;

    public Paint clearPaint;

    /**
     * Created in onDraw together with bitmap; all stroke drawing goes into it rather than straight
     * to the screen.
     */
    public Canvas bitmapCanvas;

    public Bitmap bitmap;

    public Path path;

    /**
     * Sampled points of the current stroke, cleared on each startStroke; the intersection search
     * walks its consecutive pairs.
     */
    public List<Point> pointList;

    public float strokeWidth = 10f;

    /**
     * 路径是否闭合标志
     */
    public boolean pathClosed = false;

    /** Whether the closed path has been posted. */
    public boolean pathPosted = false;

    /**
     * True between DOWN and UP or CANCEL; a MOVE that arrives while it is false starts a new
     * stroke instead.
     */
    public boolean drawing = false;


    public DrawPathView(Context context) {
        this(context, null);
    }

    public DrawPathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawPathView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void setPathRect(Point point) {
        int x = point.x, y = point.y;


    }


    public boolean isBoundingBoxOverlap(Point p1, Point p2, Point p3, Point p4) {
        // Returns false only when segment p1p2 lies entirely to one side of p3p4's box on x or on
        // y; touching edges count as overlap. Example: p1=(0,0), p2=(5,0) against p3=(6,1),
        // p4=(9,3) gives minX 6, and both x values are below 6, so the result is false.
        float maxX = p4.x > p3.x ? p4.x : p3.x;
        float minX = p3.x < p4.x ? p3.x : p4.x;
        //p1与p2的x坐标都小于另一条线段中两个端点的x坐标，那么这两条线段在x轴上的投影就不会重叠
        if (p1.x < minX && p2.x < minX) {
            return false;
        }
        //p1与p2的x坐标都大于另一条线段中两个端点的x坐标，那么这两条线段在x轴上的投影就不会重叠
        if (p1.x > maxX && p2.x > maxX) {
            return false;
        }
        float maxY = p4.y > p3.y ? p4.y : p3.y;
        float minY = p3.y < p4.y ? p3.y : p4.y;
        if (p1.y < minY && p2.y < minY) {
            return false;
        }
        if (p1.y > maxY && p2.y > maxY) {
            return false;
        }
        return true;
    }

    public final float computeArea(Region region) {
        // RegionIterator splits the region into non-overlapping rectangles, so summing their areas
        // gives the region's area; a single 10×20 rect yields 200.
        float sum = 0f;
        RegionIterator iterator = new RegionIterator(region);
        Rect rect = new Rect();
        while (iterator.next(rect)) {
            sum += rect.width() * rect.height();
        }
        return sum;
    }

    /**
     * 向量叉积 <0 逆时针 =0重合 >0 顺时针
     */
    public final float crossProduct(Point pointM, Point pointN, Point pointO) {
        // Points serve as integer vectors (M−O) and (N−O). Example: M=(1,0), N=(0,1), O=(0,0)
        // gives 1·1−0·0 = 1.
        Point vec1, vec2;
        vec1 = new Point();
        vec1.x = pointM.x - pointO.x;
        vec1.y = pointM.y - pointO.y;

        vec2 = new Point();
        vec2.x = pointN.x - pointO.x;
        vec2.y = pointN.y - pointO.y;

        return (vec1.x * vec2.y - vec2.x * vec1.y);
    }

    public final int findIntersectionIndex() {
        // Segments i→i+1 are checked only for i < size−3, which skips the segment ending at O
        // because it shares that point. Example: with 5 points, cut is 2, so segments 0-1 and 1-2
        // are tested against the new segment 3-4. With fewer than 4 points the loop never runs and
        // the result is -1.
        int cut = pointList.size() - 3;
        Point pointM = pointList.get(pointList.size() - 1);
        Point pointO = pointList.get(pointList.size() - 2);
        for (int i = 0; i < cut; i++) {
            Point pointA = pointList.get(i);
            Point pointB = pointList.get(i + 1);
            if (!isBoundingBoxOverlap(pointA, pointB, pointO, pointM)) {
                continue;
            }
            // Products 1 and 2 test whether A and B lie on opposite sides of line OM; products 3
            // and 4 test whether O and M lie on opposite sides of line AB.
            float product1 = crossProduct(pointA, pointM, pointO);
            float product2 = crossProduct(pointM, pointB, pointO);
            float product3 = crossProduct(pointO, pointB, pointA);
            float product4 = crossProduct(pointB, pointM, pointA);

            // A zero product counts as a crossing, so touching or collinear contact also closes
            // the path; the lowest crossing index is returned.
            if (product1 * product2 >= 0 && product3 * product4 >= 0) {
                return i;
            }
        }
        return -1;
    }

    public void drawHint(Canvas bitmapCanvas) {
        Paint paint = new Paint();
        String hint = "请画线截图";
        int textSize = 100;
        paint.setStrokeWidth(3);
        // 设置文本字体的大小
        paint.setTextSize(textSize);
        // 设置字体的颜色
        paint.setColor(Color.RED);
        // 设置透明度
        paint.setAlpha(90);
        // 设置绘制的X坐标起始位置
        paint.setTextAlign(Paint.Align.LEFT);
        Rect rect = new Rect();
        //获取文字的bounds
        paint.getTextBounds(hint, 0, hint.length(), rect);
        //获取paint的字体信息
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Example: height 1000, top −100, bottom 30 gives bottom = 970 and y = (970−100)/2 + 100 =
        // 535 for the baseline.
        int bottom = getMeasuredHeight() - fontMetrics.bottom;
        int top = fontMetrics.top;
        //计算文字在y轴上的绘制位置，居中
        int y = (bottom + top) / 2 - top;
        // 绘制字体，居中显示 注意，坐标系是从原点(0,0)位置，向右为X轴正方向；向下为Y轴正方向
        bitmapCanvas.drawText(hint, getMeasuredWidth() / 2 - rect.width() / 2, y, paint);
    }

    public final void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setColor(Color.parseColor("#d9000000"));

        strokePaint = new Paint();
        strokePaint.setColor(Color.RED);
        // The width and corner radius are fixed here from strokeWidth (10, so radius 5); later
        // changes to the field only affect the strokeWidth / 2 circles.
        CornerPathEffect cornerPathEffect = new CornerPathEffect(strokeWidth / 2);
        strokePaint.setPathEffect(cornerPathEffect);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeWidth(strokeWidth);


        clearPaint = new Paint();
        // 覆盖填充的画笔
        clearPaint.setAlpha(0);
        // DST_IN keeps the destination scaled by the source alpha. With alpha 0, each circle drawn
        // with this paint clears the bitmap pixels inside it to transparent.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        clearPaint.setPathEffect(cornerPathEffect);
        clearPaint.setAntiAlias(true);
        clearPaint.setDither(true);
        clearPaint.setStyle(Paint.Style.FILL);

        // 描边路径
        path = new Path();
    }

    /**
     *上一次特征点与新的点位距离
     */
    public final boolean isFarFromLast(int x, int y) {
        int disX = Math.abs(x - lastPoint.x);
        int disY = Math.abs(y - lastPoint.y);
        // 两点间距离
        double distance = Math.sqrt((disX * disX) + (disY * disY));
        // 上一次特征点与新的点位距离
        return distance > 10;
    }

    /**
     * 连续画图
     */
    public final void continueStroke(int x, int y) {
        if (!drawing) {
            startStroke(x, y);
            return;
        }
        if (pathClosed) {
            return;
        }
        // Moves within 10 px are dropped, which keeps pointList coarse and the intersection search
        // short.
        if (lastPoint != null && !isFarFromLast(x,y)) {
            return;
        }
        // The control point is the per-coordinate midpoint, using integer division: x=7 and last
        // x=4 give 3+2 = 5.
        path.quadTo((x / 2 + lastPoint.x / 2), (y / 2 + lastPoint.y / 2), x, y);
        // 记录最后一个点
        Point point = new Point(x, y);
        pointList.add(point);
        // The check runs after the new point is added, so the newest segment is the last two
        // entries; lastPoint is then advanced.
        int intersectionIndex = findIntersectionIndex();
        lastPoint = point;
        // Both branches draw the same way; a crossing only adds closing the path and setting
        // pathClosed.
        if (intersectionIndex >= 0) {
            pathClosed = true;
            path.close();
            bitmapCanvas.drawPath(path, strokePaint);
            bitmapCanvas.drawCircle(x, y, strokeWidth / 2, clearPaint);
        } else {
            bitmapCanvas.drawPath(path, strokePaint);
            bitmapCanvas.drawCircle(x, y, strokeWidth / 2, clearPaint);
        }
        invalidate();
    }

    /**
     * 开始画图
     */
    public final void startStroke(int x, int y) {
        if (pathClosed) {
            return;
        }
        // Every new stroke starts from an empty path and point list, because a closed path would
        // have returned above.
        path.reset();
        if (pointList == null) {
            pointList = new ArrayList<>();
        }
        pointList.clear();

        strokePaint.setStyle(Paint.Style.STROKE);
        path.moveTo(x, y);
        bitmapCanvas.drawPath(path, strokePaint);
        bitmapCanvas.drawCircle(x, y, strokeWidth / 2, clearPaint);

        Point point = new Point(x, y);
        pointList.add(point);

        lastPoint = point;

        // 描边区域
        setPathRect(point);

        // 触发绘制
        invalidate();
        drawing = true;
    }

    /**
     * 结束画图
     */
    public final void finishStroke(int x, int y) {
        // drawing is reset before the closed check, so it is false after every UP or CANCEL.
        drawing = false;
        if (pathClosed) {
            return;
        }


        path.quadTo((x / 2 + lastPoint.x / 2), (y / 2 + lastPoint.y / 2), x, y);

        // 记录最后一个点
        Point point = new Point(x, y);
        pointList.add(point);
        // 直线闭合
        path.close();
        // 面积
        Region region = new Region();
        Rect rect = new Rect();
        rect.left = 0;
        rect.right = getWidth();
        rect.bottom = getHeight();
        rect.top = 0;
        region.setPath(path, new Region(rect));
        float area = computeArea(region);

        // A region under 100 square pixels, for example 9×11 = 99, is rejected: pathClosed stays
        // false, so the next DOWN starts a fresh stroke.
        if (area < 100) {
            Toast.makeText(getContext(), "请在图片上画出封闭区域", Toast.LENGTH_SHORT).show();
            invalidate();
            return;
        }
        pathClosed = true;
        // 连接终点和起点
        bitmapCanvas.drawPath(path, strokePaint);
        bitmapCanvas.drawCircle(x, y, strokeWidth / 2, clearPaint);

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The bitmap is created lazily at the first draw, sized to the view, and the hint is
        // painted into it once; strokes then draw on top of the hint.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);

            drawHint(bitmapCanvas);
        }
        // The first redraw after the path closed posts it once.
        if (pathClosed && !pathPosted) {
            pathPosted = true;
            StartProcessEvent event = new StartProcessEvent(path);
            LiveDataBus.get().with("key_StartProcessView").setValue(event);
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 描边点位
        int pointX = (int) event.getX();
        int pointY = (int) event.getY();

        // getAction keeps pointer index bits, so secondary pointer events match none of these
        // cases and fall to default.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //手指摁下的时候
                startStroke(pointX, pointY);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                finishStroke(pointX, pointY);
                break;
            case MotionEvent.ACTION_MOVE:
                continueStroke(pointX, pointY);
                return true;
            default:
                break;
        }
        // Returning true for every event keeps the whole gesture coming to this view.
        return true;
    }
}
