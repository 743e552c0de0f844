package model;

import entity.CropItem;

/** A cut piece with its file name. */
public class PhotoItem extends CropItem {
    public final String name;

    public PhotoItem(String name, String path) {
        // The path goes to CropItem; the name is only kept here.
        super(path);
        this.name = name;
    }
}
