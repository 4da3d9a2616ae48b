/*
 * Bridges a Unity game to an ad, purchase and leaderboard SDK through an Activity. initSdk copies
 * the static settings of HandZoneSingleSdkConfig into an init config, starts the SDK singleton and
 * registers this Activity as its callback. initSdk must run first, because the purchase and
 * leaderboard methods return silently while initConfig is null. The public methods forward Unity's
 * requests to the SDK and turn 1-based item and leaderboard numbers into array indexes. Purchase
 * and reward-video callbacks report back through UnityPlayer.UnitySendMessage to the object named
 * "Sdk".
 */
package com.hz.Android.DesertPixelShot62.handzone;

import android.app.Activity;
import android.content.Intent;

import com.handzone.handzonesinglesdk.HandzoneSingleSDK;
import com.handzone.handzonesinglesdk.HandzoneSingleSDKCallBack;
import com.handzone.handzonesinglesdk.model.HandzoneSingleSdkInitConfig;
import com.handzone.handzonesinglesdk.utils.LogUtils;
import com.unity3d.player.UnityPlayer;

public class HandZoneSingleSdkUnity extends Activity implements HandzoneSingleSDKCallBack{

    private Activity mActivity;
    private HandzoneSingleSdkInitConfig initConfig;

    /**
     * When true, payGoods never reaches the SDK and calls onPaySuccess directly with the chosen
     * SKU.
     */
    private boolean TESE_MODEL =false;  // 测试模式：购买时直接回调支付成功
    //--------------------------------------- sdk 初始化 和 回调方法 ------------------------------------------------
    /**
     *  sdk初始化
     */
    public void initSdk(){
        mActivity = this;
        initConfig = new HandzoneSingleSdkInitConfig();

        initConfig.openRewardVideo = HandZoneSingleSdkConfig.OPEN_REWARD_VIDEO;
        initConfig.openBanner = HandZoneSingleSdkConfig.OPEN_BANNER;
        initConfig.openRank = HandZoneSingleSdkConfig.OPEN_RANK;

        initConfig.ad_random = HandZoneSingleSdkConfig.AD_RANDOM;

        initConfig.admob_appId = HandZoneSingleSdkConfig.ADMOB_APP_ID;
        initConfig.admob_bannerId = HandZoneSingleSdkConfig.ADMOB_BANNER_ID;
        initConfig.admob_interstitialId = HandZoneSingleSdkConfig.ADMOB_INTERSTITIAL_ID;
        initConfig.admob_rewardVideoId = HandZoneSingleSdkConfig.ADMOB_REWARD_VIDEO_ID;

        initConfig.inAppSKUS = HandZoneSingleSdkConfig.GOOGLE_APP_SKUS;
        initConfig.google_moregame_dev_id = HandZoneSingleSdkConfig.GOOGLE_MORE_DEV_ID;
        // The rating target is this app's own package name, not a value from the config class.
        initConfig.google_rate_app_id = getPackageName();
        initConfig.google_leaderboard_ids = HandZoneSingleSdkConfig.GOOGLE_LEADERBOARD_IDS;

        initConfig.umeng_appKey = HandZoneSingleSdkConfig.UMENG_APP_KEY;

        HandzoneSingleSDK.getInstance().initSdk(this,initConfig);
        HandzoneSingleSDK.getInstance().registerCallback(this);
    }
    //广告显示回调
    @Override
    public void onOpenAd() {

    }
    //广告关闭回调
    @Override
    public void onCloseAd() {

    }

    //支付成功回调
    @Override
    public void onPaySuccess(String sku) {

        // A purchase reported before initSdk has no SKU list to match against, so it is dropped
        // and Unity is not told.
        if(initConfig==null){
            return;
        }
        String[] skus = initConfig.inAppSKUS;
        // Trace with the two default SKUs: for "com.demo.iap002", index becomes 1 after the first
        // miss and is set to 1 on the match, so Unity receives "2". An unknown SKU leaves index at
        // the array length (2) after the loop, so Unity receives "3".
        int index = 0;
        for(int i=0, len=skus.length; i<len; i++){
            if(skus[i].equals(sku)){
                index = i;
                break;
            }
            index++;
        }

        // 在这里可以给 用户进行物品铭牌发放后续处理

        index +=1;
        // 通知 Unity 端的回调对象，商品序号从 1 开始
        UnityPlayer.UnitySendMessage("Sdk","SdkCallPaySuccess",String.valueOf(index));
    }
    //查询未处理listener
    @Override
    public void onInAppQuerySuccess(String sku) {
        //在这里可以给 用户进行物品铭牌发放后续处理
    }
    //支付失败回调
    @Override
    public void onPayFail(String error) {

    }
    //激励视频广告成功 回调
    @Override
    public void onRewardVideoSuccess() {
        //在这里可以给用户发放奖励
        // 通知 Unity 端的回调对象
        UnityPlayer.UnitySendMessage("Sdk","SdkCallVideoSuccess","");
    }

    //-------------------------------------  调用sdk 的方法 -----------------------------------------------

    /**
     * 显示插屏广告
     */
    public void showInterstitial(int type){
        // The type value is passed to the SDK unchanged, with no checks here.
        HandzoneSingleSDK.getInstance().showInterstitial(type);}

    /**
     * 显示激励视频广告
     */
    public void showRewardVideo(){
        HandzoneSingleSDK.getInstance().showRewardVideo();
    }

    /**
     * 物品内购
     * @param goodsId 商品的序号，从 1 开始计数
     */
    public void payGoods(int goodsId){

        if(initConfig==null){
            return;
        }
        // goodsId 1 selects index 0, which is "com.demo.iap001" with the default config. A goodsId
        // of 0 or one above the array length throws ArrayIndexOutOfBoundsException.
        String sku = initConfig.inAppSKUS[goodsId-1];
        LogUtils.i("购买物品:"+sku);
        if(TESE_MODEL){
            onPaySuccess(sku);
        }else{
            HandzoneSingleSDK.getInstance().payPayment(sku);
        }
    }

    /**
     * 显示 banner 广告
     */
    public void showBanner(){
        HandzoneSingleSDK.getInstance().showBanner();
    }

    /**
     * 隐藏 banner 广告
     */
    public void hideBanner(){
        HandzoneSingleSDK.getInstance().hideBanner();
    }
    /**
     * 设置banner 广告位置
     * @param alignType 对齐方式，仅处理 0 和 3
     */
    public void setBannerAlignType(int alignType){
        // Only 0 (false) and 3 (true) move the banner. Any other value leaves its position as it
        // was.
        if(alignType==0){
            HandzoneSingleSDK.getInstance().setBannerPos(false);
        }else if(alignType==3){
            HandzoneSingleSDK.getInstance().setBannerPos(true);
        }
    }

    /**
     * 打开GooglePlay 的 排行榜页面
     */
    public void openRank(){
        if(initConfig==null){
            return;
        }
        // Only the first configured leaderboard id is opened, whatever else the array holds.
        HandzoneSingleSDK.getInstance().showLeaderboards(initConfig.google_leaderboard_ids[0]);
    }

    /**
     *  提交分数到排行榜
     * @param rank 排行榜的编号  1，2，3开始计数
     * @param score 分数
     */
    public void submitScoreToRank(int rank,int score){

        if(initConfig==null){
            return;
        }
        // A rank of 1 selects the first id. A rank outside 1 to the array length throws
        // ArrayIndexOutOfBoundsException.
        String leaderboard_id = initConfig.google_leaderboard_ids[rank-1];
        HandzoneSingleSDK.getInstance().submitScore(leaderboard_id,score);
    }

    /**
     * 打开更多游戏
     */
    public void openMoreGames(){
        HandzoneSingleSDK.getInstance().openMoreGame();
    }

    /**
     * 打开游戏评分
     */
    public void openReteGame(){
        HandzoneSingleSDK.getInstance().openRateGame();
    }

    /**
     * 显示Toast 消息
     */
    public void showToastMsg(String msg){
        HandzoneSingleSDK.getInstance().showToastMsg(msg);
    }

    //-------------------重写的方法------------------------------------


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same request code, result code and intent go to the SDK after the Activity's own
        // handling, so the SDK also sees every result that reaches this Activity.
        HandzoneSingleSDK.getInstance().onActivityResult(requestCode,resultCode,data);
    }
}
