/*
 * Crop screen of the home activity: a horizontal list of the activity's photos sits above a list
 * of crop shapes built from CropItemData, and picking a shape of item type 2 places a ProcessView
 * over the area. Pressing crop sends the ProcessView's saved path through the inverse of its
 * background matrix, crops the decoded picked photo with it, then records a new photo item and
 * posts LiveDataBus events. Those events, plus start events from other screens, are observed here
 * to swap a ProcessView or DrawPathView into place and to refresh the photo list. selectedItem and
 * processView are shared by the click handlers and the observers.
 */
package photoedit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseBindingFragment;

import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.meimktds.HomeActivity;
import com.tordatec.meimktds.R;
import com.tordatec.meimktds.databinding.FragmentCropBinding;
import com.tordatec.meimktds.fragments.ProcessFragment;
import com.tordatec.meimktds.views.DrawPathView;
import com.tordatec.meimktds.views.ProcessView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tordatec.meimktds.adapter.CropCheckedMultiListAdapter;
import com.tordatec.meimktds.adapter.CropViewMultiListAdapter_CFgm;
import config.CropItemData;
import events.EventMessage;
import event.StartProcessEvent;
import model.CropOption;
import model.MultiItem;
import model.PhotoItem;
import imaging.ImageCropper;
import files.ImageFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CropFragment extends BaseBindingFragment<FragmentCropBinding> {
    public CropViewMultiListAdapter_CFgm viewListAdapter;
    public CropCheckedMultiListAdapter checkedAdapter;
    public CropOption selectedItem;
    public ProcessView processView;
    public DrawPathView drawPathView;
    /**
     * Full-size, centred params shared by every ProcessView and DrawPathView this fragment adds;
     * initView sets them before any such view is created.
     */
    public WindowManager.LayoutParams layoutParams;

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.btnReturn.setOnClickListener(v -> goBack());
        mBinding.btnCrop.setOnClickListener(v -> {
            // Only shape items of type 2 crop anything; for any other type the press still goes on
            // to onCropFinished.
            if (selectedItem.getItemType() == 2) { // ProcessView
                Matrix matrix = new Matrix();
                // The values are copied so that inverting below leaves the ProcessView's own
                // matrix untouched.
                matrix.set(processView.getMatrixBg());
                // Inverted in place; applying the inverse takes the saved path from the space the
                // background matrix maps into back to the space it maps from, and the photo is
                // cropped in that space.
                matrix.invert(matrix);
                Path dst = new Path();
                processView.getSavePath().transform(matrix, dst);
                Bitmap bitmap = ImageFiles.decodeBitmap(ImageFiles.pickedPhotoPath);
                ImageCropper.crop(mActivity, bitmap, dst);
            }
            onCropFinished();
        });
        mBinding.btnPaste.setOnClickListener(v -> openFragment(R.id.home_container, new ProcessFragment(), "ProcessFragment"));
    }

    @Override
    public void initView() {
        layoutParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // initCheckedList has to run before showProcessView, which reads selectedItem; in the
        // other order selectedItem would still be null.
        initViewList();
        initCheckedList();
        showProcessView();
        // Observers are tied to this fragment's lifecycle, so they stop receiving events once that
        // lifecycle ends.
        observeStartProcessView();
        observeStartDrawPathView();
        observeCropListChange();
    }

    /**
     * Builds a PhotoItem from a newly named .jpg file, adds it to the activity's list, then posts
     * updatePhotos with the file name and key_CropListChange, which this fragment's own observer
     * turns into a refresh of the photo list.
     */
    public void onCropFinished() {
        File file = ImageFiles.newFile(".jpg");
        PhotoItem photoItem = new PhotoItem(file.getName(), file.getAbsolutePath());
        ((HomeActivity) getActivity()).addAd(photoItem);
        // LiveData setValue has to be called on the main thread, which holds when this runs from
        // the crop button's click handler.
        LiveDataBus.get().with("key_PhotoSave").setValue(new EventMessage(EventMessage.updatePhotos, null, file.getName()));
        LiveDataBus.get().with("key_CropListChange").setValue(true);
    }

    public void observeStartProcessView() {
        // Shows the controls, clears any drawing view and hands the event's path to the current
        // ProcessView, so processView must already exist; showProcessView creates it only when the
        // selected item is type 2.
        LiveDataBus.get().with("key_StartProcessView", StartProcessEvent.class).observe(this, startProcessEvent -> {
            setControlsVisibility(View.VISIBLE);
            if (mBinding.ivDraw != null) {
                mBinding.ivDraw.removeAllViews();
            }
            processView.setPath(startProcessEvent.getPath());
        });
    }

    public void observeStartDrawPathView() {
        // Each event replaces whatever sits in ivDraw with a fresh DrawPathView; the Boolean
        // carried by the event is not read.
        LiveDataBus.get().with("key_StartDrawPathView", Boolean.class).observe(this, startDrawPathView -> {
            setControlsVisibility(View.VISIBLE);
            if (mBinding.ivDraw != null) {
                mBinding.ivDraw.removeAllViews();
            }
            drawPathView = new DrawPathView(mActivity);
            drawPathView.setLayoutParams(layoutParams);
            mBinding.ivDraw.addView(drawPathView);
        });
    }

    public void observeCropListChange() {
        // Rebinds the whole photo list, since the event carries no position; onCropFinished posts
        // it after adding a photo.
        LiveDataBus.get().with("key_CropListChange", Boolean.class).observe(this, cropListChange -> viewListAdapter.notifyDataSetChanged());
    }

    public final void initViewList() {
        viewListAdapter = new CropViewMultiListAdapter_CFgm(((HomeActivity) getActivity()).getAds());
        viewListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only items of type 3 open; the activity's photo path is set first, so
                // ShowFragment finds it when its initView runs.
                if (((MultiItem) (adapter.getItem(position))).getItemType() == 3) {
                    PhotoItem photoItem = (PhotoItem) adapter.getItem(position);
                    ((HomeActivity) getActivity()).setPhotoPath(photoItem.getPath());
                    replaceFragment(R.id.home_container, new ShowFragment(), "ShowFragment");
                }
            }
        });
        mBinding.rvCropViewList.setAdapter(viewListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvCropViewList.setLayoutManager(layoutManager);
    }

    public final void initCheckedList() {
        List<MultiItem> items = new ArrayList<>();
        MultiItem item;
        // NAMES sets the count, so TYPES, SHAPE_IDS and ICONS need at least as many entries; each
        // icon resource is decoded to a Bitmap up front.
        for (int i = 0; i < CropItemData.NAMES.length; i++) {
            item = new CropOption(i,
                    CropItemData.NAMES[i],
                    CropItemData.TYPES[i],
                    CropItemData.SHAPE_IDS[i],
                    BitmapFactory.decodeResource(getResources(), CropItemData.ICONS[i])
            );
            items.add(item);
        }
        // The first option is selected by default; an empty NAMES array makes get(0) throw.
        selectedItem = (CropOption) items.get(0);
        checkedAdapter = new CropCheckedMultiListAdapter(items);
        checkedAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clicks on items of any other type leave both the selection and the view as they
                // are.
                if (((MultiItem) (adapter.getItem(position))).getItemType() == 2) {
                    selectedItem = (CropOption) adapter.getItem(position);
                    showProcessView();
                }
            }
        });
        mBinding.rvCropCheckedList.setAdapter(checkedAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvCropCheckedList.setLayoutManager(layoutManager);
    }

    public final void showProcessView() {
        setControlsVisibility(View.VISIBLE);
        ImageFiles.decodeBitmap(ImageFiles.pickedPhotoPath);
        // ivProcess is cleared on every call, so when the selected item is not type 2 the process
        // area stays empty.
        if (mBinding.ivProcess != null) {
            mBinding.ivProcess.removeAllViews();
        }
        if (selectedItem.getItemType() == 2) {
            if (mBinding.ivDraw != null) {
                mBinding.ivDraw.removeAllViews();
            }
            if (mBinding.ivProcess != null) {
                mBinding.ivProcess.removeAllViews();
            }
            // A new ProcessView is built on each type-2 call, so after it processView refers to
            // the view just added and any earlier path is dropped.
            processView = new ProcessView(mActivity);
            processView.setLayoutParams(layoutParams);
            processView.setShape(selectedItem.getBitmap(), selectedItem.getShapeId());
            mBinding.ivProcess.addView(processView);
        }
    }

    /**
     * Applies one visibility to the shape list and both buttons; every caller in this fragment
     * passes VISIBLE.
     */
    public final void setControlsVisibility(int visibility) {
        mBinding.rvCropCheckedList.setVisibility(visibility);
        mBinding.btnCrop.setVisibility(visibility);
        mBinding.btnPaste.setVisibility(visibility);
    }
}
