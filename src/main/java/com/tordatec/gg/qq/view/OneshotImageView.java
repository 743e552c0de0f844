/*
 * Shows a vertically centred strip of a larger image, decoded with BitmapRegionDecoder at the
 * view's size, and frees the decoded bitmap when the view leaves the window.
 */
package com.tordatec.gg.qq.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.appcompat.widget.AppCompatImageView;

public class OneshotImageView extends AppCompatImageView {

    public int viewWidth;
    public int viewHeight;
    public int displayHeight;
    public int offsetX;
    public int offsetY;
    public int imageWidth;
    public int imageHeight;
    public boolean ready = false;

    public Rect regionRect;
    public BitmapRegionDecoder regionDecoder;
    public Bitmap bitmap;
    public BitmapFactory.Options decodeOptions;

    public OneshotImageView(Context context) {
        super(context);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Recycled only once, then nulled, so a second detach does not touch a recycled bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        regionDecoder = null;
        decodeOptions = null;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Decoding needs regionRect, regionDecoder and decodeOptions, so size changes are ignored
        // until ready is true.
        if (!ready) {
            return;
        }
        viewWidth = w;
        viewHeight = h;
        if (imageHeight > viewHeight) {
            displayHeight = viewHeight;
        } else {
            displayHeight = imageHeight;
        }
        offsetX = 0;
        // Example: imageHeight 1000 in a 600-pixel view gives displayHeight 600 and offsetY 200,
        // so image rows 200 to 800 are decoded at full image width.
        offsetY = (imageHeight - displayHeight) / 2;
        regionRect.set(offsetX, offsetY, offsetX + imageWidth, offsetY + displayHeight);
        bitmap = regionDecoder.decodeRegion(regionRect, decodeOptions);
        setImageBitmap(bitmap);
    }

}
