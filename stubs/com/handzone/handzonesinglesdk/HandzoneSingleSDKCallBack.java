// Stand-in for the SDK's callback interface: the reports HandZoneSingleSdkUnity receives.
package com.handzone.handzonesinglesdk;

public interface HandzoneSingleSDKCallBack {
    void onOpenAd();
    void onCloseAd();
    void onPaySuccess(String sku);
    void onInAppQuerySuccess(String sku);
    void onPayFail(String error);
    void onRewardVideoSuccess();
}
