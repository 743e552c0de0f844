package bean;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

/**
 * One loaded native ad: the ad, its rendered size in pixels and whether a dialog shows it.
 */
public class NativeAdData {
    public final GMNativeAd nativeAd;
    public final boolean express;
    public final float width;
    public final float height;
    /**
     * Set when the exit dialog takes the ad; banners then skip it and GlobalAd.release destroys
     * it.
     */
    public boolean inUse;

    public NativeAdData(boolean express, GMNativeAd nativeAd, float width, float height) {
        this.express = express;
        this.nativeAd = nativeAd;
        this.width = width;
        this.height = height;
    }

    public GMNativeAd getNativeAd() {
        return nativeAd;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public boolean isInUse() {
        return inUse;
    }

    public void setInUse(boolean inUse) {
        this.inUse = inUse;
    }
}
