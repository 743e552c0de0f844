package entity;

import android.graphics.Bitmap;

import model.MultiItem;

/** An option row with a title and an icon (row type 2). */
public class IconItem implements MultiItem {
    public String title;
    public Bitmap icon;

    public IconItem(String title, Bitmap icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public Bitmap getIcon() {
        return icon;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
