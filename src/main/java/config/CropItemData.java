package config;

import com.tordatec.meimktds.R;
import com.tordatec.meimktds.views.ProcessView;

/** The crop options, indexed together: name, row type, outline shape and icon. */
public class CropItemData {
    public static final String[] NAMES = {"圆形", "方形", "心形", "星形", "手绘"};
    public static final int[] TYPES = {2, 2, 2, 2, 2};
    public static final int[] SHAPE_IDS = {ProcessView.SHAPE_CIRCLE, ProcessView.SHAPE_SQUARE,
            ProcessView.SHAPE_HEART, ProcessView.SHAPE_STAR, ProcessView.SHAPE_FREEHAND};
    public static final int[] ICONS = {R.mipmap.crop_circle, R.mipmap.crop_square,
            R.mipmap.crop_heart, R.mipmap.crop_star, R.mipmap.crop_draw};
}
