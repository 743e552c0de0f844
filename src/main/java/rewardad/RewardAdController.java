/*
 * Loads and plays a rewarded video ad through an AdRewardManager on top of the GMMediationAdSdk
 * mediation SDK, and reports to a caller whether the user earned the reward. The constructor
 * builds the listeners first and then the manager whose load callback drives playback. loadAd
 * stores the caller's callback and starts a load; once the video is cached, showRewardAd attaches
 * the listeners and plays it. onRewardVerify sets the shared rewarded flag, and rewardListener's
 * close hands it to the callback and clears it, while a failed load reports false.
 */
package rewardad;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.ads.demo.manager.AdRewardManager;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TToast;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.tordatec.gg.R;

import java.util.Map;

import rewardad.RewardVideoAd;

public class RewardAdController implements RewardVideoAd {
	public final Activity activity;
	public String unitId;
	/**
	 * Passed unchanged to loadAdWithCallback on each load.
	 */
	public int orientation = 2;
	public AdRewardManager adManager;
	public GMRewardedAdListener rewardListener;
	public GMRewardedAdListener playAgainListener;
	/**
	 * Set by loadAd; the close and load-failure handlers call it without a null check, so loadAd
	 * must run before either can fire.
	 */
	public RewardVideoAd.Callback callback;
	/**
	 * Set by onRewardVerify in both listeners, and reported then cleared by rewardListener's
	 * close.
	 */
	public boolean rewarded;
	/**
	 * Gate for showRewardAd: true after a load or cache callback, false after a failed load, a new
	 * loadAd or a show.
	 */
	public boolean adReady;
	/**
	 * Set by loadAd; enables the automatic show on cache and the failure report on a failed load.
	 */
	public boolean loadRequested;

	/**
	 * createListeners runs before createAdManager, so both listeners exist by the time a cached ad
	 * triggers showRewardAd.
	 */
	public RewardAdController(Activity activity) {
		this.activity = activity;
		GMMediationAdSdk.requestPermissionIfNecessary(activity);
		unitId = activity.getResources().getString(R.string.reward_bidding_unit_id);
		createListeners();
		createAdManager();
	}

	@Override
	public void destroy() {
		if (adManager != null) {
			adManager.destroy();
		}
	}

	@Override
	public void loadAd(RewardVideoAd.Callback callback) {
		this.callback = callback;
		adReady = false;
		loadRequested = true;
		adManager.loadAdWithCallback(unitId, orientation);
		rewarded = false;
	}

	public void createAdManager() {
		adManager = new AdRewardManager(
			activity,
			new GMRewardedAdLoadCallback() {
				@Override
				public void onRewardVideoAdLoad() {
					// adReady is set on load as well as on cache, but showRewardAd still checks
					// the ad's own isReady before showing.
					adReady = true;
					adManager.printLoadAdInfo();
					adManager.printLoadFailAdnInfo();
				}

				@Override
				public void onRewardVideoCached() {
					adReady = true;
					TToast.show(activity, "激励视频素材缓存成功！");
					if (loadRequested) {
						showRewardAd();
					}
				}

				@Override
				public void onRewardVideoLoadFail(AdError error) {
					adReady = false;
					adManager.printLoadFailAdnInfo();
					// A failed load requested through loadAd still reports once, with no reward.
					if (loadRequested) {
						callback.onRewardVideoGG(false);
					}
				}
			}
		);
	}

	/**
	 * Both listeners set the shared rewarded flag on verification, but only rewardListener calls
	 * the callback on close; playAgainListener only shows toasts when it closes.
	 */
	public void createListeners() {
		rewardListener = new GMRewardedAdListener() {
			@Override
			public void onRewardedAdShow() {
				TToast.show(activity, "激励onRewardedAdShow！");
			}

			@Override
			public void onRewardedAdShowFail(AdError error) {
				if (error == null) return;
				TToast.show(activity, "激励onRewardedAdShowFail！ errCode: " + error.code + ", errMsg: " + error.message);
			}

			@Override
			public void onRewardClick() {
				TToast.show(activity, "激励onRewardClick！");
			}

			@Override
			public void onRewardedAdClosed() {
				TToast.show(activity, "激励onRewardedAdClosed！");
				callback.onRewardVideoGG(rewarded);
				rewarded = false;
			}

			@Override
			public void onVideoComplete() {
				TToast.show(activity, "激励onVideoComplete！");
			}

			@Override
			public void onVideoError() {
				TToast.show(activity, "激励onVideoError！");
			}

			@Override
			public void onRewardVerify(RewardItem rewardItem) {
				Map<String, Object> customData = rewardItem.getCustomData();
				if (customData != null) {
					Boolean rewardVerify = (Boolean) customData.get("isGroMoreServerSideVerify");
					// With server-side verification the reward is confirmed through
					// rewardItem.rewardVerify() and reported on close as well.
					if (rewardVerify != null && rewardVerify) {
						//当开发者后台开启了服务端验证,并且验证成功后，执行 rewardItem.rewardVerify()
						rewardItem.rewardVerify();
						rewarded = true;

						Integer reason = (Integer) customData.get("reason");
						if (reason != null) {
							Logger.d("RewardVideoGG_csj", "rewardItem，开发者服务器回传的reason，开发者不传时为空");
						}

						Integer code = (Integer) customData.get("errorCode");
						if (code != null) {
							String msg = (String) customData.get("errorMsg");
							Logger.d("RewardVideoGG_csj", "rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:" + code + ", errMsg: " + msg);
						}

						String gromoreExtra = (String) customData.get("gromoreExtra");
						Logger.d("RewardVideoGG_csj", "rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + gromoreExtra);

						String transId = (String) customData.get("transId");
						Logger.d("RewardVideoGG_csj", "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + transId);
					} else {
						rewarded = true;
						String adnName = (String) customData.get("adnName");
						if (!TextUtils.isEmpty(adnName)) {
							switch (adnName) {
								case "gdt":
									Logger.d("RewardVideoGG_csj", "rewardItem gdt: " + customData.get("transId"));
									break;
								default:
									break;
							}
						}
					}
				}
				TToast.show(activity, "onRewardVerify！");
			}

			@Override
			public void onSkippedVideo() {

			}
		};

		// Attached as the play-again listener; since it writes the same rewarded field, a reward
		// verified here counts toward what rewardListener's close reports next.
		playAgainListener = new GMRewardedAdListener() {
			@Override
			public void onRewardedAdShow() {
				TToast.show(activity, "激励onRewardedAdShow！");
			}

			@Override
			public void onRewardedAdShowFail(AdError error) {
				if (error == null) return;
				TToast.show(activity, "激励onRewardedAdShowFail！ errCode: " + error.code + ", errMsg: " + error.message);
			}

			@Override
			public void onRewardClick() {
				TToast.show(activity, "激励onRewardClick！");
			}

			@Override
			public void onRewardedAdClosed() {
				TToast.show(activity, "激励onRewardedAdClosed！");
			}

			@Override
			public void onVideoComplete() {
				TToast.show(activity, "激励onVideoComplete！");
			}

			@Override
			public void onVideoError() {
				TToast.show(activity, "激励onVideoError！");
			}

			@Override
			public void onRewardVerify(RewardItem rewardItem) {
				Map<String, Object> customData = rewardItem.getCustomData();
				if (customData != null) {
					Boolean rewardVerify = (Boolean) customData.get("isGroMoreServerSideVerify");
					if (rewardVerify != null && rewardVerify) {
						//当开发者后台开启了服务端验证,并且验证成功后，执行 rewardItem.rewardVerify()
						rewardItem.rewardVerify();
						rewarded = true;

						Integer reason = (Integer) customData.get("reason");
						if (reason != null) {
							Logger.d("RewardVideoGG_csj", "rewardItem，开发者服务器回传的reason，开发者不传时为空");
						}

						Integer code = (Integer) customData.get("errorCode");
						if (code != null) {
							String msg = (String) customData.get("errorMsg");
							Logger.d("RewardVideoGG_csj", "rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:" + code + ", errMsg: " + msg);
						}

						String gromoreExtra = (String) customData.get("gromoreExtra");
						Logger.d("RewardVideoGG_csj", "rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + gromoreExtra);

						String transId = (String) customData.get("transId");
						Logger.d("RewardVideoGG_csj", "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + transId);
					} else {
						rewarded = true;
						String adnName = (String) customData.get("adnName");
						if (!TextUtils.isEmpty(adnName)) {
							switch (adnName) {
								case "gdt":
									Logger.d("RewardVideoGG_csj", "rewardItem gdt: " + customData.get("transId"));
									break;
								default:
									break;
							}
						}
						if (customData != null) {
							String rewardType = ((String) (customData.get("rewardType")));
							Bundle extraInfo = (Bundle) (customData.get("extraInfo"));
						}
					}
				}
				TToast.show(activity, "onRewardVerify！");
			}

			@Override
			public void onSkippedVideo() {

			}
		};
	}

	/**
	 * Checks in order that a load or cache has happened, that a manager exists and that the SDK's
	 * ad object is present and ready, showing a toast and returning at the first failed check.
	 */
	public final void showRewardAd() {
		if (!adReady) {
			TToast.show(activity, "请先加载广告");
			return;
		}

		if (adManager == null) {
			TToast.show(activity, "请先加载广告");
			return;
		}

		if (adManager.getGMRewardAd() == null || !adManager.getGMRewardAd().isReady()) {
			TToast.show(activity, "当前广告不满足show的条件");
			return;
		}

		// Both listeners are attached before showRewardAd, so events from this play reach them.
		adManager.getGMRewardAd().setRewardAdListener(rewardListener);
		adManager.getGMRewardAd().setRewardPlayAgainListener(playAgainListener);
		adManager.getGMRewardAd().showRewardAd(activity);
		adManager.printSHowAdInfo();
		// Cleared after showing, so a second call before a new load shows a toast instead of
		// replaying the ad.
		adReady = false;
	}
}
