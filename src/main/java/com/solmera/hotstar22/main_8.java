/*
 * Shows one page of fixed text picked by main_3.pos, and turns a tap on the text or any of four
 * images into a browser launch. Each tap flips the shared flag SplashActivity.custum_url and then
 * calls chrome_Custom, which reads that flag to choose between SplashActivity.Quereka and
 * SplashActivity.gamezoop. All page state lives in static fields of other classes: main_1.data
 * decides whether a tap also opens main_9 first, and SplashActivity's ad fields decide which
 * banner bannerad attaches. checkAds adds a 2000 ms loading step that may show an interstitial
 * before moving to main_9, polling while an ad still loads.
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

public class main_8 extends AppCompatActivity {

    TextView txt_10;
    ImageView next5,img_16,img_17,photos4;
    public static String url="https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
    /**
     * chrome_Custom checks this package name. The Custom Tab is pinned to it only when the package
     * manager returns a launch intent for it.
     */
    public static final String pack = "com.android.chrome";
    Animation shake;
    /**
     * Created in onCreate with this activity as context. checkAds shows it before its delay and
     * dismisses it once a branch decides where to go.
     */
    LoadingDialog loadingDialog;
    CustomNativeAds customNativeAds;
    NoInternetDialog noInternetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_8);
        txt_10=findViewById(R.id.txt_10);
        next5=findViewById(R.id.next5);
        img_16=findViewById(R.id.img_16);
        img_17=findViewById(R.id.img_17);
        photos4=findViewById(R.id.photos4);

        customNativeAds=new CustomNativeAds(main_8.this);
        loadingDialog=new LoadingDialog(main_8.this);
        noInternetDialog=new NoInternetDialog(main_8.this);

        // Only the values 0, 1 and 2 set text, and all three set the same text. Any other value
        // leaves whatever text the layout gives txt_10.
        if(main_3.pos==0){
            txt_10.setText("☛ The HOTTSTARInternet TV's remote is quite sleek and petite " +
                    " - most people will fill find it comforrable enough to hold i the hand." +
                    "As it is connected to the STB via Bluetooth, there is no need to point it towards the STB." +
                    " Yo can even use it from the bathroom if you want to! One feature which is supposes to be" +
                    " an impovement vis-a-vis regular remotes - the trackpad - is the most anoying aspect the" +
                    " HOTTSTARInternet TV a little bit of a chore.");
        }else if (main_3.pos==1){
            txt_10.setText("☛ The HOTTSTARInternet TV's remote is quite sleek and petite " +
                    " - most people will fill find it comforrable enough to hold i the hand." +
                    "As it is connected to the STB via Bluetooth, there is no need to point it towards the STB." +
                    " Yo can even use it from the bathroom if you want to! One feature which is supposes to be" +
                    " an impovement vis-a-vis regular remotes - the trackpad - is the most anoying aspect the" +
                    " HOTTSTARInternet TV a little bit of a chore.");
        }else if(main_3.pos==2){
            txt_10.setText("☛ The HOTTSTARInternet TV's remote is quite sleek and petite " +
                    " - most people will fill find it comforrable enough to hold i the hand." +
                    "As it is connected to the STB via Bluetooth, there is no need to point it towards the STB." +
                    " Yo can even use it from the bathroom if you want to! One feature which is supposes to be" +
                    " an impovement vis-a-vis regular remotes - the trackpad - is the most anoying aspect the" +
                    " HOTTSTARInternet TV a little bit of a chore.");
        }


        next5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Resetting main_1.data to 0 here makes chrome_Custom start main_9 before the
                // browser, so this arrow always advances a page.
                main_1.data = 0;

                // each tap flips between the Qureka and Gamezop links
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url=false;
                    chrome_Custom();

                } else {
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }
            }
        });
        // The other four views only flip the flag. They open main_9 as well only if main_1.data is
        // 0 at tap time. After one chrome_Custom call it stays 1 until a next arrow resets it.
        img_16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url=false;
                    chrome_Custom();

                } else {
                    SplashActivity.custum_url=true;

                    chrome_Custom();
                }
            }
        });
        img_17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url=false;
                    chrome_Custom();

                } else {
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }
            }
        });
        photos4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url=false;
                    chrome_Custom();

                } else {
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }
            }
        });
        txt_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url=false;
                    chrome_Custom();

                } else {
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }
            }
        });

        bannerad();
    }

    /**
     * Attaches at most one banner to banner_container, and only when SplashActivity.res_ads is
     * true. An ad type of "facebook" or "" picks the 50dp Facebook banner with getFbBanner().
     * "admob" picks a standard AdMob banner with getBannerKey(). Any other type adds nothing.
     */
    private void bannerad() {
        if (SplashActivity.res_ads){
            // adsModel can be null here. Returning early keeps getAdtype() from being called on
            // null.
            if (SplashActivity.adsModel==null){
                return;
            }
            if (SplashActivity.adsModel.getAdtype().equals("facebook")||SplashActivity.adsModel.getAdtype().equals("")){
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();
            }else if (SplashActivity.adsModel.getAdtype().equals("admob")){
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(mAdView);
                mAdView.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * SplashActivity.increment counts calls between interstitials. When it equals
     * adsModel.getCounter(), a loaded ad is shown and the count restarts at 1. Otherwise the count
     * rises by one and the page moves on with no ad. Example: with a counter of 3 and increment at
     * 1, the first call makes it 2, the second makes it 3, and the third shows the ad.
     */
    private void checkAds(){
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(SplashActivity.res_ads){
                    // Unlike bannerad, this reads adsModel with no null check, so adsModel must be
                    // set whenever res_ads is true.
                    if(SplashActivity.adsModel.getCounter()==SplashActivity.increment){
                        if(SplashActivity.addtype.equals("facebook")){
                            if(CustomInterstitialAds.interstitialAd.isAdLoaded()){
                                loadingDialog.dismiss();
                                SplashActivity.increment=1;
                                // main_1.data picks what follows. 0 starts main_9 and 1 only sets
                                // SplashActivity.load_cat. The next activity is started before the
                                // ad's show() call.
                                if (main_1.data == 0) {
                                    startActivity(new Intent(main_8.this,main_9.class));
                                } else if (main_1.data == 1) {
                                    SplashActivity.load_cat = 1;
                                }
                                CustomInterstitialAds.interstitialAd.show();
                            }else if(CustomInterstitialAds.ads){
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        checkAds();
                                    }
                                },1000);
                            }else {
                                // No ad is loaded or loading. Continue without one and leave
                                // increment unchanged, so the next call checks again.
                                loadingDialog.dismiss();
                                if (main_1.data == 0) {
                                    startActivity(new Intent(main_8.this,main_9.class));
                                } else if (main_1.data == 1) {
                                    SplashActivity.load_cat = 1;
                                }
                            }
                        }else if(SplashActivity.addtype.equals("admob")){
                            if(CustomInterstitialAds.ginterstitialAd.isLoaded()){
                                loadingDialog.dismiss();
                                SplashActivity.increment=1;
                                if (main_1.data == 0) {
                                    startActivity(new Intent(main_8.this,main_9.class));
                                } else if (main_1.data == 1) {
                                    SplashActivity.load_cat = 1;
                                }
                                CustomInterstitialAds.ginterstitialAd.show();
                            }else if(CustomInterstitialAds.ads){
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        checkAds();
                                    }
                                },1000);
                            }else {
                                loadingDialog.dismiss();
                                if (main_1.data == 0) {
                                    startActivity(new Intent(main_8.this,main_9.class));
                                } else if (main_1.data == 1) {
                                    SplashActivity.load_cat = 1;
                                }
                            }
                        }
                    }else{
                        // Not yet the ad's turn: count this call and continue.
                        SplashActivity.increment=SplashActivity.increment+1;
                        loadingDialog.dismiss();
                        if (main_1.data == 0) {
                            startActivity(new Intent(main_8.this, main_9.class));
                        } else if (main_1.data == 1) {
                            SplashActivity.load_cat = 1;
                        }
                    }
                }else{
                    loadingDialog.dismiss();
                    if (main_1.data == 0) {
                        startActivity(new Intent(main_8.this, main_9.class));
                    } else if (main_1.data == 1) {
                        SplashActivity.load_cat = 1;
                    }
                }

            }
        },2000);
    }

    /**
     * Opens one of two SplashActivity links in a Custom Tab with the purple_20 toolbar colour.
     * When main_1.data is 0, it first sets it to 1 and starts main_9.
     */
    private void chrome_Custom() {
        if (main_1.data == 0) {
            // Set before startActivity, so later taps skip main_9 and open only the browser.
            main_1.data=1;
            startActivity(new Intent(main_8.this, main_9.class));
        }


        final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_20));
        CustomTabsIntent customTabsIntent = builder.build();
        // The intent is pinned to this package only when that browser is installed. Without it,
        // the default browser opens the page.
        if (getPackageManager().getLaunchIntentForPackage(pack) != null) {
            customTabsIntent.intent.setPackage(pack);
        }
        // The caller has just flipped custum_url, so consecutive taps alternate links. Example:
        // the flag is false, a tap sets it true and opens Quereka, and the next tap sets it false
        // and opens gamezoop.
        if (SplashActivity.custum_url) {
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.Quereka));
        } else {
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.gamezoop));
        }
        builder.setToolbarColor(Color.parseColor("#FF0000"));
    }

}
