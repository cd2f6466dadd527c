/*
 * Shows a single paragraph whose text is chosen by main_3.pos and turns a tap on any of its seven
 * views into a browser tab, sometimes also moving on to main_12. Each listener flips the static
 * SplashActivity.custum_url, which other screens share, and calls chrome_Custom. If main_1.data is
 * 0, chrome_Custom sets it to 1 and starts main_12. It then opens a Custom Tab at
 * SplashActivity.Quereka or SplashActivity.gamezoop according to the flag. bannerad adds a banner
 * chosen from SplashActivity.adsModel, and checkAds uses SplashActivity.increment as a counter so
 * that an interstitial is shown only on some passes toward main_12.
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

public class main_11 extends AppCompatActivity {
    TextView txt_14, txt_15;
    Animation shake;
    CustomNativeAds customNativeAds;
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;
    ImageView next8, img_image_7, img_22, img_23, photos7;

    public static String url="https://YOUR_QUREKA_ID.win.qureka.com/intro";
    /**
     * Package name that chrome_Custom looks up with the package manager before every launch.
     */
    public static final String pack="com.android.chrome";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_11);

        txt_14 = findViewById(R.id.txt_14);
        txt_15 = findViewById(R.id.txt_15);
        next8 = findViewById(R.id.next8);
        img_image_7 = findViewById(R.id.img_image_7);
        img_22 = findViewById(R.id.img_22);
        img_23 = findViewById(R.id.img_23);
        photos7 = findViewById(R.id.photos7);

        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);

        // Each of the three branches empties txt_14 and gives txt_15 the same paragraph, differing
        // only in leading spaces; a pos outside 0 to 2 leaves the layout's own text in place.
        if (main_3.pos == 0) {
            txt_14.setText("");
            txt_15.setText("  ☛  The Android TV Interface can be launched by pressing the button with a white circle on the remote. The Android TV interface is divided into 4 ribbons - with top one showing recommended content (from YouTube, Play Movies and play Music), the one below it showing HOTTSTARApps like HOTTSTAR Movies, the hird ribbon showing all installed Android TV apps and the last displaying settings.You can install games as well from the play Store and play them either via the remote using the trackpad (which i clunky) of the HOTTSTARGamepad application on yuor smartphone (a much better expirience). I played Crossy Road and it was fun enough.");
        } else if (main_3.pos == 1) {
            txt_14.setText("");
            txt_15.setText("☛  The Android TV Interface can be launched by pressing the button with a white circle on the remote. The Android TV interface is divided into 4 ribbons - with top one showing recommended content (from YouTube, Play Movies and play Music), the one below it showing HOTTSTARApps like HOTTSTAR Movies, the hird ribbon showing all installed Android TV apps and the last displaying settings.You can install games as well from the play Store and play them either via the remote using the trackpad (which i clunky) of the HOTTSTARGamepad application on yuor smartphone (a much better expirience). I played Crossy Road and it was fun enough.");
        } else if (main_3.pos == 2) {
            txt_14.setText("");
            txt_15.setText(" ☛  The Android TV Interface can be launched by pressing the button with a white circle on the remote. The Android TV interface is divided into 4 ribbons - with top one showing recommended content (from YouTube, Play Movies and play Music), the one below it showing HOTTSTARApps like HOTTSTAR Movies, the hird ribbon showing all installed Android TV apps and the last displaying settings.You can install games as well from the play Store and play them either via the remote using the trackpad (which i clunky) of the HOTTSTARGamepad application on yuor smartphone (a much better expirience). I played Crossy Road and it was fun enough.");
        }

        // This is the only listener here that sets main_1.data back to 0, so a tap on next8 always
        // makes chrome_Custom start main_12 as well as the tab.
        next8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                main_1.data = 0;
               // The flag is inverted before chrome_Custom runs, so repeated taps switch targets:
               // starting from false, the first tap sets true and opens SplashActivity.Quereka,
               // and the second sets false and opens SplashActivity.gamezoop.
               if(SplashActivity.custum_url){
                   SplashActivity.custum_url=false;
                   chrome_Custom();
               }else{
                   SplashActivity.custum_url=true;
                   chrome_Custom();
               }
            }
        });

        // Behaves like next8 but leaves main_1.data as it is, so main_12 opens only while that
        // value is 0; once it is 1, the tap opens just the tab.
        img_image_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SplashActivity.custum_url){
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }else{
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }
            }
        });


        img_22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SplashActivity.custum_url){
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }else{
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }
            }
        });
        img_23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SplashActivity.custum_url){
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }else{
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }
            }
        });



        photos7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SplashActivity.custum_url){
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }else{
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }

            }
        });
        // Both text views share the image listeners' toggle and launch.
        txt_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SplashActivity.custum_url){
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }else{
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }
            }
        });
        txt_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SplashActivity.custum_url){
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }else{
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }
            }
        });


        // Called once the listeners are set, after setContentView has inflated banner_container,
        // which the method looks up.
        bannerad();
    }

    /**
     * Does nothing unless SplashActivity.res_ads is true and SplashActivity.adsModel exists.
     * adsModel.getAdtype() then chooses the network; "facebook" or the empty string gives a
     * Facebook banner, "admob" an AdMob one, and other values add no view.
     */
    private void bannerad() {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel == null) return;

            // An empty type is handled as Facebook, using the getFbBanner() unit id at a height of
            // 50 dp.
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();

            } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {

                // The AdMob banner gets its size and getBannerKey() unit id before being attached
                // and then loaded with a plain AdRequest.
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
     * Puts up the loading dialog and, 2000 ms later, decides whether an interstitial is due.
     * Moving on means starting main_12 when main_1.data is 0 or setting SplashActivity.load_cat to
     * 1 when it is 1; any other value starts nothing and sets nothing.
     */
    private void checkAds() {
        loadingDialog.show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SplashActivity.res_ads) {
                    // Ads are shown only when adsModel.getCounter() matches
                    // SplashActivity.increment. With a counter of 2, increment goes from 1 to 2 on
                    // one pass, and the next pass shows a loaded ad and sets increment back to 1.
                    // On a matching pass where SplashActivity.addtype is neither "facebook" nor
                    // "admob", no branch runs and the dialog stays up.
                    if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                        if (SplashActivity.addtype.equals("facebook")) {
                            // With a loaded ad, the dialog closes, increment returns to 1 and
                            // main_12 is started before show() puts the interstitial up.
                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                                loadingDialog.dismiss();
                                SplashActivity.increment = 1;
                                if (main_1.data == 0) {
                                    Intent intent = new Intent(main_11.this, main_12.class);
                                    startActivity(intent);
                                } else if (main_1.data == 1) {
                                    SplashActivity.load_cat = 1;
                                }
                                CustomInterstitialAds.interstitialAd.show();

                            } else {
                                // Ad not ready to show yet.
                                if (CustomInterstitialAds.ads) {
                                    // While CustomInterstitialAds.ads is true and no ad is loaded,
                                    // checkAds is posted again after 1000 ms. Each cycle reopens
                                    // the dialog and waits a further 2000 ms, roughly three
                                    // seconds per attempt, with no change to increment.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    }, 1000);
                                } else {
                                    // When ads is false, the screen moves on without an ad and
                                    // keeps increment equal to the counter, so the next call is
                                    // again an ad turn.
                                    loadingDialog.dismiss();
                                    if (main_1.data == 0) {
                                        Intent intent = new Intent(main_11.this, main_12.class);
                                        startActivity(intent);
                                    } else if (main_1.data == 1) {
                                        SplashActivity.load_cat = 1;
                                    }
                                }
                            }
                        } else if (SplashActivity.addtype.equals("admob")) {
                            // The AdMob branch follows the Facebook branch step for step, testing
                            // ginterstitialAd.isLoaded() instead.
                            if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                                loadingDialog.dismiss();
                                SplashActivity.increment = 1;
                                if (main_1.data == 0) {
                                    Intent intent = new Intent(main_11.this, main_12.class);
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
                                        Intent intent = new Intent(main_11.this, main_12.class);
                                        startActivity(intent);
                                    } else if (main_1.data == 1) {
                                        SplashActivity.load_cat = 1;
                                    }
                                }
                            }
                        }

                    } else {
                        // Counter not reached: this pass is counted and the screen moves on
                        // without an ad.
                        SplashActivity.increment++;
                        loadingDialog.dismiss();
                        if (main_1.data == 0) {
                            Intent intent = new Intent(main_11.this, main_12.class);
                            startActivity(intent);
                        } else if (main_1.data == 1) {
                            SplashActivity.load_cat = 1;
                        }
                    }
                } else {
                    // When ads are switched off, increment is untouched and the move happens right
                    // after the wait.
                    loadingDialog.dismiss();
                    if (main_1.data == 0) {
                        Intent intent = new Intent(main_11.this, main_12.class);
                        startActivity(intent);
                    } else if (main_1.data == 1) {
                        SplashActivity.load_cat = 1;
                    }
                }
            }
        }, 2000);
    }
    /**
     * The first step starts main_12 only when main_1.data is 0 and sets it to 1, so calls from
     * every view except next8 then open only the tab. A Custom Tab is built with the purple_200
     * toolbar color and sent to one of two SplashActivity URLs.
     */
    private void chrome_Custom() {
        if(main_1.data==0){
            main_1.data=1;
            startActivity(new Intent(main_11.this,main_12.class));
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_200));
        CustomTabsIntent customTabsIntent = builder.build();

        // The tab is limited to the pack package when it is installed. If that package is
        // missing, the default browser opens the page.
        if (getPackageManager().getLaunchIntentForPackage(pack) != null) {
            customTabsIntent.intent.setPackage(pack);
        }

        // The flag flipped by the calling listener picks the page: true opens
        // SplashActivity.Quereka, and false opens SplashActivity.gamezoop.
        if(SplashActivity.custum_url){
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.Quereka));
        }else{
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.gamezoop));
        }
        builder.setToolbarColor(Color.parseColor("#FF0000"));
    }
}
