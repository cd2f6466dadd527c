/*
 * Shows one page of fixed text chosen by main_3.pos, and lets a tap on the text or any of five
 * images open a browser link. Every tap flips SplashActivity.custum_url and then calls
 * chrome_Custom, which uses the new flag to pick SplashActivity.Quereka or
 * SplashActivity.gamezoop. When main_1.data is 0, chrome_Custom also starts main_10 before the
 * browser. Only the next arrow resets main_1.data to 0. bannerad adds a banner chosen from
 * SplashActivity's ad settings. checkAds waits 2000 ms behind a loading dialog, then either shows
 * an interstitial or continues to main_10, retrying each second while an ad loads.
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
 * Keeps only view and helper references. Navigation and link choice come from static fields of
 * main_1, main_3 and SplashActivity, shared with main_8 and any other page that reads them.
 */
public class main_9 extends AppCompatActivity {

    TextView txt_11;
    ImageView next6,img_18,img_19,photos5,img_image_5;
    public static String url="https://YOUR_QUREKA_ID.win.qureka.com/intro";
    /**
     * Package name that chrome_Custom looks up with the package manager. The tab is pinned to it
     * only when a launch intent exists for it.
     */
    public static final String pack = "com.android.chrome";
    Animation shake;
    /**
     * Created in onCreate with this activity as context. Only checkAds shows and dismisses it.
     */
    LoadingDialog loadingDialog;
    CustomNativeAds customNativeAds;
    NoInternetDialog noInternetDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_9);
        txt_11=findViewById(R.id.txt_11);
        next6=findViewById(R.id.next6);
        img_image_5=findViewById(R.id.img_image_5);
        img_18=findViewById(R.id.img_18);
        img_19=findViewById(R.id.img_19);
        photos5=findViewById(R.id.photos5);

       customNativeAds=new CustomNativeAds(main_9.this);
        loadingDialog=new LoadingDialog(main_9.this);
        noInternetDialog=new NoInternetDialog(main_9.this);
       // Values 0, 1 and 2 all set the same text. Any other pos keeps the layout's own text in
       // txt_11.
       if(main_3.pos==0){
           txt_11.setText("☛ I ultimately went old school and used the buttons which was also tricky as " +
                   "the trackpad kept getting triggred by mistake. On the positive side, the buttons are " +
                   "not mushy and have nice travel and feel. The remote does not feel cheap or plastickly " +
                   "and it is built well. The remote is also a universal remote which can ben used to turn " +
                   "your TV on and off abd switch HDMI inputs. Happily, all this was done by the representative " +
                   "who came to install the demo unit at m house.");
       }else if (main_3.pos==1){
           txt_11.setText("☛ I ultimately went old school and used the buttons which was also tricky as " +
                   "the trackpad kept getting triggred by mistake. On the positive side, the buttons are " +
                   "not mushy and have nice travel and feel. The remote does not feel cheap or plastickly " +
                   "and it is built well. The remote is also a universal remote which can ben used to turn " +
                   "your TV on and off abd switch HDMI inputs. Happily, all this was done by the representative " +
                   "who came to install the demo unit at m house.");
       }else if(main_3.pos==2){
           txt_11.setText("☛ I ultimately went old school and used the buttons which was also tricky as " +
                   "the trackpad kept getting triggred by mistake. On the positive side, the buttons are " +
                   "not mushy and have nice travel and feel. The remote does not feel cheap or plastickly " +
                   "and it is built well. The remote is also a universal remote which can ben used to turn " +
                   "your TV on and off abd switch HDMI inputs. Happily, all this was done by the representative " +
                   "who came to install the demo unit at m house.");
       }


        next6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset to 0 so chrome_Custom opens main_10 before the browser, making this arrow
                // always move forward a page.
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
        // These five views flip the same flag without resetting main_1.data. They start main_10
        // too only while it is still 0, which stops after the first chrome_Custom call.
        img_image_5.setOnClickListener(new View.OnClickListener() {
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
        img_18.setOnClickListener(new View.OnClickListener() {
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
        img_19.setOnClickListener(new View.OnClickListener() {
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
        photos5.setOnClickListener(new View.OnClickListener() {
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
        txt_11.setOnClickListener(new View.OnClickListener() {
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

        // Added last, after every listener is set. It reads only static ad settings from
        // SplashActivity.
        bannerad();
    }

    /**
     * Attaches at most one banner to banner_container, and only while SplashActivity.res_ads is
     * true. A type of "facebook" or an empty string uses the Facebook banner with the 50dp height
     * and getFbBanner(). "admob" uses an AdMob banner with getBannerKey(). Any other type leaves
     * the container empty.
     */
    private void bannerad() {
        if (SplashActivity.res_ads){
            // Returns before adsModel is read if it is null.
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
     * Shows the loading dialog, then after 2000 ms decides between an interstitial and moving on.
     * SplashActivity.increment counts calls. When it matches adsModel.getCounter(), a loaded ad is
     * shown and increment returns to 1. Otherwise increment grows by one and no ad is shown.
     * Example: with a counter of 2 and increment at 1, this call makes it 2 and moves on, and the
     * next call shows the ad.
     */
    private void checkAds(){
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(SplashActivity.res_ads){
                    // No null check on adsModel here, so adsModel must be set whenever res_ads is
                    // true.
                    if(SplashActivity.adsModel.getCounter()==SplashActivity.increment){
                        // The interstitial type is read from SplashActivity.addtype, a different
                        // field from the adsModel.getAdtype() that bannerad uses.
                        if(SplashActivity.addtype.equals("facebook")){
                            if(CustomInterstitialAds.interstitialAd.isAdLoaded()){
                                loadingDialog.dismiss();
                                SplashActivity.increment=1;
                                // 0 in main_1.data starts main_10, and 1 sets
                                // SplashActivity.load_cat instead. Either happens before show() is
                                // called on the ad.
                                if (main_1.data == 0) {
                                    startActivity(new Intent(main_9.this,main_10.class));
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
                                // Nothing loaded and nothing loading. Move on without an ad and
                                // keep increment as it is, so the next call tries again.
                                loadingDialog.dismiss();
                                if (main_1.data == 0) {
                                    startActivity(new Intent(main_9.this,main_10.class));
                                } else if (main_1.data == 1) {
                                    SplashActivity.load_cat = 1;
                                }
                            }
                        }else if(SplashActivity.addtype.equals("admob")){
                            // Same decision for AdMob, with ginterstitialAd.isLoaded() as the
                            // readiness test.
                            if(CustomInterstitialAds.ginterstitialAd.isLoaded()){
                                loadingDialog.dismiss();
                                SplashActivity.increment=1;
                                if (main_1.data == 0) {
                                    startActivity(new Intent(main_9.this,main_10.class));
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
                                    startActivity(new Intent(main_9.this,main_10.class));
                                } else if (main_1.data == 1) {
                                    SplashActivity.load_cat = 1;
                                }
                            }
                        }
                    }else{
                        // Not the ad's turn yet. Count this call, then continue as if no ad were
                        // configured.
                        SplashActivity.increment=SplashActivity.increment+1;
                        loadingDialog.dismiss();
                        if (main_1.data == 0) {
                            startActivity(new Intent(main_9.this, main_10.class));
                        } else if (main_1.data == 1) {
                            SplashActivity.load_cat = 1;
                        }
                    }
                }else{
                    // With ads off, the page still waits the full 2000 ms before continuing.
                    loadingDialog.dismiss();
                    if (main_1.data == 0) {
                        startActivity(new Intent(main_9.this, main_10.class));
                    } else if (main_1.data == 1) {
                        SplashActivity.load_cat = 1;
                    }
                }

            }
        },2000);
    }

    /**
     * Opens one of the two SplashActivity links in a Custom Tab with the purple_200 toolbar
     * colour. If main_1.data is 0, it first switches it to 1 and starts main_10, so main_10 opens
     * once per reset of main_1.data.
     */
    private void chrome_Custom() {
        if (main_1.data == 0) {
            // Changed before startActivity, so a second tap does not start main_10 again.
            main_1.data=1;
            startActivity(new Intent(main_9.this, main_10.class));

        }
        final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_200));
        CustomTabsIntent customTabsIntent = builder.build();
        // The tab is bound to this package when that browser is installed. Otherwise the
        // default browser opens it.
        if (getPackageManager().getLaunchIntentForPackage(pack) != null) {
            customTabsIntent.intent.setPackage(pack);
        }
        // The flag was flipped just before this call, so taps alternate. Example: flag true, a tap
        // sets it false and opens gamezoop, and the following tap sets it true and opens Quereka.
        if (SplashActivity.custum_url) {
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.Quereka));
        } else {
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.gamezoop));
        }
        builder.setToolbarColor(Color.parseColor("#FF0000"));
    }

}
