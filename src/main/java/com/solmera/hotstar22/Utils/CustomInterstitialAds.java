/*
 * Loads and shows full-screen interstitial ads from either the Facebook ad SDK or Google Mobile
 * Ads, choosing the network from SplashActivity.adsModel. Static flags on SplashActivity drive
 * control: splashAds moves from 0 (no ad shown) to 1 (splash ad showing) to 2 (MainActivity
 * started), and load_cat and exit_int, when 1, decide what follows an ad closing. The ad objects
 * and the ads flag are static, so every instance shares the last loaded ad. Nothing loads until
 * SplashActivity.adsModel is set, because both loaders read their keys from it.
 */
package com.solmera.hotstar22.Utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solmera.hotstar22.ExitActivity;
import com.solmera.hotstar22.MainActivity;
import com.solmera.hotstar22.R;
import com.solmera.hotstar22.SplashActivity;
import com.solmera.hotstar22.Utils.Widget.LoadingDialog;

public class CustomInterstitialAds {
    Context context;
    public static com.facebook.ads.InterstitialAd interstitialAd;
    public static InterstitialAd ginterstitialAd;
    public static String url = "https://win.quiz.example/intro";
    /**
     * True after the latest load succeeded and false after it failed, on either network.
     */
    public static boolean ads = true;
    LoadingDialog loadingDialog;
    public static boolean fb_inters_ads = true;

    /**
     * Each instance gets its own LoadingDialog, which the load and close paths dismiss once the
     * splash flow ends or fails.
     */
    public CustomInterstitialAds(Context context) {
        this.context = context;
        loadingDialog = new LoadingDialog(context);
    }

    /**
     * When SplashActivity.res_ads is false this only dismisses the loading dialog; when res_ads is
     * true but adsModel is still null it does nothing.
     */
    public void loadInterstitialAds() {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel != null) {
                if(SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {
                    load_interstitialAd();
                } else if(SplashActivity.adsModel.getAdtype().equals("admob")){
                    load_GinterstitialAd();
                }
            }
        } else {
            loadingDialog.dismiss();
        }
    }

    private void load_interstitialAd() {
        interstitialAd = new com.facebook.ads.InterstitialAd(context, SplashActivity.adsModel.getFbInterstitial());

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // interstitial ad displayed call back
            }

            // Runs when the user closes a Facebook interstitial; closing the splash ad (splashAds
            // 1) sets splashAds to 2 and opens MainActivity, so later closes skip that block.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // interstitial dismissed callback
                if(SplashActivity.splashAds==1) {
                    SplashActivity.splashAds = 2;

                    loadingDialog.dismiss();
                    context.startActivity(new Intent(context, MainActivity.class));
                }
                // A load_cat of 1 asks for the custom tab after this close; it is reset to 0 first
                // so the next close does not open it again.
                if(SplashActivity.load_cat==1) {
                    SplashActivity.load_cat=0;
                    chrome_Custom();
                }

                // With exit_int set, the app moves to ExitActivity and no new ad is requested;
                // otherwise the same object reloads so an ad is ready for the next show.
                if(SplashActivity.exit_int==1) {
                    SplashActivity.exit_int=0;
                    context.startActivity(new Intent(context,ExitActivity.class));
                } else {
                    interstitialAd.loadAd();
                }

            }

            @Override

            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                ads = false;
                // A Facebook failure falls back to the Google interstitial, which also switches
                // addtype to "admob".
                load_GinterstitialAd();
                loadingDialog.dismiss();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                SplashActivity.addtype = "facebook";

                // Only a load that arrives while splashAds is 0 shows itself; later loads just
                // leave the ad ready and mark ads true.
                if(SplashActivity.splashAds==0) {
                    SplashActivity.splashAds = 1;
                    interstitialAd.show();
                }

                ads = true;
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    private void load_GinterstitialAd() {

        // addtype changes before the request completes, so it names the network being tried, not
        // one that has loaded.
        SplashActivity.addtype = "admob";

        ginterstitialAd = new InterstitialAd(context);
        ginterstitialAd.setAdUnitId(SplashActivity.adsModel.getInterstitialKey());
        ginterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                if(SplashActivity.splashAds==0) {
                    SplashActivity.splashAds = 1;
                    ginterstitialAd.show();
                }

                ads = true;
            }

            // If no splash ad has been shown yet, a failed load skips straight to MainActivity by
            // setting splashAds to 2.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                if(SplashActivity.splashAds==0) {
                    SplashActivity.splashAds = 2;
                    context.startActivity(new Intent(context,MainActivity.class));
                }
                ads = false;
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            // Close handling matches onInterstitialDismissed: the splash hand-off, the optional
            // custom tab, then ExitActivity or a fresh request.
            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                if(SplashActivity.splashAds==1) {
                    SplashActivity.splashAds = 2;

                    loadingDialog.dismiss();
                    context.startActivity(new Intent(context, MainActivity.class));
                }
                if(SplashActivity.load_cat==1) {
                    SplashActivity.load_cat=0;
                    chrome_Custom();
                }

                if(SplashActivity.exit_int==1) {
                    SplashActivity.exit_int=0;
                    context.startActivity(new Intent(context,ExitActivity.class));
                } else {
                    ginterstitialAd.loadAd(new AdRequest.Builder().build());
                }

            }
        });
        // The first request goes out only after the listener is attached, so its onAdLoaded can
        // show the splash ad.
        ginterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Opens url in a custom tab whose toolbar is coloured by setCustomColor.
     */
    private void chrome_Custom() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        setCustomColor(builder);
        CustomTabsIntent customTabsIntent = builder.build();
        // The tab opens in this package when it is installed, else in the default browser.
        if (context.getPackageManager().getLaunchIntentForPackage("com.android.chrome") != null) {
            customTabsIntent.intent.setPackage("com.android.chrome");
        }
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    private void setCustomColor(CustomTabsIntent.Builder builder) {
        int colorInt = ContextCompat.getColor(context, R.color.purple_200);
        builder.setToolbarColor(colorInt);
        builder.setToolbarColor(Color.parseColor("#FF0000"));
    }
}
