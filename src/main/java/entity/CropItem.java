package entity;

import model.MultiItem;

/** A piece cut out of a photo (row type 3), kept as an image file. */
public class CropItem implements MultiItem {
    public final String path;

    public CropItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return 3;
    }

    @Override
    public int getItemType() {
        return getType();
    }
}
