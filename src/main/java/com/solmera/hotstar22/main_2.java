/*
 * Shows a screen of eight image buttons that open a fixed web page in a custom tab, plus one
 * banner ad from the network named in SplashActivity's ad settings. Every tap inverts the static
 * SplashActivity.custum_url flag and then calls chrome_Custom. image_1 and image_8 first set the
 * shared main_1.data to 0 or 1, and that value decides whether chrome_Custom also starts main_3.
 * State passes between screens only through static fields of SplashActivity, main_1 and
 * CustomInterstitialAds, so values set here carry over to main_3. checkAds paces interstitials: it
 * waits, compares a shared pass counter, shows a loaded ad when it is that pass's turn, and then
 * moves on according to main_1.data.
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

public class main_2 extends AppCompatActivity
{
    /**
     * The eight tappable images; onCreate looks each one up and gives it a click listener.
     */
    ImageView image_1,image_2,image_3,image_4,image_5,image_6,image_7,image_8;
    Animation shake;
    /**
     * The custom tab intent is pinned to this package, when it is installed, so the link opens in
     * that browser app rather than in another handler.
     */
    public static final String pack = "com.android.chrome";

    /**
     * Page opened by chrome_Custom on every tap from this screen, whatever the custum_url flag
     * holds; being static and not final, any class in the app can replace it before a tap.
     */
    public static String url = "https://552.win.qureka.com/intro";

    CustomNativeAds customNativeAds;
    NoInternetDialog noInternetDialog;
    /**
     * Shown when checkAds starts and dismissed on each branch that moves on or shows an
     * interstitial; a retry leaves it up and shows it again.
     */
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must define image_1 to image_8 and banner_container, because the lookups
        // below and bannerad use those ids.
        setContentView(R.layout.activity_main_2);

        image_1=findViewById(R.id.image_1);
        image_2=findViewById(R.id.image_2);
        image_3=findViewById(R.id.image_3);
        image_4=findViewById(R.id.image_4);
        image_5=findViewById(R.id.image_5);
        image_6=findViewById(R.id.image_6);
        image_7=findViewById(R.id.image_7);
        image_8=findViewById(R.id.image_8);

        customNativeAds=new CustomNativeAds(this);
        loadingDialog=new LoadingDialog(this);
        noInternetDialog=new NoInternetDialog(this);



        image_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // 0 makes chrome_Custom start main_3 as well as the custom tab, and chrome_Custom
                // then sets data to 1; on this screen image_1 is the only listener that sets it
                // back to 0.
                main_1.data=0;
                // Both branches call chrome_Custom, so the branch only picks the flag's new value:
                // true becomes false and false becomes true on each tap. main_3 uses this flag to
                // choose between two pages, while chrome_Custom here opens url either way.
                if (SplashActivity.custum_url)
                {
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }
                else {
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }
            }
        });


        // Same toggle as image_1, but main_1.data is left as it is, so main_3 also opens only if
        // data is still 0 from an earlier tap or screen.
        image_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (SplashActivity.custum_url)
                {
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }
                else {
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }

            }
        });

        image_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (SplashActivity.custum_url)
                {
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }
                else {
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }
            }
        });

        image_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (SplashActivity.custum_url)
                {
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }
                else {
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }

            }
        });

        image_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (SplashActivity.custum_url)
                {
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }
                else {
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }

            }
        });

        image_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (SplashActivity.custum_url)
                {
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }
                else {
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }

            }
        });

        image_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (SplashActivity.custum_url)
                {
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }
                else {
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }
            }
        });

        image_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // 1 stops chrome_Custom from starting main_3, so this image opens only the custom
                // tab; in checkAds the same value sets load_cat instead of starting a screen.
                main_1.data=1;
                if (SplashActivity.custum_url)
                {
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }
                else {
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }
            }
        });


        // The banner is requested once per onCreate, after every listener is in place.
        bannerad();
    }

    /**
     * Shows the loading dialog and decides 2000 ms later whether to show an interstitial. With ads
     * on and the adsModel counter equal to SplashActivity.increment, it shows the loaded ad of the
     * network named by addtype and resets increment to 1. Otherwise it raises increment and moves
     * on without an ad. For example, with counter 3 and increment 1, the first two passes raise
     * increment to 2 and then 3, and the third pass shows an ad. Moving on means starting main_3
     * when main_1.data is 0, or setting load_cat to 1 when it is 1.
     */
    private void checkAds() {
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (SplashActivity.res_ads) {

                    // The counter sets how many passes make up one ad cycle, and increment counts
                    // the passes since the last ad was shown.
                    if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {

                        if (SplashActivity.addtype.equals("facebook")) {

                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                                loadingDialog.dismiss();
                                SplashActivity.increment = 1;
                                // main_3 is started before show() is called, so the next screen
                                // and the ad open in that order.
                                if(main_1.data==0)
                                {
                                    Intent intent=new Intent(main_2.this, main_3.class);
                                    startActivity(intent);
                                }

                                else if (main_1.data==1)
                                {
                                    SplashActivity.load_cat=1;
                                }

                                CustomInterstitialAds.interstitialAd.show();
                            } else if (CustomInterstitialAds.ads) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        checkAds();
                                    }
                                }, 1000);
                            } else {
                                // No ad is loaded and none is pending, so the screen moves on
                                // without one. increment still equals the counter, so the next
                                // pass tries for an ad again.
                                loadingDialog.dismiss();
                                if(main_1.data==0)
                                {
                                    Intent intent=new Intent(main_2.this, main_3.class);
                                    startActivity(intent);
                                }

                                else if (main_1.data==1)
                                {
                                    SplashActivity.load_cat=1;
                                }

                            }

                        } else if (SplashActivity.addtype.equals("admob")) {
                            // Same steps as the facebook branch, but it checks and shows
                            // ginterstitialAd through isLoaded.
                            if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                                loadingDialog.dismiss();
                                SplashActivity.increment = 1;
                                if(main_1.data==0)
                                {
                                    Intent intent=new Intent(main_2.this, main_3.class);
                                    startActivity(intent);
                                }

                                else if (main_1.data==1)
                                {
                                    SplashActivity.load_cat=1;
                                }

                                CustomInterstitialAds.ginterstitialAd.show();
                            } else if (CustomInterstitialAds.ads) {

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        checkAds();
                                    }
                                }, 1000);
                            } else {
                                loadingDialog.dismiss();
                                if(main_1.data==0)
                                {
                                    Intent intent=new Intent(main_2.this, main_3.class);
                                    startActivity(intent);
                                }

                                else if (main_1.data==1)
                                {
                                    SplashActivity.load_cat=1;
                                }

                            }

                        }

                    } else {
                        // Not this pass's turn yet: count the pass and move on without an ad.
                        SplashActivity.increment++;
                        loadingDialog.dismiss();
                        if(main_1.data==0)
                        {
                            Intent intent=new Intent(main_2.this, main_3.class);
                            startActivity(intent);
                        }

                        else if (main_1.data==1)
                        {
                            SplashActivity.load_cat=1;
                        }

                    }

                } else {
                    // Ads are turned off, so the screen just moves on.
                    loadingDialog.dismiss();
                    if(main_1.data==0)
                    {
                        Intent intent=new Intent(main_2.this, main_3.class);
                        startActivity(intent);
                    }

                    else if (main_1.data==1)
                    {
                        SplashActivity.load_cat=1;
                    }

                }

            }
        },2000);
    }



    /**
     * Adds one banner to banner_container, but only when ads are on and adsModel is set. An adtype
     * of facebook or an empty adtype uses the com.facebook.ads banner with getFbBanner as its
     * placement. admob uses the Google AdView with getBannerKey. Any other value adds nothing.
     */
    private void bannerad() {


        if (SplashActivity.res_ads)
        {

            // Without ad settings there is no placement or unit id to use, so no banner is added.
            if (SplashActivity.adsModel==null) return;

            if (SplashActivity.adsModel.getAdtype().equals("facebook") || (SplashActivity.adsModel.getAdtype().equals(""))){

                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout bannerContainer = findViewById(R.id.banner_container);
                bannerContainer.addView(adView);
                adView.loadAd();

            }

            else if (SplashActivity.adsModel.getAdtype().equals("admob")){

                AdView adView = new AdView(this);
                // The Google Mobile Ads AdView needs its size and unit id set before loadAd is
                // called.
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout bannerContainer = findViewById(R.id.banner_container);
                bannerContainer.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }

    }

    /**
     * Opens url in a custom tab with a purple_200 toolbar. When main_1.data is 0, it first starts
     * main_3 and sets data to 1, so main_3 opens on only one tap until data is set back to 0.
     */
    private void chrome_Custom() {

        if(main_1.data==0){
            main_1.data=1;
            Intent intent=new Intent(this, main_3.class);
            startActivity(intent);
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this,R.color.purple_200));
        CustomTabsIntent customTabsIntent = builder.build();
        // getLaunchIntentForPackage returns null when that package is not installed; in that case
        // the tab is not pinned and the system chooses the handler.
        if (getPackageManager().getLaunchIntentForPackage(pack) != null) {
            customTabsIntent.intent.setPackage(pack);
        }
        customTabsIntent.launchUrl(this, Uri.parse(url));

        builder.setToolbarColor(Color.parseColor("#FF0000"));

    }
}
