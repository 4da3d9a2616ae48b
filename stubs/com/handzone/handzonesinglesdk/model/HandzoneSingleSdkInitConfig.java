// Stand-in for the SDK's init config (the SDK is not served by any registry): the fields initSdk sets.
package com.handzone.handzonesinglesdk.model;

public class HandzoneSingleSdkInitConfig {
    public boolean openRewardVideo, openBanner, openRank;
    public int ad_random;
    public String admob_appId, admob_bannerId, admob_interstitialId, admob_rewardVideoId;
    public String[] inAppSKUS;
    public String google_moregame_dev_id, google_rate_app_id;
    public String[] google_leaderboard_ids;
    public String umeng_appKey;
}
