package model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of the crop lists; getItemType tells its kind (1 ad, 2 icon, 3 crop). */
public interface MultiItem extends MultiItemEntity {
}
