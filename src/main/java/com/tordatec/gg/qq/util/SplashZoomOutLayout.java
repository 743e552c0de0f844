/*
 * A rounded, draggable frame. Touches are watched in onInterceptTouchEvent, the frame follows the
 * finger inside bounds kept margin away from the parent's edges, and on release it jumps to the
 * left or right side. The right and bottom bounds are computed after attachment from the parent's
 * size. A drag longer than the touch slop keeps the release from reaching child views.
 */
package com.tordatec.gg.qq.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SplashZoomOutLayout extends FrameLayout {

    /**
     * Gap between the view's position and the finger's raw screen position, taken on ACTION_DOWN,
     * so the grabbed point stays under the finger.
     */
    public float offsetX;
    public float offsetY;
    /**
     * Total distance moved since ACTION_DOWN, compared with touchSlop on release.
     */
    public float movedX;
    public float movedY;
    public final int touchSlop;

    // 图标边缘距离最小间隔
    public int margin;
    /**
     * Zero until the posted runnable in onAttachedToWindow runs, so a drag before then is clamped
     * to 0.
     */
    public int maxX;
    public int maxY;

    public SplashZoomOutLayout(Context context, int margin) {
        super(context);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(10f);
        setBackgroundDrawable(drawable);
        // 如果当前安卓版本支持，则裁切为圆角
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setClipToOutline(true);
        }
        this.margin = margin;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted so it runs after layout, when the parent and this view have real sizes; reading
        // them directly in onAttachedToWindow would give zeros.
        post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) getParent();
                if (parent == null) {
                    return;
                }
                int width = parent.getWidth();
                int height = parent.getHeight();

                maxY = height - getHeight() - margin;
                maxX = width - getWidth() - margin;
            }
        });
    }

    /**
     * 拖动时移动视图，移动距离超过触摸阈值时拦截抬起事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                offsetX = getX() - ev.getRawX();
                offsetY = getY() - ev.getRawY();
                movedX = 0;
                movedY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getRawX() + offsetX;
                float moveY = ev.getRawY() + offsetY;
                // Accumulates per-event movement, so moving back and forth still counts toward the
                // slop.
                movedX += Math.abs(moveX - getX());
                movedY += Math.abs(moveY - getY());
                // Example: margin 16 and maxX 500 clamp a target of 520 to 500 and a target of 5
                // to 16.
                if (moveX < margin) {
                    moveX = margin;
                } else if (moveX > maxX) {
                    moveX = maxX;
                }
                if (moveY < margin) {
                    moveY = margin;
                } else if (moveY > maxY) {
                    moveY = maxY;
                }
                animate()
                        .x(moveX)
                        .y(moveY)
                        .setDuration(0)
                        .start();
                break;
            case MotionEvent.ACTION_UP:
                // Doubling x and comparing it with maxX picks a side: with maxX 600, x 320 gives
                // 640 and snaps to 600, while x 250 gives 500 and snaps to margin.
                float snapX = ev.getRawX() + offsetX;
                snapX *= 2;
                if (snapX > maxX) {
                    snapX = maxX;
                } else {
                    snapX = margin;
                }
                animate()
                        .x(snapX)
                        .setDuration(0)
                        .start();
                // Intercepting the release stops child views from seeing it as a click after a
                // real drag.
                if (movedX > touchSlop || movedY > touchSlop) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


}
