/*
 * Second screen of the same pattern. It shows a fixed paragraph chosen by main_3.pos and routes
 * every tap on its texts and images through a flip of SplashActivity.custum_url into
 * chrome_Custom. chrome_Custom starts main_3 when main_1.data is 0, sets data to 1 and opens one
 * of two SplashActivity URLs in a custom tab. Since main_3 is the target here, the screens form a
 * loop. onCreate ends by adding a banner from SplashActivity.adsModel, while checkAds gates the
 * move to main_3 behind the shared counter and interstitial state in SplashActivity and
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

public class main_13 extends AppCompatActivity {

    public static String url = "https://552.win.qureka.com/intro";
    /**
     * Package name that chrome_Custom pins the custom tab to, but only when the package manager
     * finds a launch intent for it on the device.
     */
    public static final String pack = "com.android.chrome";

    TextView txt_18,txt_19;
    ImageView next10,img_image_9,img_26,img_27,photos9;
    CustomNativeAds customNativeAds;
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;
    Animation shake;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, otherwise they return
        // null.
        setContentView(R.layout.activity_main_13);
        txt_18 = findViewById(R.id.txt_18);
        txt_19 = findViewById(R.id.txt_19);
        next10 = findViewById(R.id.next10);
        img_image_9 = findViewById(R.id.img_image_9);
        img_26 = findViewById(R.id.img_26);
        img_27 = findViewById(R.id.img_27);
        photos9 = findViewById(R.id.photos9);
        // Helper objects get this activity as their context, so they live only as long as this
        // screen.
        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);

        // main_3.pos is static and set by another screen. For 0, 1 and 2 the same paragraph is
        // shown, and any other value keeps the text from the layout.
        if(main_3.pos==0){
            // The title is cleared but keeps its click handler, so the empty area still opens the
            // browser.
            txt_18.setText("");
            txt_19.setText(" ☛   The Bluetooth based remote supports Google's voice search feature. Simply put, you can just tell the remote what you want to watch. That is how it is supposed to work in practice. However, the voice feature for now is quite umreliable. When it works, it does work well and save time in apps like YouTube and HOTSTAR.");
        }else if(main_3.pos==1){
            txt_18.setText("");
            txt_19.setText(" ☛   The Bluetooth based remote supports Google's voice search feature. Simply put, you can just tell the remote what you want to watch. That is how it is supposed to work in practice. However, the voice feature for now is quite umreliable. When it works, it does work well and save time in apps like YouTube and HOTSTAR.");
        }else if(main_3.pos==2){
            txt_18.setText("");
            txt_19.setText(" ☛   The Bluetooth based remote supports Google's voice search feature. Simply put, you can just tell the remote what you want to watch. That is how it is supposed to work in practice. However, the voice feature for now is quite umreliable. When it works, it does work well and save time in apps like YouTube and HOTSTAR.");
        }

        next10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting data to 0 makes chrome_Custom start main_3 as well and set data back
                // to 1, so this button always moves the flow on.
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
        // Same toggle as next10 but data is left as it is, so main_3 is started only if data is
        // still 0.
        img_image_9.setOnClickListener(new View.OnClickListener() {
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
        // Same toggle; the flag is static in SplashActivity, so its state carries over from the
        // previous screen's taps.
        img_26.setOnClickListener(new View.OnClickListener() {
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
        // Same toggle as the other images, without touching main_1.data.
        img_27.setOnClickListener(new View.OnClickListener() {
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
        // Same toggle as the other images, without touching main_1.data.
        photos9.setOnClickListener(new View.OnClickListener() {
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
        txt_18.setOnClickListener(new View.OnClickListener() {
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
        txt_19.setOnClickListener(new View.OnClickListener() {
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
        // Called last so that banner_container from the inflated layout is available.
        bannerad();
    }

    /**
     * Adds at most one banner to banner_container, only when SplashActivity.res_ads is true and
     * adsModel is not null.
     */
    private void bannerad() {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel != null) {
                // An empty ad type is handled the same as "facebook", so that banner is the
                // fallback.
                if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {
                    com.facebook.ads.AdView adView = new com.facebook.ads.AdView(main_13.this, SplashActivity.adsModel.getFbBanner(),
                            com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    RelativeLayout adContainer = findViewById(R.id.banner_container);
                    adContainer.addView(adView);
                    // The view is attached first and then asked to load, so it fills in place once
                    // the ad arrives.
                    adView.loadAd();
                } else {
                    // Any ad type other than "facebook", "" or "admob" adds no banner.
                    if (SplashActivity.adsModel.getAdtype().equals("admob")) {
                        AdView mAdView = new AdView(main_13.this);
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
     * moving on. Moving on means starting main_3 when main_1.data is 0 or setting
     * SplashActivity.load_cat to 1 when it is 1; other values do neither.
     */
    private void checkAds() {
        loadingDialog.show();
        // A Handler built without arguments posts to the calling thread's looper, so run executes
        // on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SplashActivity.res_ads) {
                    // Counter gate shared with the other screens: with getCounter() 3 and
                    // increment 1, the next two calls just count to 2 and 3, and the third tries
                    // the interstitial and resets increment to 1.
                    if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                        // Chooses the network by SplashActivity.addtype, a separate field from the
                        // adsModel.getAdtype() used for banners.
                        if (SplashActivity.addtype.equals("facebook")) {
                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                                loadingDialog.dismiss();
                                // Reset only after an ad actually shows, restarting the counter
                                // cycle.
                                SplashActivity.increment = 1;
                                if (main_1.data == 0) {
                                    // The next screen is started before show() is called on the
                                    // interstitial.
                                    Intent intent = new Intent(main_13.this, main_3.class);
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
                                    // increment is kept, so the next call tries again.
                                    loadingDialog.dismiss();
                                    if (main_1.data == 0) {
                                        Intent intent = new Intent(main_13.this, main_3.class);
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
                                    Intent intent = new Intent(main_13.this, main_3.class);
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
                                        Intent intent = new Intent(main_13.this, main_3.class);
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
                            Intent intent = new Intent(main_13.this, main_3.class);
                            startActivity(intent);
                        } else if (main_1.data == 1){
                            SplashActivity.load_cat = 1;}
                    }
                } else {
                    // Ads are switched off, so the flow moves on right after the 2000 ms wait.
                    loadingDialog.dismiss();
                    if (main_1.data == 0) {
                        Intent intent = new Intent(main_13.this, main_3.class);
                        startActivity(intent);
                    } else if (main_1.data == 1){
                        SplashActivity.load_cat = 1;}
                }
            }
        }, 2000);
    }
    /**
     * Opens one of two SplashActivity URLs in a custom tab. When main_1.data is 0 it first starts
     * main_3 and sets data to 1, so further calls only open the tab until data is reset. The
     * main_3 launch is issued before the tab's.
     */
    private void chrome_Custom() {
        if (main_1.data == 0) {
            main_1.data = 1;
            Intent intent = new Intent(main_13.this, main_3.class);
            startActivity(intent);
        }
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // The toolbar colour comes from resources and must be set before build(), which captures
        // the builder's settings.
        builder.setToolbarColor(ContextCompat.getColor(this,R.color.purple_200));
        CustomTabsIntent customTabsIntent = builder.build();

        // The intent is restricted to Chrome only on devices with that package; elsewhere the
        // default browser opens the page.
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
