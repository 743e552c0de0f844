/*
 * Supplies a ViewPager with one page per entry of a shared list. Each page inflates a fresh image
 * binding and has Glide load the entry's Uri into it. The page's root view is added to the
 * container and also returned as the page key, so isViewFromObject only compares the view with
 * itself and destroyItem can remove that same view.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.tordatec.mediapicker.databinding.ItemViewpagerImageBinding;

import java.util.List;

import entity.MediaItem;

/**
 * One page per media item: its image (a video's first frame) loaded with Glide into a PhotoView.
 */
public class PreImageAdapter extends PagerAdapter {
    public final Context context;
    public final List<Object> items;

    public PreImageAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemViewpagerImageBinding binding = ItemViewpagerImageBinding.inflate(LayoutInflater.from(context), container, false);
        // Every entry must be a MediaItem, because the cast is made whenever its page is built.
        Glide.with(context).load(((MediaItem) items.get(position)).getUri()).into(binding.ivItemImage);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
