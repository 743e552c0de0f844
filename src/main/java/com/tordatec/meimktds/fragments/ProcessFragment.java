/*
 * Drives the cutout editing screen. initData makes sure an effect image exists by copying the
 * picked photo when it is absent, places a fresh ProcessView in ivProcess, starts a cutout and
 * fills a horizontal preset list from the host HomeActivity. The buttons re-pick photos through
 * Navigator callbacks, restart the cutout, compress and save the current matrices, or capture the
 * canvas. Capturing goes through _captureSave, which builds an AspectJ join point and passes it to
 * PermissionAspect together with the method's NeedPermission annotation. captureProcessView stores
 * the captured uri in imageUri, and openImagePreview later reads it.
 */
package com.tordatec.meimktds.fragments;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tordatec.meimktds.HomeActivity;
import com.tordatec.meimktds.adapter.CropViewMultiListAdapter_PFgm;
import com.tordatec.meimktds.databinding.FragmentProcessBinding;
import com.tordatec.meimktds.views.ProcessView;

import anim.CaptureAnimator;

import base.BaseBindingFragment;

import model.PhotoItem;

import entity.CropItem;

import imaging.ImageCropper;
import files.ImageFiles;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import menu.AlbumMenu;

import org.aspectj.lang.JoinPoint;

import navigation.Navigator;

import permission.NeedPermission;
import permission.PermissionAspect;

import photoedit.PickCropCallback;
import photoedit.ProcessPickCallback;
import photoedit.ProcessTask;

import org.aspectj.runtime.reflect.Factory;

public class ProcessFragment extends BaseBindingFragment<FragmentProcessBinding> {

    /**
     * Stays null until a capture returns a uri; openImagePreview does nothing while it is null.
     */
    public Uri imageUri = null;

    /**
     * Built in initData and reused for every ProcessView created by resetProcessView, so it must
     * be set before the first reset.
     */
    public WindowManager.LayoutParams layoutParams;
    /**
     * Replaced on every reset; the click handlers and the preset listener always reach the current
     * instance through this field.
     */
    public ProcessView processView;

    public CropViewMultiListAdapter_PFgm cropAdapter;

    static {
        // Fills captureSavePointcut at class load, so _captureSave has its static join point part
        // before it is ever called.
        preClinit();
    }

    @Override
    public void setupListeners() {
        // 返回上一页
        binding.btnReturn.setOnClickListener(view -> {
            // With fewer than two back stack entries there is nothing to return to, so the page
            // closes. Example: entries [CropFragment, ProcessFragment] give count 2, and entry 0
            // is CropFragment, so the stack is popped back to it.
            int backStackCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();
            if (backStackCount < 2) {
                closePage();
            } else {
                if (getActivity().getSupportFragmentManager().getBackStackEntryAt(backStackCount - 2).getName().equals("CropFragment")) {
                    getActivity().getSupportFragmentManager().popBackStack();
                } else {
                    closePage();
                }
            }
        });

        // 从相机或相册重新选取图片
        binding.btnRebg.setOnClickListener(v ->
                Navigator.with(getActivity())
                        .startToCameraAlbumForResult(new PickCropCallback(ProcessFragment.this)));
        // 重原图抠图
        binding.btnReplay.setOnClickListener(v -> {
            // Replay discards the old canvas and refreshes the backup copy before the cutout is
            // started again.
            resetProcessView();
            // 开始抠图
            processView.startCutout(true);
        });
        // 压缩并存储当前美化的图片
        binding.btnCompress.setOnClickListener(v -> {
            // The background and motion matrices are read from the current ProcessView before
            // addRecord runs.
            ImageCropper.compressAndSave(context,
                    processView.getMatrixBg(),
                    processView.getMatrixMotion());
            processView.addRecord();
        });
        // 保存截图
        binding.btnSave.setOnClickListener(v -> {
            ((HomeActivity)getActivity()).clearAds();
            // Assumes the host is HomeActivity; ads are cleared before the permission-guarded
            // capture starts.
            _captureSave();
        });
        // 放大查看当前的美化预览
        binding.imageV.setOnClickListener(v -> {
            openImagePreview();
        });

        binding.btnAlbum.setOnClickListener(v -> {

           AlbumMenu.show(getActivity(), binding.btnAlbum);
        });

        binding.btnMore.setOnClickListener(view -> {
            Navigator.with(getActivity())
                    .startToCameraAlbumForResult(new ProcessPickCallback(ProcessFragment.this));
        });
    }

    @Override
    public void initData() {
        // 抠图画布大小
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;

        // 效果图不存在时，由原图复制一份
        if (!ImageFiles.getFile(ImageFiles.effectImage).exists()) {
            ImageFiles.copyByPath(
                    ImageFiles.getFile(ImageFiles.pickedPhotoPath).getAbsolutePath(),
                    ImageFiles.getFile(ImageFiles.effectImage).getAbsolutePath());
        }
        // 添加抠图画布
        resetProcessView();
        // 开始抠图
        processView.startCutout(true);

        // 初始化预设列表
        initCropList();
    }

    @NeedPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void _captureSave() {
        // The fragment is passed as both this and target, together with the static part that
        // preClinit prepared.
        JoinPoint joinPoint = Factory.makeJP(captureSavePointcut, this, this);
        try {
            // The annotation is read by reflection from this method, which gives the aspect the
            // permission list declared above.
            NeedPermission note = ProcessFragment.class.getDeclaredMethod("_captureSave").getAnnotation(NeedPermission.class);
            // The aspect runs the body in captureProcessView once the permissions are granted.
            PermissionAspect.aspectOf().aroundJoinPoint(new ProcessTask(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648), note);
        } catch (Throwable throwable) {
            // rethrow propagates the original Throwable unchanged, including checked ones, without
            // wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * Static, so the fragment whose views are captured is passed in explicitly.
     */
    public static final void captureProcessView(ProcessFragment fragment, JoinPoint joinPoint) {
        // 对ivProcess截图，生成图片后显示到imageV
        fragment.binding.imageV.setVisibility(View.VISIBLE);
        // The capture runs on the io scheduler and the result is delivered on the main thread;
        // imageUri is only replaced when a uri comes back.
        Observable.just(fragment.binding.ivProcess)
                .map(view -> ImageFiles.captureView(fragment.context, view))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> {
                    if (null != uri) {
                        fragment.imageUri = uri;
                        CaptureAnimator.play(fragment.imageUri, fragment.binding.ivProcess, fragment.binding.imageV, 1500L);
                    }
                });
    }

    // set by preClinit() in the static initializer above
    public static JoinPoint.StaticPart captureSavePointcut;

    /**
     * The static part describes a public void method-execution of _captureSave on this class.
     */
    public static void preClinit() {
        Factory factory = new Factory("ProcessFragment.java", ProcessFragment.class);
        captureSavePointcut = factory
                .makeSJP("method-execution", factory.makeMethodSig("1", "_captureSave", "com.tordatec.meimktds.fragments.ProcessFragment", "", "", "", "void"), 137);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable passes through unchecked; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Both accessors return the same fragment context field.
     */
    public static Context hostContextFrom(ProcessFragment fragment) {
        return fragment.context;
    }

    public static Context contextFrom(ProcessFragment fragment) {
        return fragment.context;
    }

    public void openImagePreview() {
        if (imageUri == null) {
            return;
        }
        // On Lollipop and newer, the preview opens with a shared element transition. The
        // transition name is set on imageV first so that makeSceneTransitionAnimation can read it
        // back. Older versions get a plain preview.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String transitionName = "any";
            ViewCompat.setTransitionName(binding.imageV, transitionName);
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    getActivity(),
                    binding.imageV,
                    binding.imageV.getTransitionName());
            Navigator.with(getActivity()).previewImageWithTransition(imageUri, optionsCompat);
        } else {
            Navigator.with(getActivity())
                    .previewImage(imageUri);
        }
    }

    /**
     * 初始化预设列表
     */
    public final void initCropList() {
        // The items from HomeActivity.getAds() go into a new list, so the adapter holds its own
        // list object rather than the activity's.
        List<CropItem> list = new ArrayList<>();
        for (CropItem item : ((HomeActivity) getActivity()).getAds()) {
            list.add(item);
        }

        cropAdapter = new CropViewMultiListAdapter_PFgm(list);
        cropAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View v, final int position) {
                // 重新替换效果图 再重新进行原图抠取
                switch (((CropItem) adapter.getItem(position)).getType()) {
                    // Only type 3 reacts: the item is read as a PhotoItem, its file replaces the
                    // effect image, and the cutout restarts and redraws on the existing
                    // ProcessView. Other types do nothing.
                    case 3:
                        ImageFiles.copyFile(
                                ImageFiles.getFile(((PhotoItem) adapter.getItem(position)).getPath()),
                                ImageFiles.getFile(ImageFiles.effectImage));
                        processView.startCutout(true);
                        processView.postInvalidate();
                        break;
                }
            }
        });
        binding.rvCropViewList.setAdapter(cropAdapter);
        // 横向列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvCropViewList.setLayoutManager(layoutManager);
    }

    @Override
    public void clearResources() {

    }

    public void resetProcessView() {
        // Clearing first keeps exactly one ProcessView inside ivProcess after each reset.
        if (binding.ivProcess != null) {
            binding.ivProcess.removeAllViews();
        }
        // 添加抠图画布对应布局
        processView = new ProcessView(context);
        processView.setLayoutParams(layoutParams);
        binding.ivProcess.addView(processView);
        // 复制原图生成一张备份图
        ImageFiles.copyByPath(
                ImageFiles.getFile(ImageFiles.pickedPhotoPath).getAbsolutePath(),
                ImageFiles.getFile(ImageFiles.backupImage).getAbsolutePath());
    }
}
