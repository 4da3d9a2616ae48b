/*
 * Robolectric tests that drive the HandZoneSingleSdkUnity activity and check what reaches the stub
 * SDK and Unity by reading the Android log, where the stub SDK writes under tag HandzoneSingleSDK
 * and UnityPlayer under tag Unity. Several tests change a static field of HandZoneSingleSdkConfig,
 * call initSdk, then set the field to another value before the call under test, so they pass only
 * if the values are taken at init. PaidSdk takes the SDK singleton's place so that payments
 * succeed, and the @After step clears it so that later tests get the stub's unpaid billing again.
 */
package com.hz.Android.DesertPixelShot62.handzone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.handzone.handzonesinglesdk.HandzoneSingleSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class HandZoneSingleSdkUnityTest {
    /**
     * JUnit makes a new test instance for each test method, so every test starts with a newly
     * created and set-up activity.
     */
    private final HandZoneSingleSdkUnity activity = Robolectric.buildActivity(HandZoneSingleSdkUnity.class).setup().get();

    /** Answers paid, which the billing stand-in never does. */
    static class PaidSdk extends HandzoneSingleSDK {
        /**
         * Setting the static instance makes getInstance return this object, so it has to be
         * created before initSdk, as paidGoodsAreReportedToUnityByNumber does.
         */
        PaidSdk() { instance = this; }
        static void forget() { instance = null; }
        /**
         * Answers onPaySuccess with the same sku at once, skipping the config check and the
         * onPayFail of the stub; callback is whatever registerCallback stored last.
         */
        @Override public void payPayment(String sku) { callback.onPaySuccess(sku); }
    }

    /**
     * The static instance outlives the test, so without this step getInstance would keep handing
     * PaidSdk to later tests.
     */
    @After
    public void forgetSdk() {
        PaidSdk.forget();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /**
     * Throws IndexOutOfBoundsException when nothing was logged under the SDK tag.
     */
    private static String sdkLog() {
        List<String> logs = logs("HandzoneSingleSDK");
        return logs.get(logs.size() - 1);
    }

    /**
     * Reads the ACTION_VIEW intent that the stub's view started; if no activity was started, the
     * null intent throws here.
     */
    private String startedUrl() {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void initSdkHandsConfigAndPackageToSdk() {
        activity.initSdk();
        assertEquals("initSdk admob app YOUR_ADMOB_APP_ID, umeng YOUR_UMENG_APP_KEY, rate com.hz.Android.DesertPixelShot62", sdkLog());
    }

    @Test
    public void paidGoodsAreReportedToUnityByNumber() {
        new PaidSdk();
        activity.initSdk();
        activity.payGoods(2);
        // Goods number 2 becomes a sku that PaidSdk echoes back, and Unity receives the number 2
        // rather than the sku.
        assertEquals(List.of("Sdk.SdkCallPaySuccess(2)"), logs("Unity"));
    }

    @Test
    public void goodsNumbersStartAtOneAndUnpaidIsNotReported() {
        activity.initSdk();
        activity.payGoods(1);
        assertEquals("Google Play billing is not here: com.demo.iap001 not paid", sdkLog());
        assertEquals(List.of(), logs("Unity"));
    }

    @Test
    public void paySuccessSendsGoodsNumberAndOnePastTheListForUnknownSku() {
        activity.initSdk();
        activity.onPaySuccess("com.demo.iap001");
        activity.onPaySuccess("com.demo.unknown");
        // A known sku maps back to its one-based number, and an unknown sku gets one past the
        // list, here 3 for a list of two.
        assertEquals(List.of("Sdk.SdkCallPaySuccess(1)", "Sdk.SdkCallPaySuccess(3)"), logs("Unity"));
    }

    @Test
    public void rewardVideoIsReportedAndSwitchIsReadAtInit() {
        HandZoneSingleSdkConfig.OPEN_REWARD_VIDEO = true;
        activity.initSdk();
        HandZoneSingleSdkConfig.OPEN_REWARD_VIDEO = false;
        activity.showRewardVideo();
        assertEquals(List.of("Sdk.SdkCallVideoSuccess()"), logs("Unity"));
    }

    @Test
    public void interstitialShowsItsAd() {
        // With 100, nextInt(100), which gives 0 to 99, is always below ad_random, so the stub
        // never skips the ad. The 80 set after init would skip about one call in five if it
        // reached the SDK.
        HandZoneSingleSdkConfig.AD_RANDOM = 100;
        activity.initSdk();
        HandZoneSingleSdkConfig.AD_RANDOM = 80;
        activity.showInterstitial(1);
        assertEquals("interstitial YOUR_ADMOB_INTERSTITIAL_ID type 1", sdkLog());
    }

    @Test
    public void bannerShowsHidesAndMovesOnlyForZeroAndThree() {
        activity.initSdk();
        activity.showBanner();
        activity.setBannerAlignType(3);
        activity.setBannerAlignType(1);
        activity.hideBanner();
        activity.setBannerAlignType(0);
        // Trace: showBanner gives shown at bottom because bannerTop starts false; type 3 moves it
        // to the top; type 1 logs nothing; hideBanner keeps it at the top; type 0 moves it to the
        // bottom. skip(1) drops the initSdk line.
        assertEquals(List.of("shown at bottom", "shown at top", "hidden at top", "hidden at bottom"),
                logs("HandzoneSingleSDK").stream().skip(1).map(l -> l.replace("banner YOUR_ADMOB_BANNER_ID ", "")).collect(Collectors.toList()));
    }

    @Test
    public void openRankShowsFirstLeaderboard() {
        HandZoneSingleSdkConfig.OPEN_RANK = true;
        activity.initSdk();
        HandZoneSingleSdkConfig.OPEN_RANK = false;
        activity.openRank();
        assertEquals("leaderboard YOUR_LEADERBOARD_ID", sdkLog());
    }

    @Test
    public void scoreGoesToOneBasedRank() {
        // The list is swapped only around initSdk, so rank 2 still reaching "second" shows that
        // ranks are one-based and that the ids are taken at init.
        String[] ids = HandZoneSingleSdkConfig.GOOGLE_LEADERBOARD_IDS;
        HandZoneSingleSdkConfig.GOOGLE_LEADERBOARD_IDS = new String[]{"first", "second"};
        HandZoneSingleSdkConfig.OPEN_RANK = true;
        activity.initSdk();
        HandZoneSingleSdkConfig.OPEN_RANK = false;
        HandZoneSingleSdkConfig.GOOGLE_LEADERBOARD_IDS = ids;
        activity.submitScoreToRank(2, 500);
        assertEquals("leaderboard second score 500", sdkLog());
    }

    @Test
    public void moreGamesOpensDeveloperPage() {
        activity.initSdk();
        activity.openMoreGames();
        assertEquals("https://play.google.com/store/apps/dev?id=YOUR_GOOGLE_DEV_ID", startedUrl());
    }

    @Test
    public void rateGameOpensOwnStorePage() {
        activity.initSdk();
        activity.openReteGame();
        assertEquals("https://play.google.com/store/apps/details?id=com.hz.Android.DesertPixelShot62", startedUrl());
    }

    @Test
    public void toastShowsMessage() {
        activity.initSdk();
        activity.showToastMsg("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activityResultIsHandedToSdk() {
        activity.initSdk();
        activity.onActivityResult(7, Activity.RESULT_OK, new Intent("done"));
        // RESULT_OK is -1, and the Intent prints in its toString form.
        assertEquals("onActivityResult 7 -1 Intent { act=done }", sdkLog());
    }

    @Test
    public void callsBeforeInitSdkDoNothing() {
        // None of these calls throws before initSdk, and nothing reaches Unity.
        activity.payGoods(1);
        activity.openRank();
        activity.submitScoreToRank(1, 500);
        activity.onPaySuccess("com.demo.iap001");
        assertEquals(List.of(), logs("Unity"));
    }
}
