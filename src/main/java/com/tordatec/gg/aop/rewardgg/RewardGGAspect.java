/*
 * Singleton aspect that gates a method behind a reward video: the original method runs only when
 * the reward callback reports true. Both advice methods feed _JoinPoint, which finds an activity
 * from the join point target and proceeds directly without one. With a text it first asks for
 * confirmation in an AlertDialog; without one it shows the video at once. After every reward
 * result the reward ad is destroyed through onDestroy.
 */
package com.tordatec.gg.aop.rewardgg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.tordatec.gg.AdGGExt;

import org.aspectj.lang.ProceedingJoinPoint;

import rewardad.RewardVideoAd;

import org.aspectj.lang.NoAspectBoundException;

public class RewardGGAspect {

    // singleton aspect instance, created when the class is initialized
    public static RewardGGAspect ajc$perSingletonInstance = null;
    public static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    public final String TAG=RewardGGAspect.class.getSimpleName();

    public static void ajc$postClinit() {
        ajc$perSingletonInstance = new RewardGGAspect();
    }

    public static RewardGGAspect aspectOf() {
        RewardGGAspect aspect = ajc$perSingletonInstance;
        if (aspect == null) {
            throw new NoAspectBoundException("com.tordatec.gg.aop.rewardgg.RewardGGAspect", ajc$initFailureCause);
        }
        return aspect;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    public void aroundJoinPoint2(ProceedingJoinPoint joinPoint) throws Throwable{
        // A null text means no confirmation dialog.
        _JoinPoint(joinPoint,null);
    }

    public void aroundJoinPoint(ProceedingJoinPoint joinPoint,RewardGG_Dialog note) throws Throwable{
        // Annotation members cannot be null, so this path always shows the dialog, even for an
        // empty value.
        _JoinPoint(joinPoint,note.value());
    }

    public void _JoinPoint(ProceedingJoinPoint joinPoint,String text) throws Throwable{
        FragmentActivity activity = null;
        Object object = joinPoint.getTarget();
        if (object instanceof FragmentActivity) {
            activity = (FragmentActivity) object;
        } else if (object instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) object;
            activity = fragment.getActivity();
        }
        if(activity==null) {
            //直接调用原函数
            joinPoint.proceed();
        }else{

            // Only null skips the dialog; an empty string still shows one, with an empty message.
            if(text!=null){
                dialog_RewardVideoGG(activity,joinPoint,text);
            }else{
                showReward(joinPoint,activity);
            }

        }
    }

    public void dialog_RewardVideoGG(Activity activity,ProceedingJoinPoint joinPoint,String text){
        new AlertDialog.Builder(activity)
                .setTitle("注意:").setMessage(text)
                .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showReward(joinPoint,activity);
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消",new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

                // The negative button only closes the dialog; the original method is not run for
                // this call.
                dialog.dismiss();

            }

        }).create().show();
    }

    /**
     * 显示激励视频广告
     */
    public void showReward(ProceedingJoinPoint joinPoint,Activity activity){
        AdGGExt.getInstance().showRewardVideo(activity, null, new RewardVideoAd.Callback() {
            @Override
            public void onRewardVideoGG(Object value) {

                // The value must be a non-null Boolean: true runs the original method, false skips
                // it. An exception from the original method is printed, not thrown.
                if ((Boolean) value) {
                    try {
                        joinPoint.proceed();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                // Runs whatever the result, so the reward ad is destroyed after each outcome.
                RewardGGAspect.this.onDestroy();
            }

            // Detail results are ignored; only onRewardVideoGG decides whether to proceed.
            @Override
            public void onRewardVideoGG_Detail(Object value) {
            }
        });
    }
    public void onDestroy(){

        AdGGExt.getInstance().destroyReward();
    }

}
