package model;

import android.graphics.Bitmap;

import entity.IconItem;

/** A crop option: its place in the list, row type and the outline shape it puts on the photo. */
public class CropOption extends IconItem {
    public int index;
    public int type;
    public int shapeId;

    public CropOption() {
        // Empty option: no name or bitmap, and every int is 0.
        super(null, null);
    }

    public CropOption(int index, String name, int type, int shapeId, Bitmap bitmap) {
        super(name, bitmap);
        this.index = index;
        this.type = type;
        this.shapeId = shapeId;
    }

    public Bitmap getBitmap() {
        return getIcon();
    }

    public int getShapeId() {
        return shapeId;
    }

    /**
     * The row type comes from the constructor, so one class can report any kind in MultiItem's
     * numbering.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
