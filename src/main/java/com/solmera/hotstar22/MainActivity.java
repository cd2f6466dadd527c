/*
 * Runs the home screen, where three image buttons each open a second screen and a Custom Tab on
 * top of it. Every button click flips the static SplashActivity.custum_url flag before calling
 * chrome_Custom, which reads that flag to pick between the SplashActivity.Quereka and
 * SplashActivity.gamezoop URLs, so consecutive clicks alternate pages across this screen and
 * main_1. A banner ad is added to banner_container at startup, based on the static ad settings
 * that SplashActivity holds. checkAds holds the interstitial frequency logic, driven by
 * SplashActivity.increment and the ad model's counter. Back press asks for confirmation before
 * going to ExitActivity.
 */
package com.solmera.hotstar22;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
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

public class MainActivity extends AppCompatActivity {
    ImageView main_btn_1, main_btn_2,main_btn_3;
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;
     Animation shake;
String url = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
    CustomNativeAds customNativeAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // These lookups only work after setContentView has inflated activity_main; called earlier
        // they would return null.
        main_btn_1 = findViewById(R.id.main_btn_1);
        main_btn_2 = findViewById(R.id.main_btn_2);
        main_btn_3 = findViewById(R.id.main_btn_3);
        // Created with this activity as context; nothing in this file calls it again after
        // construction.
        customNativeAds=new CustomNativeAds(MainActivity.this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);

        // Each click flips custum_url so the opened page alternates between the two URLs
        main_btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom(0);
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom(0);
                }

            }
        });



        // Buttons 2 and 3 behave the same: both toggle the flag and pass 2, so both open main_3
        // under the tab.
        main_btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom(2);
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom(2);
                }
            }
        });
        main_btn_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom(2);
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom(2);
                }
            }
        });
        // Runs last in onCreate, after the views and dialogs exist; it needs banner_container in
        // the inflated layout.
        bannerad();
    }

    /**
     * Adds one banner to banner_container, and only when SplashActivity.res_ads is true and
     * adsModel has been set; a null model returns quietly. An ad type other than "facebook",
     * "admob" or empty adds nothing.
     */
    private void bannerad() {

        if (SplashActivity.res_ads){

            if (SplashActivity.adsModel==null){
                return;
            }
            // An empty type falls into the facebook branch. getAdtype() must not be null here,
            // because equals is called on its result.
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")){

                // Uses the Audience Network banner, 50 dp high, with the placement id from
                // getFbBanner(); the view is attached before loadAd so it fills in place.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(MainActivity.this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                ((RelativeLayout) findViewById(R.id.banner_container)).addView(adView);
                adView.loadAd();

            }else if (SplashActivity.adsModel.getAdtype().equals("admob")){

                // The AdMob banner needs both size and unit id set before loadAd, and the unit id
                // can only be set once per view.
                AdView adView= new AdView(MainActivity.this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                ((RelativeLayout) findViewById(R.id.banner_container)).addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }

        }


    }

    /**
     * After showing the loading dialog, waits 2 s and then navigates by pos: 0 opens main_1 and 1
     * or 2 open main_3, each with a "pos" extra. Example: if getCounter() is 3 and increment is 1,
     * the first call raises it to 2, the second to 3, and the third matches, so it takes the
     * interstitial path and resets increment to 1. An ad therefore shows on every third
     * navigation.
     */
    private void checkAds(int pos) {

        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // With ads turned off, it navigates straight away with no counting.
                if (!SplashActivity.res_ads) {
                    loadingDialog.dismiss();
                    if (pos==0) {
                        startActivity(new Intent(MainActivity.this, main_1.class).putExtra("pos", 0));
                    }else if (pos==1) {
                        startActivity(new Intent(MainActivity.this, main_3.class).putExtra("pos", 1));
                    }else if (pos==2){
                        startActivity(new Intent(MainActivity.this, main_3.class).putExtra("pos", 2));
                    }

                }else if (SplashActivity.adsModel!=null) {

                    // The interstitial path is chosen by SplashActivity.addtype, not by
                    // adsModel.getAdtype(). If addtype matches neither "facebook" nor "admob",
                    // nothing in this block runs.
                    if (SplashActivity.adsModel.getCounter()==SplashActivity.increment){
                        if (SplashActivity.addtype.equals("facebook")) {

                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()){
                                loadingDialog.dismiss();
                                // Resetting to 1 restarts the count only when an ad actually
                                // shows.
                                SplashActivity.increment=1;
                                if (pos==0) {
                                    startActivity(new Intent(MainActivity.this, main_1.class).putExtra("pos", 0));
                                }else if (pos==1) {
                                    startActivity(new Intent(MainActivity.this, main_3.class).putExtra("pos", 1));
                                }else if (pos==2){
                                    startActivity(new Intent(MainActivity.this, main_3.class).putExtra("pos", 2));
                                }
                                CustomInterstitialAds.interstitialAd.show();
                            }else if (CustomInterstitialAds.ads){
                                // Ad still loading: try again in a second
                                // The retry re-enters checkAds, which shows the dialog again and
                                // waits another 2 s, so each round takes about 3 s. Rounds repeat
                                // for as long as CustomInterstitialAds.ads stays true and no ad
                                // has loaded.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        checkAds(pos);
                                    }
                                }, 1000);
                            }else {
                                // No ad is loaded and loading has stopped, so it navigates without
                                // one. increment is not reset, so it still equals the counter and
                                // the next call tries for an ad again.
                                loadingDialog.dismiss();
                                if (pos==0) {
                                    startActivity(new Intent(MainActivity.this, main_1.class).putExtra("pos", 0));
                                }else if (pos==1) {
                                    startActivity(new Intent(MainActivity.this, main_3.class).putExtra("pos", 1));
                                }else if (pos==2){
                                    startActivity(new Intent(MainActivity.this, main_3.class).putExtra("pos", 2));
                                }
                            }

                        } else  if (SplashActivity.addtype.equals("admob")){

                            // Mirrors the facebook branch, using the Google interstitial held in
                            // CustomInterstitialAds.ginterstitialAd.
                            if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                                loadingDialog.dismiss();
                                SplashActivity.increment=1;
                                if (pos==0) {
                                    startActivity(new Intent(MainActivity.this, main_1.class).putExtra("pos", 0));
                                }else if (pos==1) {
                                    startActivity(new Intent(MainActivity.this, main_3.class).putExtra("pos", 1));
                                }else if (pos==2){
                                    startActivity(new Intent(MainActivity.this, main_3.class).putExtra("pos", 2));
                                }
                                CustomInterstitialAds.ginterstitialAd.show();
                            }else if (CustomInterstitialAds.ads) {
                                // Same retry as above: one more second, then a full new checkAds
                                // round of about 3 s.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        checkAds(pos);
                                    }
                                }, 1000);
                            }else {
                                loadingDialog.dismiss();
                                if (pos==0) {
                                    startActivity(new Intent(MainActivity.this, main_1.class).putExtra("pos", 0));
                                }else if (pos==1) {
                                    startActivity(new Intent(MainActivity.this, main_3.class).putExtra("pos", 1));
                                }else if (pos==2){
                                    startActivity(new Intent(MainActivity.this, main_3.class).putExtra("pos", 2));
                                }
                            }

                        }

                    }else {
                        // Counts this navigation toward the cap before opening the screen without
                        // an ad.
                        SplashActivity.increment++;
                        loadingDialog.dismiss();
                        if (pos==0) {
                            startActivity(new Intent(MainActivity.this, main_1.class).putExtra("pos", 0));
                        }else if (pos==1) {
                            startActivity(new Intent(MainActivity.this, main_3.class).putExtra("pos", 1));
                        }else if (pos==2){
                            startActivity(new Intent(MainActivity.this, main_3.class).putExtra("pos", 2));
                        }
                    }

                }else {
                    // Ads are on but no ad model exists, so the dialog closes and no screen is
                    // opened.
                    loadingDialog.dismiss();
                }

            }
        }, 2000);


    }

    /**
     * pos 0 opens main_1 and pos 2 opens main_3. Any other value opens no screen but still
     * launches the tab. The activity starts first, so the tab opens above it and closing the tab
     * returns the user to that screen.
     */
    private void chrome_Custom(int pos) {
        if (pos==0) {
            startActivity(new Intent(MainActivity.this, main_1.class));
        }else if (pos==2) {
            startActivity(new Intent(MainActivity.this, main_3.class));
        }
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // The toolbar color must be set before build(), because the built intent captures the
        // builder's settings.
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_20));
        CustomTabsIntent customTabsIntent = builder.build();
        // The package is pinned only when that browser is installed; otherwise the default
        // browser opens the page.
        if (getPackageManager().getLaunchIntentForPackage("com.android.chrome") != null) {
            customTabsIntent.intent.setPackage("com.android.chrome");
        }

        // Callers flip the flag just before this call. Example: if it was false, a click sets it
        // true and opens Quereka, and the next click sets it false and opens gamezoop.
        if (SplashActivity.custum_url) {
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.Quereka));
        } else {
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.gamezoop));
        }
        builder.setToolbarColor(Color.parseColor("#FF0000"));

    }

    @Override
    public void onBackPressed() {
        // The override does not call super, so Back never closes this screen directly. Only "Yes"
        // leaves, by starting ExitActivity, and this activity is not finished there.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit!");
        builder.setMessage("Are You Sure you want to Exit?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent=new Intent(MainActivity.this, ExitActivity.class);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }



}
