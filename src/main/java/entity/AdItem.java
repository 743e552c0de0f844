package entity;

import com.qq.e.ads.nativ.NativeExpressADView;

import model.MultiItem;

/** An ad row (type 1) holding its express ad view. */
public class AdItem implements MultiItem {
    public final NativeExpressADView ad;

    public AdItem(NativeExpressADView ad) {
        this.ad = ad;
    }

    public NativeExpressADView getAd() {
        return ad;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
