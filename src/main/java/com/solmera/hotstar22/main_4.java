/*
 * Fills a text screen with one of three text variants picked by the shared main_3.pos. It makes
 * every text and image view open a fixed web address in a custom tab, and adds a banner ad
 * according to the shared SplashActivity ad settings. Every click handler goes through
 * chrome_Custom, which uses the static flag main_1.data: when the flag is 0, it sets it to 1 and
 * starts main_5 before launching the tab, so later clicks only reopen the tab. The next1 handler
 * clears the flag first, so it starts main_5 again on each click. checkAds is a separate path: it
 * waits behind a loading dialog, uses SplashActivity counters to decide whether to show an
 * interstitial ad, and then moves on to main_5 or sets SplashActivity.load_cat.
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

/**
 * Navigation and ad state are not held here. They live in static fields of main_1, main_3 and
 * SplashActivity, which this activity reads and writes.
 */
public class main_4 extends AppCompatActivity {
    Animation shake;
    TextView txt_1, txt_2;
    /**
     * Static, so every instance shares it; chrome_Custom opens this address on each click.
     */
    static String url = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
    TextView next1;
    ImageView img_8, img_9, photos1;
    /**
     * The custom tab intent is pinned to this package when it is installed. Otherwise the default
     * browser opens the page.
     */
    public static final String pack = "com.android.chrome";

    CustomNativeAds customNativeAds;
    /**
     * Shown and dismissed only by checkAds.
     */
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_main_4);

        txt_1 = findViewById(R.id.txt_1);
        txt_2 = findViewById(R.id.txt_2);
        // next1 is bound to R.id.txt1, a different view from txt_1, which is bound to R.id.txt_1.
        next1 = findViewById(R.id.txt1);
        img_8 = findViewById(R.id.img_8);
        img_9 = findViewById(R.id.img_9);
        photos1 = findViewById(R.id.photos1);
        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);

        // A main_3.pos value other than 0, 1 or 2 matches no branch, so both text views keep
        // whatever text the layout gives them.
        if(main_3.pos==0){

            txt_1.setText("\ud83d\udd2f HOTTSTARInternet TV");
            // All three branches set the same title and differ only in the marker characters
            // before the body text.
            txt_2.setText(" \u261b The launch TV of HOTTSTARInternet TV is a" +
                    "deciding chapter in thr battle between traditional ways of watching television lik" +
                    " cable and DTH and video streaming service like HOTTSTARand" +
                    "Amazon Prime Video.\n" +
                    " The old guard is facing a very real thereat from these new kids on the block who" +
                    " offer thousands of hours of content at a coniderably cheaper cost" +
                    "that their traditional counterparts.");

        }else if (main_3.pos==1){
            txt_1.setText("\ud83d\udd2f HOTTSTARInternet TV");
            txt_2.setText(" \u261b  \u261b   The launch TV of HOTTSTARInternet TV is a" +
                    "deciding chapter in thr battle between traditional ways of watching television lik" +
                    " cable and DTH and video streaming service like HOTTSTARand" +
                    "Amazon Prime Video.\n" +
                    " The old guard is facing a very real thereat from these new kids on the block who" +
                    " offer thousands of hours of content at a coniderably cheaper cost" +
                    "that their traditional counterparts.");

        }else if (main_3.pos==2){
            txt_1.setText("\ud83d\udd2f HOTTSTARInternet TV");
            txt_2.setText(" \u261b  The launch TV of HOTTSTARInternet TV is a" +
                    "deciding chapter in thr battle between traditional ways of watching television lik" +
                    " cable and DTH and video streaming service like HOTTSTARand" +
                    "Amazon Prime Video.\n" +
                    " The old guard is facing a very real thereat from these new kids on the block who" +
                    " offer thousands of hours of content at a coniderably cheaper cost" +
                    "that their traditional counterparts.");

        }

        next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lets chrome_Custom open the next screen as well
                main_1.data=0;
                chrome_Custom();
            }
        });
        // img_8, img_9, photos1, txt_1 and txt_2 leave main_1.data unchanged. They start main_5
        // only while the flag is still 0; otherwise they just reopen the tab.
        img_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });
        img_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });
        photos1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });
        txt_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });
        txt_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });
        bannerad();
    }



    /**
     * Shows the loading dialog, then after 2000 ms on this thread's looper takes one of three
     * outcomes: show an interstitial and move on, poll again while an ad is still loading, or move
     * on without an ad. Moving on means starting main_5 when main_1.data is 0, or setting
     * SplashActivity.load_cat to 1 when it is 1; any other value does neither.
     */
    private void checkAds() {
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SplashActivity.res_ads) {
                    // An ad is shown only when the call count reaches the configured counter. With
                    // a counter of 3 and increment at 1, the first two calls take the else branch
                    // and raise increment to 2 and then 3. The third call matches, and a loaded ad
                    // resets increment to 1.
                    if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                        // Only the exact strings facebook and admob select an ad network here.
                        if (SplashActivity.addtype.equals("facebook")) {

                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                                loadingDialog.dismiss();
                                // The counter is reset before the ad is shown, so the next ad
                                // again needs a full count of calls.
                                SplashActivity.increment = 1;
                                if (main_1.data == 0) {
                                    Intent intent = new Intent(main_4.this, main_5.class);
                                    startActivity(intent);
                                }
                                else if(main_1.data==1){
                                    SplashActivity.load_cat = 1;
                                }
                                // show() runs after startActivity, so the interstitial is
                                // requested once the next screen has already been launched.
                                CustomInterstitialAds.interstitialAd.show();
                            } else {
                                if (CustomInterstitialAds.ads) {
                                    // ad still loading, check again shortly
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Each retry re-enters checkAds, which shows the
                                            // dialog again and waits another 2000 ms. Polling
                                            // therefore repeats about every 3 seconds: 1000 ms
                                            // here plus 2000 ms inside.
                                            checkAds();
                                        }
                                    }, 1000);
                                } else {
                                    // With no ad pending, the user moves on without one. increment
                                    // stays equal to the counter, so the next call checks for an
                                    // ad again.
                                    loadingDialog.dismiss();
                                    if (main_1.data == 0) {
                                        Intent intent = new Intent(main_4.this, main_5.class);
                                        startActivity(intent);
                                    }
                                    else if(main_1.data==1){
                                        SplashActivity.load_cat = 1;
                                    }
                                }
                            }
                        } else if (SplashActivity.addtype.equals("admob")) {
                            // Mirrors the facebook branch, using the AdMob interstitial held in
                            // ginterstitialAd.
                            if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                                loadingDialog.dismiss();
                                SplashActivity.increment = 1;
                                if (main_1.data == 0) {
                                    Intent intent = new Intent(main_4.this, main_5.class);
                                    startActivity(intent);
                                }
                                else if(main_1.data==1){
                                    SplashActivity.load_cat = 1;
                                }
                                CustomInterstitialAds.ginterstitialAd.show();
                            } else {
                                if (CustomInterstitialAds.ads) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Same retry timing as the facebook branch, about 3
                                            // seconds per round.
                                            checkAds();
                                        }
                                    }, 1000);
                                } else {
                                    loadingDialog.dismiss();
                                    if (main_1.data == 0) {
                                        Intent intent = new Intent(main_4.this, main_5.class);
                                        startActivity(intent);
                                    }
                                    else if(main_1.data==1){
                                        SplashActivity.load_cat = 1;
                                    }
                                }
                            }
                        }
                    } else {
                        // Counts this call toward the next ad; no ad is shown on this pass.
                        SplashActivity.increment++;
                        loadingDialog.dismiss();
                        if (main_1.data == 0) {
                            Intent intent = new Intent(main_4.this, main_5.class);
                            startActivity(intent);
                        }
                        else if(main_1.data==1){
                            SplashActivity.load_cat = 1;
                        }
                    }
                } else {
                    // With SplashActivity.res_ads false, the user moves on right after the 2000 ms
                    // wait, with no counting.
                    loadingDialog.dismiss();
                    if (main_1.data == 0) {
                        Intent intent = new Intent(main_4.this, main_5.class);
                        startActivity(intent);
                    }
                    else if(main_1.data==1){
                        SplashActivity.load_cat = 1;
                    }
                }

            }
        }, 2000);
    }


    /**
     * Called by every click handler, possibly many times. The tab is launched after main_5 is
     * started, so the tab is requested last.
     */
    private void chrome_Custom() {
        // open the next screen only once, then show the page in a custom tab
        if(main_1.data==0){
            // Setting the flag here keeps later clicks on the images and texts from stacking more
            // main_5 screens.
            main_1.data=1;
            startActivity(new Intent(this, main_5.class));

        }
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // Toolbar color comes from the purple_20 color resource.
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_20));
        CustomTabsIntent customTabsIntent = builder.build();
        // getLaunchIntentForPackage returns null when that package has no launch activity, for
        // example when it is not installed. The intent then stays unpinned and the system picks a
        // handler.
        if (getPackageManager().getLaunchIntentForPackage(pack) != null) {
            customTabsIntent.intent.setPackage(pack);
        }
        // Reads the static url, so all instances open the same address.
        customTabsIntent.launchUrl(this, Uri.parse(url));

        builder.setToolbarColor(Color.parseColor("#FF0000"));
    }

    /**
     * Adds a banner to banner_container only when SplashActivity.res_ads is true and adsModel is
     * set. If res_ads is false or adsModel is null, the container stays empty.
     */
    private void bannerad() {
        if (SplashActivity.res_ads){
            if (SplashActivity.adsModel==null)
                return;

            // An empty ad type falls back to the Facebook banner. Any type other than "", facebook
            // or admob adds nothing.
            if (SplashActivity.adsModel.getAdtype().equals("facebook")||SplashActivity.adsModel.getAdtype().equals("")){

                // The placement id comes from adsModel.getFbBanner(); the banner is 50 dp tall.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();

            }
            else if (SplashActivity.adsModel.getAdtype().equals("admob")){
                // The AdMob view needs its size and ad unit id set before loadAd is called; the
                // unit id comes from adsModel.getBannerKey().
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout relativeLayout = findViewById(R.id.banner_container);
                relativeLayout.addView(adView);

                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }
    }
}
