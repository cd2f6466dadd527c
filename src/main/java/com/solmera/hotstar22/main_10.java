/*
 * Shows a text page picked by main_3.pos and turns a tap on any of its six views into a browser
 * tab, sometimes also moving on to main_11. Each listener flips the shared static
 * SplashActivity.custum_url and calls chrome_Custom. If main_1.data is 0, chrome_Custom sets it to
 * 1 and starts main_11. It then opens a Custom Tab at SplashActivity.Quereka or
 * SplashActivity.gamezoop, depending on the flipped flag. bannerad fills banner_container from
 * SplashActivity.adsModel, and checkAds uses the shared counter SplashActivity.increment to decide
 * whether an interstitial comes before main_11.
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
import com.google.android.gms.ads.AdView;
import com.solmera.hotstar22.Utils.CustomInterstitialAds;
import com.solmera.hotstar22.Utils.CustomNativeAds;
import com.solmera.hotstar22.Utils.NoInternetDialog;
import com.solmera.hotstar22.Utils.Widget.LoadingDialog;

public class main_10 extends AppCompatActivity {
    TextView txt_12, txt_13;
    ImageView next7, img_20, img_21, photos6;
    Animation shake;
    CustomNativeAds customNativeAds;
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;

    public static String url = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
    public static final String pack = "com.android.chrome";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_10);

        txt_12 = findViewById(R.id.txt_12);
        txt_13 = findViewById(R.id.txt_13);
        next7 = findViewById(R.id.next7);
        img_20 = findViewById(R.id.img_20);
        img_21 = findViewById(R.id.img_21);
        photos6 = findViewById(R.id.photos6);

        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);
        // main_3.pos selects one of three texts for txt_13 and clears txt_12 in each case; any
        // value other than 0, 1 or 2 leaves both views with whatever the layout gave them.
        if (main_3.pos == 0) {
            txt_12.setText("");
            txt_13.setText("☛  Internet TV comprises of two main interfaces - the Digital TV interface from where you control and view the 500 plus live TV channles and the Android TV interface which is use to launch all your installed apps access Android setings.In the latter also reside all Gogle services like Google Play Movies and TV. Google Play store and Google Play Music.");
        } else if (main_3.pos == 1) {
            txt_12.setText("");
            txt_13.setText(" ☛  Internet TV comprises of two main interfaces - the HOTTSTARDigital TV interface from where you control and view the 500 plus live TV channles and the Android TV interface which is use to launch all your installed apps access Android setings.In the latter also reside all Gogle services like Google Play Movies and TV. Google Play store and Google Play Music.");
        } else if (main_3.pos == 2) {
            txt_12.setText("");
            txt_13.setText("☛  HOTTSTARInternet TV comprises of two main interfaces - the HOTTSTARDigital TV interface from where you control and view the 500 plus live TV channles and the Android TV interface which is use to launch all your installed apps access Android setings.In the latter also reside all Gogle services like Google Play Movies and TV. Google Play store and Google Play Music.");
        }
        // Unlike the other five listeners, this one resets main_1.data to 0 first, so the
        // chrome_Custom call below always starts main_11 as well as opening the tab.
        next7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                main_1.data = 0;
                // The flag is flipped before chrome_Custom reads it, so consecutive taps alternate
                // targets: a flag of true becomes false and opens SplashActivity.gamezoop, and the
                // next tap turns it back to true and opens SplashActivity.Quereka.
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }
            }
        });
        // Same toggle as next7 but without resetting main_1.data, so main_11 is started only while
        // main_1.data is 0; when it is 1, a tap here opens just the tab.
        img_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }

            }
        });
        img_21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }

            }
        });
        photos6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }

            }
        });
        // The text views are tap targets too, with the same toggle-and-launch behavior as the
        // images.
        txt_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }

            }
        });
        txt_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }

            }
        });

        // Banner setup runs last, after setContentView has inflated the layout that holds
        // banner_container.
        bannerad();
    }

    /**
     * Adds one banner only when SplashActivity.res_ads is true and SplashActivity.adsModel is
     * non-null; adsModel.getAdtype() picks the network, and any type other than "facebook",
     * "admob" or the empty string adds nothing.
     */
    private void bannerad() {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel == null) return;

            // An empty ad type falls into the Facebook branch, which takes its unit id from
            // getFbBanner() and uses a banner 50 dp high.
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();

            } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {

                    // The AdMob view gets its size and unit id before loadAd; it is attached to
                    // the container first, then loaded with a default request.
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                    mAdView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                    RelativeLayout adContainer = findViewById(R.id.banner_container);
                    adContainer.addView(mAdView);

                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);

            }
        }
    }

    /**
     * Shows the loading dialog, then decides after 2000 ms on the calling thread's looper. The
     * destination is main_11 when main_1.data is 0; when it is 1, only SplashActivity.load_cat is
     * set to 1, and any other value goes nowhere.
     */
    private void checkAds() {
        loadingDialog.show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SplashActivity.res_ads) {
                    // An ad turn happens only when adsModel.getCounter() equals
                    // SplashActivity.increment. With a counter of 3 and increment at 1, the first
                    // call raises increment to 2, the second to 3, and the third shows a loaded ad
                    // and resets increment to 1. On an ad turn with an addtype other than
                    // "facebook" or "admob", no branch runs and the dialog stays shown.
                    if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                        if (SplashActivity.addtype.equals("facebook")) {
                            // Dismisses the dialog, resets the counter and moves on, and only then
                            // calls show(), so main_11 is started before the interstitial is
                            // displayed.
                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                                loadingDialog.dismiss();
                                SplashActivity.increment = 1;
                                if (main_1.data == 0) {
                                    Intent intent = new Intent(main_10.this, main_11.class);
                                    startActivity(intent);
                                } else if (main_1.data == 1) {
                                    SplashActivity.load_cat = 1;
                                }
                                CustomInterstitialAds.interstitialAd.show();

                            } else {
                                // Ad not ready to show yet.
                                if (CustomInterstitialAds.ads) {
                                    // While CustomInterstitialAds.ads is true and nothing is
                                    // loaded, checkAds reruns after 1000 ms, shows the dialog
                                    // again and waits another 2000 ms. Each retry therefore takes
                                    // about three seconds, and increment stays unchanged.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    }, 1000);
                                } else {
                                    // When ads is false, the ad is given up without resetting
                                    // increment, which still equals the counter, so the next
                                    // checkAds call tries for an ad again.
                                    loadingDialog.dismiss();
                                    if (main_1.data == 0) {
                                        Intent intent = new Intent(main_10.this, main_11.class);
                                        startActivity(intent);
                                    } else if (main_1.data == 1) {
                                        SplashActivity.load_cat = 1;
                                    }
                                }
                            }
                        } else if (SplashActivity.addtype.equals("admob")) {
                            // Mirrors the Facebook path, with ginterstitialAd.isLoaded() choosing
                            // between show, retry and moving on.
                            if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                                loadingDialog.dismiss();
                                SplashActivity.increment = 1;
                                if (main_1.data == 0) {
                                    Intent intent = new Intent(main_10.this, main_11.class);
                                    startActivity(intent);
                                } else if (main_1.data == 1) {
                                    SplashActivity.load_cat = 1;
                                }
                                CustomInterstitialAds.ginterstitialAd.show();

                            } else {
                                // Ad not ready to show yet.
                                if (CustomInterstitialAds.ads) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    }, 1000);
                                } else {
                                    loadingDialog.dismiss();
                                    if (main_1.data == 0) {
                                        Intent intent = new Intent(main_10.this, main_11.class);
                                        startActivity(intent);
                                    } else if (main_1.data == 1) {
                                        SplashActivity.load_cat = 1;
                                    }
                                }
                            }
                        }

                    } else {
                        // Not an ad turn yet: this pass is counted and the screen moves on with no
                        // ad.
                        SplashActivity.increment++;
                        loadingDialog.dismiss();
                        if (main_1.data == 0) {
                            Intent intent = new Intent(main_10.this, main_11.class);
                            startActivity(intent);
                        } else if (main_1.data == 1) {
                            SplashActivity.load_cat = 1;
                        }
                    }
                } else {
                    // With ads off, the counter is left alone and the move happens right after the
                    // two-second wait.
                    loadingDialog.dismiss();
                    if (main_1.data == 0) {
                        Intent intent = new Intent(main_10.this, main_11.class);
                        startActivity(intent);
                    } else if (main_1.data == 1) {
                        SplashActivity.load_cat = 1;
                    }
                }
            }
        }, 2000);
    }
    /**
     * Starts main_11 only when main_1.data is 0 and sets it to 1, so later calls from views other
     * than next7 open only the tab. It then builds a Custom Tab with the purple_20 toolbar color
     * and launches one of two SplashActivity URLs.
     */
    private void chrome_Custom() {
        if (main_1.data == 0) {
            main_1.data = 1;
            startActivity(new Intent(main_10.this, main_11.class));
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_20));
        CustomTabsIntent customTabsIntent = builder.build();

        // Pins the tab to the pack package when that app is installed. Otherwise the default
        // browser opens it.
        if (getPackageManager().getLaunchIntentForPackage(pack) != null) {
            customTabsIntent.intent.setPackage(pack);
        }

        // Reads the flag the listener just flipped: true opens SplashActivity.Quereka, and false
        // opens SplashActivity.gamezoop.
        if (SplashActivity.custum_url) {
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.Quereka));
        } else {
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.gamezoop));
        }
        builder.setToolbarColor(Color.parseColor("#FF0000"));
    }
}
