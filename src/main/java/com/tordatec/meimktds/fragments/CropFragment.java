/*
 * Drives the crop screen, which has four parts: a horizontal list of crop options built from
 * CropOptionData, a container that hosts a ProcessView for the selected option, a container for a
 * DrawPathView, and a horizontal list of already cropped files held by HomeActivity. Selecting a
 * type 2 option rebuilds the ProcessView, and LiveDataBus events either start a drawing view or
 * hand a path to the ProcessView. The crop button maps the saved path back into bitmap space,
 * crops, records a new file and posts events that refresh the file list. Clicking a type 3 file
 * entry opens ShowFragment on that file.
 */
package com.tordatec.meimktds.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatec.baselibrary.baseviews.BaseFragment_VB;
import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.meimktds.HomeActivity;
import com.tordatec.meimktds.R;
import com.tordatec.meimktds.adapter.CropCheckedMultiListAdapter;
import com.tordatec.meimktds.adapter.CropViewMultiListAdapter_CFgm;
import com.tordatec.meimktds.databinding.FragmentCropBinding;
import com.tordatec.meimktds.views.DrawPathView;
import com.tordatec.meimktds.views.ProcessView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import bean.CropFile;
import bean.CropOption;
import data.CropOptionData;
import entity.TypedItem;
import event.PhotoSaveEvent;
import event.ProcessPathEvent;
import imaging.CropTool;
import imaging.ImageStore;

public class CropFragment extends BaseFragment_VB<FragmentCropBinding> {

    /**
     * Null until initCheckedList sets it to the first option; refreshProcessView and the crop
     * button read it.
     */
    public CropOption cropItem; // 当前加工项

    public DrawPathView drawPathView; // 绘图View
    public ProcessView processView; // 加工View
    /**
     * One MATCH_PARENT, centered parameter object shared by every DrawPathView and ProcessView
     * this fragment creates.
     */
    public LayoutParams drawLayoutParams; // 绘图和加工View的布局参数

    public CropViewMultiListAdapter_CFgm cropListAdapter; // 加工件列表适配器
    public CropCheckedMultiListAdapter checkedListAdapter; // 可加工列表适配器

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // 返回HomeActivity
        binding.btnReturn.setOnClickListener(v -> {
            backToHome();
        });

        // 剪切
        binding.btnCrop.setOnClickListener(v -> {
            // processView is built only for type 2 options, so it is touched only in this branch;
            // its background matrix maps the bitmap onto the view, so its inverse maps the
            // on-screen saved path back into source bitmap coordinates before cropping.
            if (cropItem.getType() == 2) { // type 2: crop the bitmap along the drawn path
                Matrix invertMatrix = new Matrix();
                ((android.graphics.Matrix) invertMatrix).set(processView.getMatrixBg());
                invertMatrix.invert(invertMatrix);
                Path newPath = new Path();

                processView.getSavePath().transform(invertMatrix, newPath);
                Bitmap bmp = ImageStore.loadBitmap(ImageStore.source);
                CropTool.crop(context, bmp, newPath);
            }
            // Runs for every option type, not only after a type 2 crop.
            saveCroppedImage();
        });

        binding.btnPaste.setOnClickListener(v -> {
            // The tag "ProcessFragment" is the name ShowFragment's return button compares against
            // the back stack entry below it.
            replaceFragment(R.id.home_container, new ProcessFragment(), "ProcessFragment");
        });
    }

    @Override
    public void initViews() {
        // 设置绘图和加工View的布局参数
        drawLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        drawLayoutParams.gravity = Gravity.CENTER;

        // Order matters: initCheckedList assigns cropItem, which refreshProcessView reads, so
        // swapping these would dereference null.
        initCropList();
        initCheckedList();
        refreshProcessView();

        // Observers are tied to this fragment's lifecycle and registered only after the adapters
        // and views they touch exist.
        observeProcessStart();
        observeDrawStart();

        observeCropListChange();
    }

    public void saveCroppedImage() {
        // 生成图片，并将该图片路径添加到列表数据中
        File cropfile = ImageStore.createFile(".jpg");
        CropFile cropFileData = new CropFile(cropfile.getName(), cropfile.getAbsolutePath());
        ((HomeActivity) getActivity()).addCropFile(cropFileData);

        // Crop saves pass the file name and a null path, the reverse of ShowFragment's save event.
        LiveDataBus.get().with("key_PhotoSave").setValue(new PhotoSaveEvent(PhotoSaveEvent.TYPE_CROP, null, cropfile.getName()));

        LiveDataBus.get().with("key_CropListChange").setValue(true);
    }

    public void observeProcessStart() {
        LiveDataBus
                .get()
                .with("key_StartProcessView", ProcessPathEvent.class)
                .observe(this, data -> {
                    // Clearing ivDraw drops any DrawPathView; the path is then given to the
                    // existing processView, which must already have been built by
                    // refreshProcessView for a type 2 option.
                    setControlsVisibility(View.VISIBLE);

                    if (binding.ivDraw != null) {
                        binding.ivDraw.removeAllViews();
                    }

                    processView.setPath(data.getPath());
                });
    }

    public void observeDrawStart() {
        LiveDataBus
                .get()
                .with("key_StartDrawPathView", Boolean.class)
                .observe(this, data -> {
                    // The Boolean payload is ignored; each event replaces ivDraw's content with a
                    // fresh DrawPathView.
                    setControlsVisibility(View.VISIBLE);

                    if (binding.ivDraw != null) {
                        binding.ivDraw.removeAllViews();
                    }

                    drawPathView = new DrawPathView(context);
                    drawPathView.setLayoutParams(drawLayoutParams);
                    binding.ivDraw.addView(drawPathView);
                });
    }

    public void observeCropListChange() {
        LiveDataBus
                .get()
                .with("key_CropListChange", Boolean.class)
                .observe(this, data -> {
                    // Redraws from the list handed to the adapter in initCropList.
                    cropListAdapter.notifyDataSetChanged();
                });
    }

    public final void initCropList() {
        cropListAdapter = new CropViewMultiListAdapter_CFgm(((HomeActivity) getActivity()).getCropFiles());
        cropListAdapter.setOnItemClickListener((adapter, view, p) -> {
            if (((TypedItem) adapter.getItem(p)).getType() == 3) { // type 3: show the cropped image
                CropFile mltItem = (CropFile) adapter.getItem(p);
                ((HomeActivity) getActivity()).setImagePath(mltItem.getFilePath());
                addFragment(R.id.home_container, new ShowFragment(), "ShowFragment");
            }
        });

        binding.rvCropViewList.setAdapter(cropListAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvCropViewList.setLayoutManager(linearLayoutManager);
    }

    public final void initCheckedList() {
        List<TypedItem> checkedList = new ArrayList<>();
        // One option per index of names; kinds, modes and icons are read at the same index, so
        // each must be at least as long as names.
        for (int i = 0; i < CropOptionData.names.length; i++) {
            CropOption cropItem = new CropOption(i,
                    CropOptionData.names[i],
                    CropOptionData.kinds[i],
                    CropOptionData.modes[i],
                    BitmapFactory.decodeResource(getResources(), CropOptionData.icons[i]));
            checkedList.add(cropItem);
        }

        cropItem = new CropOption();
        // Defaults to the first option, so names must not be empty; the new CropOption() on the
        // previous line is overwritten at once.
        cropItem = (CropOption) checkedList.get(0);

        checkedListAdapter = new CropCheckedMultiListAdapter(checkedList);
        checkedListAdapter.setOnItemClickListener((adapter, view, p) -> {
            // Clicks on items of any other type leave the selection and the process view
            // unchanged.
            if (((TypedItem) adapter.getItem(p)).getType() == 2) { // only type 2 items can be selected
                cropItem = (CropOption) adapter.getItem(p);
                refreshProcessView();
            }
        });

        binding.rvCropCheckedList.setAdapter(checkedListAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvCropCheckedList.setLayoutManager(linearLayoutManager);
    }

    public final void refreshProcessView() {
        setControlsVisibility(View.VISIBLE);

        ImageStore.loadBitmap(ImageStore.source);

        // ivProcess is always emptied; for types other than 2 it stays empty while the processView
        // field keeps its previous instance.
        if (binding.ivProcess != null) {
            binding.ivProcess.removeAllViews();
        }

        // only type 2 items get a process view
        if (cropItem.getType() == 2) {
            if (binding.ivDraw != null) {
                binding.ivDraw.removeAllViews();
            }

            if (binding.ivProcess != null) {
                binding.ivProcess.removeAllViews();
            }

            processView = new ProcessView(context);
            processView.setLayoutParams(drawLayoutParams);
            // The selected option's kind and mode configure the new view, so switching options
            // discards the old ProcessView and any path set on it.
            processView.setup(cropItem.getKind(), cropItem.getMode());
            binding.ivProcess.addView(processView);
        }
    }

    public final void setControlsVisibility(int visible) {
        // Shows or hides the option list and the crop and paste buttons together.
        binding.rvCropCheckedList.setVisibility(visible);
        binding.btnCrop.setVisibility(visible);
        binding.btnPaste.setVisibility(visible);
    }
}
