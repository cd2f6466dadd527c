/*
 * Holds one ad configuration record that Gson fills from the JSON reply of the ads endpoint, with
 * each field bound to the snake_case key in its @SerializedName. The record carries ad unit keys
 * for Google Mobile Ads and for the Facebook ad SDK, a network selector, package and timestamp
 * text, and a success code. CustomInterstitialAds reads it through SplashActivity.adsModel:
 * getAdtype picks the network, then getFbInterstitial or getInterstitialKey supplies the unit to
 * load. Every field has a plain getter and setter with no checks.
 */
package com.solmera.hotstar22.Utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsModel {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("app_id")
    @Expose
    private String appId;
    @SerializedName("banner_key")
    @Expose
    private String bannerKey;
    /**
     * Passed as the ad unit id to the Google interstitial in load_GinterstitialAd.
     */
    @SerializedName("interstitial_key")
    @Expose
    private String interstitialKey;
    @SerializedName("rewarded")
    @Expose
    private String rewarded;
    @SerializedName("fb_native")
    @Expose
    private String fbNative;
    @SerializedName("fb_native_banner")
    @Expose
    private String fbNativeBanner;
    /**
     * Placement id handed to the Facebook interstitial constructor in load_interstitialAd.
     */
    @SerializedName("fb_interstitial")
    @Expose
    private String fbInterstitial;
    @SerializedName("fb_banner")
    @Expose
    private String fbBanner;
    @SerializedName("fb_medium_rectangle")
    @Expose
    private String fbMediumRectangle;
    @SerializedName("package_name")
    @Expose
    private String packageName;
    /**
     * Both timestamps stay as the raw text from the reply; nothing here parses them.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Primitive, so a missing or null counter reads as 0 and cannot be told apart from a real
     * zero.
     */
    @SerializedName("counter")
    @Expose
    private int counter;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("redirect_url")
    @Expose
    private String redirectUrl;
    @SerializedName("native_key")
    @Expose
    private String nativeKey;
    /**
     * Selects the network in loadInterstitialAd: "facebook" or an empty string loads the Facebook
     * interstitial, "admob" loads the Google one, and any other value loads neither.
     */
    @SerializedName("adtype")
    @Expose
    private String adtype;
    @SerializedName("tc")
    @Expose
    private String tc;
    /**
     * Boxed, so getSuccess returns null when the reply has no success key, and unboxing that null
     * into an int would throw.
     */
    @SerializedName("success")
    @Expose
    private Integer success;

    /**
     * Takes all 21 values in field declaration order, with counter as int and success as Integer;
     * because most parameters are Strings, two swapped arguments still compile.
     */
    public AdsModel(String id, String appId, String bannerKey, String interstitialKey, String rewarded, String fbNative, String fbNativeBanner, String fbInterstitial, String fbBanner, String fbMediumRectangle, String packageName, String createdAt, String updatedAt, String status, int counter, String image, String redirectUrl, String nativeKey, String adtype, String tc, Integer success) {
        this.id = id;
        this.appId = appId;
        this.bannerKey = bannerKey;
        this.interstitialKey = interstitialKey;
        this.rewarded = rewarded;
        this.fbNative = fbNative;
        this.fbNativeBanner = fbNativeBanner;
        this.fbInterstitial = fbInterstitial;
        this.fbBanner = fbBanner;
        this.fbMediumRectangle = fbMediumRectangle;
        this.packageName = packageName;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.status = status;
        this.counter = counter;
        this.image = image;
        this.redirectUrl = redirectUrl;
        this.nativeKey = nativeKey;
        this.adtype = adtype;
        this.tc = tc;
        this.success = success;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getBannerKey() {
        return bannerKey;
    }

    public void setBannerKey(String bannerKey) {
        this.bannerKey = bannerKey;
    }

    public String getInterstitialKey() {
        return interstitialKey;
    }

    public void setInterstitialKey(String interstitialKey) {
        this.interstitialKey = interstitialKey;
    }

    public String getRewarded() {
        return rewarded;
    }

    public void setRewarded(String rewarded) {
        this.rewarded = rewarded;
    }

    public String getFbNative() {
        return fbNative;
    }

    public void setFbNative(String fbNative) {
        this.fbNative = fbNative;
    }

    public String getFbNativeBanner() {
        return fbNativeBanner;
    }

    public void setFbNativeBanner(String fbNativeBanner) {
        this.fbNativeBanner = fbNativeBanner;
    }

    public String getFbInterstitial() {
        return fbInterstitial;
    }

    public void setFbInterstitial(String fbInterstitial) {
        this.fbInterstitial = fbInterstitial;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public void setFbBanner(String fbBanner) {
        this.fbBanner = fbBanner;
    }

    public String getFbMediumRectangle() {
        return fbMediumRectangle;
    }

    public void setFbMediumRectangle(String fbMediumRectangle) {
        this.fbMediumRectangle = fbMediumRectangle;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getNativeKey() {
        return nativeKey;
    }

    public void setNativeKey(String nativeKey) {
        this.nativeKey = nativeKey;
    }

    public String getAdtype() {
        return adtype;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    public String getTc() {
        return tc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
