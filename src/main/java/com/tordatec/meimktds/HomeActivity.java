/*
 * Home screen that sends the user to crop or process a picked photo, keeps an ad banner and native
 * ads refreshed, and reacts to photo-save and ad events posted on LiveDataBus. Both feature
 * buttons require the privacy flag, which is read from preferences and kept in step with the check
 * box. The process button also goes through a reward-ad dialog until a preference flag records
 * that it was shown. The reward and exit methods hand a closure to an aspect's around advice, so
 * their real bodies, the static aroundBody methods, run only when the advice invokes that closure.
 */
package com.tordatec.meimktds;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tordatec.baselibrary.baseviews.BaseActivity_VB;
import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.gg.GlobalAd;
import com.tordatec.gg.aop.appexitgg.AppexitGG;
import com.tordatec.gg.aop.appexitgg.AppexitGGAspect;
import com.tordatec.gg.aop.rewardgg.RewardGG_Dialog;
import com.tordatec.gg.aop.rewardgg.RewardGGAspect;
import com.tordatec.gg.csj.nativeExpressGGList.GetNativeCSJ;
import com.tordatec.meimktds.databinding.ActivityHomeMeimktdsBinding;
import com.tordatec.meimktds.fragments.ProcessFragment;
import com.zhpan.bannerview.BannerViewPager;

import bannerpage.BannerInflater;

import photoedit.CropFragment;

import screen.ScreenUtils;
import common.Preferences;
import base.RouterHelper;

import entity.CropItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import banner.BannerClickListener;

import navigation.Navigator;

import files.ImageFiles;

import callback.ImagePickCallback;

import model.PhotoItem;

import events.EventMessage;

/**
 * Registered with ARouter under this path, so other modules can open it by the string alone.
 */
@Route(path = "/comcayermeimktds/HomeActivity")
public class HomeActivity extends BaseActivity_VB<ActivityHomeMeimktdsBinding> {

    /**
     * Only stored and returned by setPhotoPath and getPhotoPath.
     */
    public String photoPath = null;
    public BannerViewPager bannerPager;
    /**
     * Created in initViews; addAd, getAds and clearAds need that to have run first.
     */
    public ArrayList<CropItem> adList;
    /**
     * Read from the "sp_privacy" preference with a default of true, so a first launch counts as
     * agreed until the box is unchecked.
     */
    public boolean privacyAgreed;
    public CheckBox privacyCheckBox;
    /**
     * Preference key whose stored true value lets the process button skip the reward dialog.
     */
    public String rewardSpKey = "sp_reward";

    public static JoinPoint.StaticPart rewardVideoPointcut;
    public static JoinPoint.StaticPart onRewardVideoPointcut;
    public static JoinPoint.StaticPart exitPointcut;

    static {
        preClinit();
    }

    /**
     * Builds the static join points of the woven methods; it must run before any of them.
     */
    public static void preClinit() {
        Factory factory = new Factory("HomeActivity.java", HomeActivity.class);
        // The modifier strings follow java.lang.reflect.Modifier, "1" for the public reward
        // methods and "2" for the private _exit.
        rewardVideoPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dialog_RewardVideoGG", "com.tordatec.meimktds.HomeActivity", "", "", "", "void"), 153);
        onRewardVideoPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRewardVideo", "com.tordatec.meimktds.HomeActivity", "android.view.View", "v", "", "void"), 162);
        exitPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_exit", "com.tordatec.meimktds.HomeActivity", "", "", "", "void"), 222);
    }

    /**
     * The unchecked generic cast lets any Throwable from the advice, checked ones included, leave
     * methods that declare none; the RuntimeException return type lets callers write throw
     * rethrow(t) so the branch ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Closures that carry the activity, the arguments and the join point into the woven bodies.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            dialog_RewardVideoGG_aroundBody0((HomeActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            onRewardVideo_aroundBody2((HomeActivity) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    public static class AjcClosure5 extends AroundClosure {
        public AjcClosure5(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            _exit_aroundBody4((HomeActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    public enum PhotoUse {
        Use_CFgm_Bg,
        Use_PFgm_Bg,
        Use_PFgm_Crop
    }

    /**
     * Only uris.get(0) is copied to ImageFiles.pickedPhotoPath, so the callback expects at least
     * one URI; the copy finishes before ProcessFragment replaces the container content.
     */
    public void pickPhotoForProcess() {
        Navigator.with(this)
                .startToCameraAlbumForResult(new ImagePickCallback<Uri>() {
                    @Override
                    public void onResult(List<Uri> uris) {
                        ImageFiles.copyUriToPath(HomeActivity.this, uris.get(0), ImageFiles.pickedPhotoPath);
                        replaceFragment(R.id.home_container, new ProcessFragment(), "ProcessFragment");
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void setPhotoPath(String path) {
        this.photoPath = path;
    }

    public void addAd(PhotoItem ad) {
        adList.add(ad);
    }

    /**
     * Runs on every resume, on the "destroyTempGGBeans" bus message and after the exit advice
     * proceeds; the null check covers calls before initViews has built the banner.
     */
    public final void refreshAd() {
        // 确保 bannerPager 已初始化
        if (bannerPager == null) {
            return;
        }

        if (GlobalAd.getInstance().getAdList() != null && GlobalAd.getInstance().getAdList().size() > 0) {
            mBinding.ggHome.setVisibility(View.VISIBLE);
            bannerPager.refreshData(GlobalAd.getInstance().getBannerList());
            // With one banner ad or fewer, two native slots fill the space; with none at all the
            // first slot asks for 2 ads.
            if (GlobalAd.getInstance().getAdList().size() <= 1) {
                loadNativeAd(1, ScreenUtils.screenWidth, false);
                loadNativeAd(1, ScreenUtils.screenWidth, true);
            }
        } else {
            loadNativeAd(2, ScreenUtils.screenWidth, false);
            loadNativeAd(1, ScreenUtils.screenWidth, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAd();
    }

    public final void pickPhotoForCrop() {
        Navigator.with(this)
                .startToCameraAlbumForResult(new ImagePickCallback<Uri>() {
                    @Override
                    public void onResult(List<Uri> uris) {
                        // Same flow as pickPhotoForProcess, but CropFragment takes the container
                        // after the first URI is copied.
                        ImageFiles.copyUriToPath(HomeActivity.this, uris.get(0), ImageFiles.pickedPhotoPath);
                        replaceFragment(R.id.home_container, new CropFragment(), "CropFragment");
                    }

                    @Override
                    public void onCancel() {}
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the temporary image directory and clears the shared GlobalAd state, which any
        // other screen reading GlobalAd also sees.
        ImageFiles.deleteDir(ImageFiles.getTempDir());
        GlobalAd.getInstance().clear();
    }

    @RewardGG_Dialog("第一次使用此功能将有短视频广告。")
    public void dialog_RewardVideoGG() {
        JoinPoint joinPoint = Factory.makeJP(rewardVideoPointcut, this, this);
        try {
            RewardGGAspect.aspectOf().aroundJoinPoint(new AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648),
                    HomeActivity.class.getDeclaredMethod("dialog_RewardVideoGG").getAnnotation(RewardGG_Dialog.class));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void dialog_RewardVideoGG_aroundBody0(HomeActivity activity, JoinPoint joinPoint) {
        // Storing the flag first means every later press of the compress button goes straight to
        // the picker.
        Preferences.put(activity.rewardSpKey, true);
        activity.pickPhotoForProcess();
    }


    @RewardGG_Dialog("感谢惠顾广告！继续吗？")
    public void onRewardVideo(View v){
        JoinPoint joinPoint = Factory.makeJP(onRewardVideoPointcut, this, this, v);
        try {
            RewardGGAspect.aspectOf().aroundJoinPoint(new AjcClosure3(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648),
                    HomeActivity.class.getDeclaredMethod("onRewardVideo", View.class).getAnnotation(RewardGG_Dialog.class));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onRewardVideo_aroundBody2(HomeActivity activity, View v, JoinPoint joinPoint) {
    }

    @Override
    public void onSetupComplete() {

    }

    @Override
    public void initListeners() {
        // Crop needs only the privacy flag; compress below needs it and, on first use, the reward
        // dialog.
        mBinding.btnHomecrop.setOnClickListener(v -> {
                if (!privacyAgreed) {
                    showPrivacyDialog();
                    return;
                }
                pickPhotoForCrop();
        });

        mBinding.btnHomecompress.setOnClickListener(v -> {

            if (!privacyAgreed) {
                showPrivacyDialog();
                return;
            }

            // The reward dialog is only shown until its flag has been stored.
            boolean rewardShown = Preferences.get(rewardSpKey, false);

            if (rewardShown) {

                pickPhotoForProcess();
            } else {
                // 激励视频广告。
                dialog_RewardVideoGG();

            }

        });

        mBinding.btnExit.setOnClickListener(v -> {
            _exit();
        });

        // Only the "destroyTempGGBeans" message triggers a refresh; other strings are ignored, and
        // message.equals means a posted value must not be null.
        LiveDataBus.get()
                .with("key_com.tordatec.gg.GlobalAd", String.class)
                .observe(this, message -> {

                    if (message.equals("destroyTempGGBeans")) {
                        refreshAd();
                    }

                });
    }

    // Wrapped by the AppexitGG aspect.
    @AppexitGG
    private void _exit() {
        // The advice receives a closure whose body, _exit_aroundBody4, only calls refreshAd;
        // nothing here finishes the activity.
        JoinPoint joinPoint = Factory.makeJP(exitPointcut, this, this);
        try {
            AppexitGGAspect.aspectOf().doAppexitGGMethod(new AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648),
                    HomeActivity.class.getDeclaredMethod("_exit").getAnnotation(AppexitGG.class));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void _exit_aroundBody4(HomeActivity activity, JoinPoint joinPoint) {
        activity.refreshAd();
    }

    @Override
    public void initViews() {

        // The banner container stays hidden until refreshAd or a native ad result finds a
        // non-empty ad list.
        mBinding.ggHome.setVisibility(View.GONE);

        bannerPager = BannerInflater.create(this).inflateBannerPager(mBinding.ggHome);
        bannerPager.setAdapter(new BannerClickListener(this));
        bannerPager.setLifecycleRegistry(getLifecycle());
        bannerPager.setInterval(2000);
        // create() comes after the adapter, lifecycle and two-second interval are set, so the
        // banner is built with all of them.
        bannerPager.create();

        // The list must exist before loadAds and before any addAd call.
        adList = new ArrayList<>();
        loadAds();

        privacyCheckBox = findViewById(R.id.privacy_checkbox);
        privacyAgreed = Preferences.get("sp_privacy", true);

        privacyCheckBox.setChecked(privacyAgreed);
        // The field and the preference are updated together, so the buttons and the next launch
        // see the same choice.
        privacyCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                Toast.makeText(this, "已同意！....."+buttonView.getText().toString(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "没同意！", Toast.LENGTH_LONG).show();
            }

            privacyAgreed = isChecked;
            Preferences.put("sp_privacy", isChecked);
        });

        observePhotoSaveEvents();
    }

    // 创建并显示对话框的方法
    public void showPrivacyDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("")
                .setMessage("请您仔细阅读《用户协议》和《隐私政策》！只有勾选同意后方能继续操作，谢谢！")
                .setPositiveButton("关闭对话框", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The public void name(View) shape of these navigators fits an XML android:onClick handler;
     * each opens a route by its ARouter path.
     */
    public void onPrivacySetting(View view) {
        RouterHelper.navigate("/comcayerprivacy/MoreActivity");
    }

    public void onPrivacyPolicy(View view) {
        RouterHelper.navigate("/comcayerprivacy/PrivacyPolicyActivity");
    }

    public void onUserTerms(View view) {
        RouterHelper.navigate("/comcayerprivacy/TermsActivity");
    }

    /**
     * updatePhotos copies the edited photo to the message's target path; shareUri exports the file
     * at the message's path to a new .jpg; shareUri2 keeps only the file name of that path before
     * resolving it. Other types are ignored.
     */
    public void observePhotoSaveEvents() {

        LiveDataBus.get()
                .with("key_PhotoSave", EventMessage.class)
                .observe(this, message -> {

                    if (message.getType() == EventMessage.updatePhotos) {

                        ImageFiles.copyFile(ImageFiles.getFile(ImageFiles.editedPhotoPath), ImageFiles.getFile(message.getTargetPath()));

                    } else if (message.getType() == EventMessage.shareUri) {
                        ImageFiles.exportFile(this,ImageFiles.getFile(message.getFilePath()),ImageFiles.newFile(".jpg"));

                    } else if (message.getType() == EventMessage.shareUri2) {
                        String photoStr = message.getFilePath();
                        ImageFiles.exportFile(this,ImageFiles.getFile(new File(photoStr).getName()),ImageFiles.newFile(".jpg"));
                    }
                });
    }

    /**
     * GetNativeCSJ is a shared instance, so each call binds it and sets the count, width and
     * express mode again before subscribing. Loading runs on the io scheduler and results arrive
     * on the main thread, where the banner is refreshed from GlobalAd rather than from the
     * delivered ads.
     */
    public final void loadNativeAd(int adCount, int adWidth, boolean expressEnabled) {

        GetNativeCSJ adLoader = GetNativeCSJ.getInstance();
        adLoader.bindLifecycle(getLifecycle());

        adLoader.configure(adCount, adWidth, expressEnabled);

        adLoader.observeAds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ads -> {
                    if (bannerPager != null && GlobalAd.getInstance().getAdList() != null && GlobalAd.getInstance().getAdList().size() > 0) {

                        mBinding.ggHome.setVisibility(View.VISIBLE);
                        bannerPager.refreshData(GlobalAd.getInstance().getBannerList());
                    }

                });

    }

    /**
     * Returns the live list, so changes made by callers show up here.
     */
    public ArrayList<CropItem> getAds() {
        return adList;
    }

    public void clearAds() {
        adList.clear();
    }

    public void loadAds() {
    }

    public String getPhotoPath() {
        return this.photoPath;
    }

    @Override
    public void onBackPressed() {
        // With no fragments on the back stack, back goes through the same exit advice as the exit
        // button; otherwise only the top fragment is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            _exit();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

}
