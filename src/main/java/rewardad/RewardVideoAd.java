package rewardad;

/**
 * A rewarded video: loadAd plays it and reports through the callback whether it was earned.
 */
public interface RewardVideoAd {
    void loadAd(Callback callback);

    void destroy();

    interface Callback {
        /** value: Boolean, true when the reward was earned. */
        void onRewardVideoGG(Object value);

        void onRewardVideoGG_Detail(Object value);
    }
}
