// Stand-in for the GroMore SDK's RewardItem.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    Map<String, Object> getCustomData();

    void rewardVerify();
}
