/*
 * Shows a second screen of seven image buttons that open one of two web pages in a custom tab,
 * plus a banner ad, and leads on to main_4. Each tap inverts SplashActivity.custum_url and calls
 * chrome_Custom, which reads that flag to choose between SplashActivity.Quereka and
 * SplashActivity.gamezoop, so successive taps alternate between the two pages. main_1.data, which
 * main_2 also sets, decides whether a tap also starts main_4. checkAds paces interstitials with
 * the pass counter kept in SplashActivity, then starts main_4 or sets load_cat.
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

public class main_3 extends AppCompatActivity
{
    /**
     * The seven tappable images; onCreate gives each one a click listener.
     */
    ImageView img1,img2,img3,img4,img5,img6,img7;
    Animation shake;
    public static final String pack = "com.android.chrome";

    public static String url = "https://552.win.qureka.com/intro";


    CustomNativeAds customNativeAds;
    NoInternetDialog noInternetDialog;
    LoadingDialog loadingDialog;

    /**
     * Static, so the last value that onCreate read stays visible to other classes after this
     * screen closes.
     */
    public static int pos=0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must define img1 to img7 and banner_container for the lookups below and for
        // bannerad.
        setContentView(R.layout.activity_main_3);

        img1=findViewById(R.id.img1);
       img2=findViewById(R.id.img2);
        img3=findViewById(R.id.img3);
        img4=findViewById(R.id.img4);
      img5=findViewById(R.id.img5);
       img6=findViewById(R.id.img6);
         img7=findViewById(R.id.img7);

        customNativeAds=new CustomNativeAds(this);
        loadingDialog=new LoadingDialog(this);
        noInternetDialog=new NoInternetDialog(this);

        // Reads the int extra "pos" from the launching intent; if the extra is absent, pos becomes
        // 0.
        pos=getIntent().getIntExtra("pos",0);

       img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


               // 0 makes chrome_Custom also start main_4, and chrome_Custom then sets data to 1,
               // so img1 is the only image here that reopens main_4.
               main_1.data=0;
                // The flag is inverted before chrome_Custom reads it, so the page follows the new
                // value. For example, true becomes false and gamezoop opens; on the next tap it
                // becomes true and Quereka opens.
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


        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // main_1.data is left unchanged, so this tap starts main_4 only if data is still 0
                // from an earlier tap.
                if (SplashActivity.custum_url){
                        SplashActivity.custum_url=false;
                        chrome_Custom();
                    }
                     else {
                        SplashActivity.custum_url=true;
                        chrome_Custom();
                     }
            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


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
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
        img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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

        img7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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

        bannerad();
    }

    /**
     * Shows the loading dialog, then after 2000 ms uses the shared counter to choose between an
     * interstitial and moving straight on. With a counter of 1, increment is reset to 1 after
     * every ad, so every pass shows an ad whenever one is loaded. After that, main_1.data decides:
     * 0 starts main_4 and 1 sets load_cat to 1.
     */
    private void checkAds() {
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (SplashActivity.res_ads) {

                    // increment is shared with main_2, so passes on either screen count toward the
                    // same cycle.
                    if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {

                        if (SplashActivity.addtype.equals("facebook")) {

                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                                loadingDialog.dismiss();
                                // Resetting to 1 starts a new cycle, so the next ad comes after
                                // counter minus one more passes without an ad.
                                SplashActivity.increment = 1;
                                // main_4 is started before show() is called, so the next screen
                                // and the ad open in that order.
                                if(main_1.data==0)
                                {
                                    Intent intent=new Intent(main_3.this, main_4.class);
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
                                // Nothing is loaded or pending: move on without an ad and keep
                                // increment where it is, so the next pass tries again.
                                loadingDialog.dismiss();
                                if(main_1.data==0)
                                {
                                    Intent intent=new Intent(main_3.this, main_4.class);
                                    startActivity(intent);
                                }

                                else if (main_1.data==1)
                                {
                                    SplashActivity.load_cat=1;
                                }

                            }

                        } else if (SplashActivity.addtype.equals("admob")) {
                            // Same steps as the facebook branch, using ginterstitialAd and its
                            // isLoaded check.
                            if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                                loadingDialog.dismiss();
                                SplashActivity.increment = 1;
                                if(main_1.data==0)
                                {
                                    Intent intent=new Intent(main_3.this, main_4.class);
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
                                    Intent intent=new Intent(main_3.this, main_4.class);
                                    startActivity(intent);
                                }

                                else if (main_1.data==1)
                                {
                                    SplashActivity.load_cat=1;
                                }

                            }

                        }

                    } else {
                        // Not yet the ad's turn: count this pass and continue without an ad.
                        SplashActivity.increment++;
                        loadingDialog.dismiss();
                        if(main_1.data==0)
                        {
                            Intent intent=new Intent(main_3.this, main_4.class);
                            startActivity(intent);
                        }

                        else if (main_1.data==1)
                        {
                            SplashActivity.load_cat=1;
                        }
                    }

                } else {
                    // Ads are off, so the screen goes straight on.
                    loadingDialog.dismiss();
                    if(main_1.data==0)
                    {
                        Intent intent=new Intent(main_3.this, main_4.class);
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
     * Fills banner_container with one banner when ads are on and adsModel is set. Facebook or an
     * empty adtype picks the com.facebook.ads banner, admob picks the Google AdView, and any other
     * value leaves the container empty.
     */
    private void bannerad() {

        if (SplashActivity.res_ads)
        {

            // Without ad settings there is no placement or unit id, so the method stops here.
            if (SplashActivity.adsModel==null) return;

            if (SplashActivity.adsModel.getAdtype().equals("facebook") || (SplashActivity.adsModel.getAdtype().equals(""))){

                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout bannerContainer = findViewById(R.id.banner_container);
                bannerContainer.addView(adView);
                adView.loadAd();

            }

            else if (SplashActivity.adsModel.getAdtype().equals("admob")){

                // The size and unit id are set before loadAd, because the Google AdView needs both
                // first.
                AdView adView = new AdView(this);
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
     * Opens one of two pages in a custom tab with a purple_200 toolbar. When main_1.data is 0, it
     * first starts main_4 and sets data to 1.
     */
    private void chrome_Custom() {

        if(main_1.data==0)
        {
            main_1.data=1;
            Intent intent=new Intent(this, main_4.class);
            startActivity(intent);
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this,R.color.purple_200));
        CustomTabsIntent customTabsIntent = builder.build();
        // When the pack app is not installed, the lookup returns null, so the tab is left unpinned
        // and the system picks the handler.
        if (getPackageManager().getLaunchIntentForPackage(pack) != null) {
            customTabsIntent.intent.setPackage(pack);
        }
        // The click listener has already inverted the flag, so true opens Quereka and false opens
        // gamezoop.
        if (SplashActivity.custum_url){
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.Quereka));
        }
        else {
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.gamezoop));
        }


        builder.setToolbarColor(Color.parseColor("#FF0000"));

    }

}
