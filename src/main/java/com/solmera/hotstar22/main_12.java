/*
 * Shows a fixed paragraph chosen by main_3.pos and turns every tap on its texts and images into a
 * custom-tab launch. Each click handler flips the shared SplashActivity.custum_url flag and then
 * calls chrome_Custom. When main_1.data is 0, chrome_Custom first starts main_13 and sets data to
 * 1, then opens one of two SplashActivity URLs chosen by the flag. Only the next9 handler sets
 * data to 0 first, so it always starts main_13. onCreate ends by adding a banner picked from
 * SplashActivity.adsModel, while checkAds gates the move to main_13 behind a counter and an
 * interstitial check, all through static state shared with SplashActivity, main_1 and
 * CustomInterstitialAds.
 */
package com.solmera.hotstar22;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.solmera.hotstar22.Utils.CustomInterstitialAds;
import com.solmera.hotstar22.Utils.CustomNativeAds;
import com.solmera.hotstar22.Utils.NoInternetDialog;
import com.solmera.hotstar22.Utils.Widget.LoadingDialog;

public class main_12 extends AppCompatActivity {

    public static String url = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
    /**
     * Package name that chrome_Custom pins the custom tab to, but only when the package manager
     * finds a launch intent for it on the device.
     */
    public static final String pack = "com.android.chrome";
    TextView txt_16,txt_17;
    ImageView next9,img_24,img_25,photos8;
    CustomNativeAds customNativeAds;
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;
    Animation shake;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, otherwise they find no
        // views and return null.
        setContentView(R.layout.activity_main_12);
        txt_16 = findViewById(R.id.txt_16);
        txt_17 = findViewById(R.id.txt_17);
        next9 = findViewById(R.id.next9);
        img_24 = findViewById(R.id.img_24);
        img_25 = findViewById(R.id.img_25);
        photos8 = findViewById(R.id.photos8);
        // Helper objects get this activity as their context, so they live only as long as this
        // screen.
        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);

        // main_3.pos is static and set by another screen. For 0, 1 and 2 the same paragraph is
        // shown, the first without the leading space. Any other value keeps the text from the
        // layout.
        if(main_3.pos==0){
            // The title is cleared but keeps its click handler below, so tapping the empty area
            // still opens the browser.
            txt_16.setText("");
            txt_17.setText("☛   The quality of HD channels is very good and dolby Audio routed through my denon 5.1 speaker setup sounded crisp and clear. The image quality iscomparable (maybe slightly less compresse) to that seen on HD channels in the Tata Sky HD+ box I have at the home. The box also supports 4K which I was not able to test both due to a dearth of 4K content and the lack of a 4K TV at my house.");
        }else if(main_3.pos==1){
            txt_16.setText("");
            txt_17.setText(" ☛   The quality of HD channels is very good and dolby Audio routed through my denon 5.1 speaker setup sounded crisp and clear. The image quality iscomparable (maybe slightly less compresse) to that seen on HD channels in the Tata Sky HD+ box I have at the home. The box also supports 4K which I was not able to test both due to a dearth of 4K content and the lack of a 4K TV at my house.");
        }else if(main_3.pos==2){
            txt_16.setText("");
            txt_17.setText(" ☛   The quality of HD channels is very good and dolby Audio routed through my denon 5.1 speaker setup sounded crisp and clear. The image quality iscomparable (maybe slightly less compresse) to that seen on HD channels in the Tata Sky HD+ box I have at the home. The box also supports 4K which I was not able to test both due to a dearth of 4K content and the lack of a 4K TV at my house.");
        }

        next9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting data to 0 makes chrome_Custom start main_13 as well and then flip data
                // back to 1, so this button always moves the flow forward.
                main_1.data = 0;
                // Both branches call chrome_Custom and differ only in the flip, so successive taps
                // alternate URLs. If custum_url was true it becomes false and gamezoop opens; if
                // false it becomes true and Quereka opens.
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }
            }
        });
        // Same toggle as next9 but data is left as it is, so main_13 is started only if data is
        // still 0 from elsewhere.
        img_24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }
            }
        });
        // Same toggle without touching main_1.data; it shares the one static flag with every other
        // handler, so taps on different views also alternate.
        img_25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }
            }
        });
        // Same toggle as the other images; the flag state carries over between screens because it
        // lives in SplashActivity.
        photos8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }
            }
        });
        // Tapping the cleared title behaves like tapping an image.
        txt_16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }
            }
        });
        // Tapping the paragraph behaves like tapping an image.
        txt_17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }
            }
        });
        // Called last so that banner_container from the inflated layout is already available.
        bannerad();
    }

    /**
     * Adds at most one banner to banner_container, and only when SplashActivity.res_ads is true
     * and adsModel is not null; otherwise the container stays empty.
     */
    private void bannerad() {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel != null) {
                // An empty ad type is handled the same as "facebook", so that banner is the
                // fallback.
                if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {
                    com.facebook.ads.AdView adView = new com.facebook.ads.AdView(main_12.this, SplashActivity.adsModel.getFbBanner(),
                            com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    RelativeLayout adContainer = findViewById(R.id.banner_container);
                    adContainer.addView(adView);
                    // The view is attached to the container first and then asked to load, so it
                    // fills in place once the ad arrives.
                    adView.loadAd();
                } else {
                    // Any ad type other than "facebook", "" or "admob" adds no banner.
                    if (SplashActivity.adsModel.getAdtype().equals("admob")) {
                        AdView mAdView = new AdView(main_12.this);
                        mAdView.setAdSize(AdSize.BANNER);
                        mAdView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                        RelativeLayout adContainerView = findViewById(R.id.banner_container);
                        adContainerView.addView(mAdView);
                        // A plain request without extras or targeting.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mAdView.loadAd(adRequest);
                    }
                }
            }

        }
    }

    /**
     * Shows the loading dialog and, 2000 ms later, decides whether an interstitial is shown before
     * moving on. Moving on means starting main_13 when main_1.data is 0 or setting
     * SplashActivity.load_cat to 1 when it is 1; other data values do neither.
     */
    private void checkAds() {
        loadingDialog.show();
        // A Handler built without arguments posts to the current thread's looper, so run executes
        // on the thread that called checkAds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SplashActivity.res_ads) {
                    // Counter gate: with getCounter() 3 and increment 1, the first two calls raise
                    // increment to 2 and then 3 and move on, and the third tries the interstitial
                    // and resets increment to 1.
                    if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                        // Chooses the network by SplashActivity.addtype, a separate field from the
                        // adsModel.getAdtype() used for banners.
                        if (SplashActivity.addtype.equals("facebook")) {
                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                                loadingDialog.dismiss();
                                // Resetting restarts the counter cycle only after an ad actually
                                // shows.
                                SplashActivity.increment = 1;
                                if (main_1.data == 0) {
                                    // The next screen is started before show() is called on the
                                    // interstitial.
                                    Intent intent = new Intent(main_12.this, main_13.class);
                                    startActivity(intent);
                                } else if (main_1.data == 1){
                                    SplashActivity.load_cat = 1;}
                                CustomInterstitialAds.interstitialAd.show();
                            } else {
                                // Each retry re-enters checkAds, which shows the dialog again and
                                // waits 2000 ms after this 1000 ms delay, so one poll takes about
                                // 3 seconds and repeats while ads stays true.
                                if (CustomInterstitialAds.ads) {
                                    // Ad is still loading, check again shortly
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    }, 1000);
                                } else {
                                    // Loading has stopped without an ad, so the flow moves on and
                                    // increment is left unchanged, so the next call tries the ad
                                    // again.
                                    loadingDialog.dismiss();
                                    if (main_1.data == 0) {
                                        Intent intent = new Intent(main_12.this, main_13.class);
                                        startActivity(intent);
                                    } else if (main_1.data == 1){
                                        SplashActivity.load_cat = 1;}
                                }

                            }
                        } else if (SplashActivity.addtype.equals("admob")) {
                            // Reached only when addtype is "admob"; any other addtype ends run
                            // without dismissing the dialog or moving on.
                            if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                                loadingDialog.dismiss();
                                SplashActivity.increment = 1;
                                if (main_1.data == 0) {
                                    Intent intent = new Intent(main_12.this, main_13.class);
                                    startActivity(intent);
                                } else if (main_1.data == 1){
                                    SplashActivity.load_cat = 1;}
                                // As on the other network, navigation is issued first and the
                                // interstitial shown after it.
                                CustomInterstitialAds.ginterstitialAd.show();
                            } else {
                                // Same retry loop as above: about 3 seconds per poll while the ad
                                // is still loading.
                                if (CustomInterstitialAds.ads) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    }, 1000);
                                } else {
                                    // Loading has stopped without an ad, so the flow moves on
                                    // without resetting increment.
                                    loadingDialog.dismiss();
                                    if (main_1.data == 0) {
                                        Intent intent = new Intent(main_12.this, main_13.class);
                                        startActivity(intent);
                                    } else if (main_1.data == 1){
                                        SplashActivity.load_cat = 1;}
                                }

                            }
                        }
                    } else {
                        // Counter not reached: count this call and move on without an ad.
                        SplashActivity.increment++;
                        loadingDialog.dismiss();
                        if (main_1.data == 0) {
                            Intent intent = new Intent(main_12.this, main_13.class);
                            startActivity(intent);
                        } else if (main_1.data == 1){
                            SplashActivity.load_cat = 1;}
                    }
                } else {
                    // Ads are switched off, so the flow moves on right after the 2000 ms wait.
                    loadingDialog.dismiss();
                    if (main_1.data == 0) {
                        Intent intent = new Intent(main_12.this, main_13.class);
                        startActivity(intent);
                    } else if (main_1.data == 1){
                        SplashActivity.load_cat = 1;}
                }
            }
        }, 2000);
    }
    /**
     * Opens one of two SplashActivity URLs in a custom tab. When main_1.data is 0 it first starts
     * main_13 and sets data to 1, so further calls open only the tab until something resets data.
     * The main_13 launch is issued before the tab's.
     */
    private void chrome_Custom() {
        if (main_1.data == 0) {
            main_1.data = 1;
            Intent intent = new Intent(main_12.this, main_13.class);
            startActivity(intent);
        }
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // The toolbar colour is read from resources and must be set before build(), which captures
        // the builder's settings.
        builder.setToolbarColor(ContextCompat.getColor(this,R.color.purple_20));
        CustomTabsIntent customTabsIntent = builder.build();

        // The tab is pinned to Chrome when that package is installed. Otherwise the default
        // browser opens the page.
        if (getPackageManager().getLaunchIntentForPackage(pack) != null) {
            customTabsIntent.intent.setPackage(pack);
        }
        // The click handlers flip custum_url just before this call: true opens Quereka and false
        // opens gamezoop.
        if (SplashActivity.custum_url) {
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.Quereka));

        } else {
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.gamezoop));
        }
        builder.setToolbarColor(Color.parseColor("#FF0000"));
    }

}
