package com.hz.Android.DesertPixelShot62.handzone;

/**
 * Scalar values are read once when initSdk runs; changing them later does not reach the SDK.
 */
public class HandZoneSingleSdkConfig {

    //开关配置
    public static boolean OPEN_REWARD_VIDEO = false; //开启激励视频
    public static boolean OPEN_BANNER = true; //开启 横幅广告
    public static boolean OPEN_RANK = false; //开启 google play 的排行榜

    /*
    广告出现频率控制
     */
    public static int AD_RANDOM = 80;

    public static String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID"; // admob 的 appId
    public static String ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID"; // admob 的 横幅广告 id
    public static String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID"; // admob 的 插屏广告 id
    public static String ADMOB_REWARD_VIDEO_ID = "YOUR_ADMOB_REWARD_VIDEO_ID";// admob 激励视频广告 id

    /**
     * The order here sets the goods numbers Unity uses: element n-1 is goods n.
     */
    public static String[] GOOGLE_APP_SKUS = new String[]{"com.demo.iap001", "com.demo.iap002"}; //谷歌内购商品列表
    public static String GOOGLE_MORE_DEV_ID = "YOUR_GOOGLE_DEV_ID"; //google 更多游戏的 DevId

    /**
     * Element n-1 is rank n; openRank shows only element 0.
     */
    public static String[] GOOGLE_LEADERBOARD_IDS = new String[]{"YOUR_LEADERBOARD_ID"}; //排行榜的 id列表

    public static String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"; //从 Umeng 获取
}
