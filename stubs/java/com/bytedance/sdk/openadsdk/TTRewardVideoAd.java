// Stand-in for the Pangle (CSJ) ads SDK (com.bytedance.sdk.openadsdk), which no registry here serves and which
// needs the vendor's ad server: a loaded reward video ad (never produced here) and its listener.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public interface TTRewardVideoAd {

    void showRewardVideoAd(Activity activity);

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
