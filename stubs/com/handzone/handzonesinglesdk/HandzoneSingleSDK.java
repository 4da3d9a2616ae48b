// Stand-in for the HandZone single SDK. AdMob ads, Google Play billing and Google Play Games leaderboards are
// services that are not rebuilt: ads finish at once, billing always answers unpaid, leaderboards and the banner
// are logged. Store pages and toasts are real.
package com.handzone.handzonesinglesdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.handzone.handzonesinglesdk.model.HandzoneSingleSdkInitConfig;
import com.handzone.handzonesinglesdk.utils.LogUtils;

import java.util.Random;

public class HandzoneSingleSDK {
    protected static HandzoneSingleSDK instance;
    protected HandzoneSingleSDKCallBack callback;
    private Activity activity;
    private HandzoneSingleSdkInitConfig config;
    private boolean bannerShown, bannerTop;

    public static HandzoneSingleSDK getInstance() {
        if (instance == null) instance = new HandzoneSingleSDK();
        return instance;
    }

    public void initSdk(Activity activity, HandzoneSingleSdkInitConfig config) {
        this.activity = activity;
        this.config = config;
        LogUtils.i("initSdk admob app " + config.admob_appId + ", umeng " + config.umeng_appKey + ", rate " + config.google_rate_app_id);
    }

    public void registerCallback(HandzoneSingleSDKCallBack callback) {
        this.callback = callback;
    }

    public void showInterstitial(int type) {
        if (config == null || new Random().nextInt(100) >= config.ad_random) return;
        LogUtils.i("interstitial " + config.admob_interstitialId + " type " + type);
        callback.onOpenAd();
        callback.onCloseAd();
    }

    public void showRewardVideo() {
        if (config == null || !config.openRewardVideo) return;
        LogUtils.i("reward video " + config.admob_rewardVideoId);
        callback.onOpenAd();
        callback.onRewardVideoSuccess();
        callback.onCloseAd();
    }

    public void showBanner() {
        banner(true, bannerTop);
    }

    public void hideBanner() {
        banner(false, bannerTop);
    }

    public void setBannerPos(boolean top) {
        banner(bannerShown, top);
    }

    private void banner(boolean shown, boolean top) {
        if (config == null || !config.openBanner) return;
        bannerShown = shown;
        bannerTop = top;
        LogUtils.i("banner " + config.admob_bannerId + (shown ? " shown" : " hidden") + (top ? " at top" : " at bottom"));
    }

    public void payPayment(String sku) {
        if (config == null) return;
        String error = "Google Play billing is not here: " + sku + " not paid";
        LogUtils.i(error);
        callback.onPayFail(error);
    }

    public void showLeaderboards(String id) {
        if (config != null && config.openRank) LogUtils.i("leaderboard " + id);
    }

    public void submitScore(String id, int score) {
        if (config != null && config.openRank) LogUtils.i("leaderboard " + id + " score " + score);
    }

    public void openMoreGame() {
        if (config != null) view("dev?id=" + config.google_moregame_dev_id);
    }

    public void openRateGame() {
        if (config != null) view("details?id=" + config.google_rate_app_id);
    }

    private void view(String page) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/" + page);
        LogUtils.i("open " + uri);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void showToastMsg(String msg) {
        if (activity == null) return;
        LogUtils.i("toast " + msg);
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.i("onActivityResult " + requestCode + " " + resultCode + " " + data);
    }
}
