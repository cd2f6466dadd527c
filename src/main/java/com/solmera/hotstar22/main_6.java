/*
 * Shows one text page, chosen by the shared index pos, with a banner ad at the bottom, and turns
 * every tap on its texts and images into a browser custom tab. Each click listener flips the
 * shared SplashActivity.custum_url flag and then calls chrome_Custom, which opens
 * SplashActivity.Quereka or SplashActivity.gamezoop according to the new flag. While the shared
 * data flag is 0, chrome_Custom also sets it to 1 and starts main_7. checkAds holds interstitial
 * pacing driven by SplashActivity.increment and load_cat.
 */
package com.solmera.hotstar22;

import static com.solmera.hotstar22.SplashActivity.increment;
import static com.solmera.hotstar22.SplashActivity.load_cat;
import static com.solmera.hotstar22.main_1.data;
import static com.solmera.hotstar22.main_3.pos;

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

/**
 * Keeps no navigation state of its own: position, progress and URL choice live in static fields of
 * main_1, main_3 and SplashActivity, so their values carry over from whichever screen last wrote
 * them.
 */
public class main_6 extends AppCompatActivity {
    /**
     * All three are tap targets as well as text; for pos 0, 1 and 2, txt_6 is set to an empty
     * string.
     */
    TextView txt_6, txt_7, txt_8;
    ImageView img_12, img_13;
    /**
     * next3 is the only control that resets data to 0 before opening a tab, so it is the one that
     * always moves on to main_7.
     */
    ImageView photos3,next3;

    /**
     * chrome_Custom pins the custom tab to this package when it is installed. Otherwise the
     * default browser opens the page.
     */
    public static final String pack = "com.android.chrome";
    public static String url = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
    Animation shake;
    CustomNativeAds customNativeAds;
    /**
     * Shown by checkAds for its fixed 2-second wait and dismissed on every branch that navigates
     * or sets load_cat.
     */
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_6);

        txt_6=findViewById(R.id.txt_6);
        txt_7=findViewById(R.id.txt_7);
        txt_8=findViewById(R.id.txt_8);

        next3=findViewById(R.id.next3);

        img_12=findViewById(R.id.img_12);
        img_13=findViewById(R.id.img_13);
        photos3=findViewById(R.id.photos3);
        customNativeAds = new CustomNativeAds(main_6.this);
        loadingDialog = new LoadingDialog(main_6.this);
        noInternetDialog = new NoInternetDialog(main_6.this);


        // pos is a static owned by main_3; the three branches differ only in spaces around the
        // marker, and any other value leaves the layout's own texts in place.
        if(pos == 0){
            txt_6.setText("");
            txt_7.setText("☛ Let's get one thing out of the way first - the installation was not smooth.\n");
            txt_8.setText("☛ HOTTSTARtook hours to activate the subscription and there was a lot of confusion regardin the status of my subscriptions. As with all DTH connection.," +
                    " the Internet TV also requires a dish antenna tobe set on the roof or balcony of your house which is connected to the STB (set top box) via a singular cable.\n");

        }else if(pos == 1){
            txt_6.setText("");

            txt_7.setText(" ☛  Let's get one thing out of the way first - the installation was not smooth.\n");
            txt_8.setText(" ☛ HOTTSTARtook hours to activate the subscription and there was a lot of confusion regardin the status of my subscriptions. As with all DTH connection.," +
                    " the Internet TV also requires a dish antenna tobe set on the roof or balcony of your house which is connected to the STB (set top box) via a singular cable.\n");

        }else if(pos ==2) {
            txt_6.setText("");

            txt_7.setText("☛  Let's get one thing out of the way first - the installation was not smooth.\n");
            txt_8.setText(" ☛ HOTTSTARtook hours to activate the subscription and there was a lot of confusion regardin the status of my subscriptions. As with all DTH connection.," +
                    " the Internet TV also requires a dish antenna tobe set on the roof or balcony of your house which is connected to the STB (set top box) via a singular cable.\n");

        }
        // Zeroing data first makes chrome_Custom start main_7 in addition to opening the tab,
        // whatever earlier taps left in data.
        next3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data=0;


                // each click switches between the two custom URLs
                if ( SplashActivity.custum_url ){

                    // The flag is flipped before chrome_Custom reads it: true becomes false and
                    // the tab opens SplashActivity.gamezoop, false becomes true and it opens
                    // SplashActivity.Quereka.
                    SplashActivity.custum_url =false;
                    chrome_Custom();

                }
                else{
                    SplashActivity.custum_url =true;
                    chrome_Custom();
                }
            }
        });

        // This and the later listeners toggle without touching data, so they start main_7 only if
        // data is still 0; with data at 1 they just open the next URL in the alternation.
        img_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ( SplashActivity.custum_url ){

                    SplashActivity.custum_url =false;
                    chrome_Custom();

                }
                else{
                    SplashActivity.custum_url =true;
                    chrome_Custom();
                }
            }
        });

        img_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ( SplashActivity.custum_url ){

                    SplashActivity.custum_url =false;
                    chrome_Custom();

                }
                else{
                    SplashActivity.custum_url =true;
                    chrome_Custom();
                }
            }
        });

        photos3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ( SplashActivity.custum_url ){

                    SplashActivity.custum_url =false;
                    chrome_Custom();

                }
                else{
                    SplashActivity.custum_url =true;
                    chrome_Custom();
                }
            }
        });

        txt_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ( SplashActivity.custum_url ){

                    SplashActivity.custum_url =false;
                    chrome_Custom();

                }
                else{
                    SplashActivity.custum_url =true;
                    chrome_Custom();
                }
            }
        });

        txt_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ( SplashActivity.custum_url ){

                    SplashActivity.custum_url =false;
                    chrome_Custom();

                }
                else{
                    SplashActivity.custum_url =true;
                    chrome_Custom();
                }
            }
        });

        txt_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ( SplashActivity.custum_url ){

                    SplashActivity.custum_url =false;
                    chrome_Custom();

                }
                else{
                    SplashActivity.custum_url =true;
                    chrome_Custom();
                }
            }
        });


        // Runs after the listeners are attached; when ads are off or no model is loaded it adds
        // nothing.
        bannerad();
    }




    /**
     * Builds the banner in code and adds it to banner_container. adsModel.getAdtype() picks the
     * network: "facebook" or an empty string gives a 50-dp com.facebook.ads banner keyed by
     * getFbBanner(), "admob" gives a Google BANNER keyed by getBannerKey(), and any other value
     * adds nothing.
     */
    private void bannerad() {
        if (SplashActivity.res_ads) {
            // Returns without a banner when the model is absent, so getAdtype() is never called on
            // null.
            if (SplashActivity.adsModel == null) return;
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();
            } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {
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
     * Shows the loading dialog, waits 2000 ms, then decides whether this navigation gets an
     * interstitial. While increment differs from adsModel.getCounter() it is raised by one and the
     * app moves on with no ad; when they match and the ad is loaded, increment resets to 1 and the
     * ad shows. With counter 3 and increment 1, the first call makes it 2, the second 3, and the
     * third shows the ad.
     */
    private void checkAds () {
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Unlike bannerad, this path reads adsModel with no null return, so it requires
                // the model whenever res_ads is true.
                if (SplashActivity.res_ads) {
                    if (SplashActivity.adsModel.getCounter() == increment) {
                        // The network comes from SplashActivity.addtype, not from
                        // adsModel.getAdtype() as in bannerad; if it names neither network, no
                        // branch runs and the loading dialog stays shown.
                        if (SplashActivity.addtype.equals("facebook")) {
                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                                loadingDialog.dismiss();
                                // Resetting to 1 starts the next cycle of counted navigations.
                                increment = 1;

                                // data selects the outcome: 0 starts main_7, 1 only sets load_cat
                                // to 1, and any other value does neither.
                                if(data==0){
                                    Intent i= new Intent(main_6.this,main_7.class);
                                    startActivity(i);
                                }else if(data==1){

                                    load_cat=1;
                                }
                                // show() is called after the next screen has been requested.
                                CustomInterstitialAds.interstitialAd.show();
                            } else {
                                // While CustomInterstitialAds.ads is true the check repeats after
                                // 1000 ms; because checkAds re-shows the dialog and waits 2000 ms
                                // itself, each retry takes about 3 s. Once the flag is false the
                                // app moves on with no ad.
                                if (CustomInterstitialAds.ads) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    }, 1000);
                                } else {
                                    loadingDialog.dismiss();

                                    if(data==0){
                                        Intent i= new Intent(main_6.this,main_7.class);
                                        startActivity(i);
                                    }else if(data==1){

                                        load_cat=1;
                                    }
                                }
                            }
                        }else if (SplashActivity.addtype.equals("admob")) {
                            if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                                loadingDialog.dismiss();
                                increment = 1;

                                if(data==0){
                                    Intent i= new Intent(main_6.this,main_7.class);
                                    startActivity(i);
                                }else if(data==1){

                                    load_cat=1;
                                }
                                CustomInterstitialAds.ginterstitialAd.show();
                            } else {
                                if (CustomInterstitialAds.ads) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    }, 1000);
                                } else {
                                    loadingDialog.dismiss();

                                    if(data==0){
                                        Intent i= new Intent(main_6.this,main_7.class);
                                        startActivity(i);
                                    }else if(data==1){

                                        load_cat=1;
                                    }
                                }
                            }
                        }
                    } else {
                        // The counter has not been reached yet: count this navigation and continue
                        // with no ad.
                        increment++;
                        loadingDialog.dismiss();

                        if(data==0){
                            Intent i= new Intent(main_6.this,main_7.class);
                            startActivity(i);
                        }else if(data==1){

                            load_cat=1;
                        }
                    }
                } else {
                    // Ads are disabled, yet the same 2-second dialog still runs before navigating.
                    loadingDialog.dismiss();

                    if(data==0){
                        Intent i= new Intent(main_6.this,main_7.class);
                        startActivity(i);
                    }else if(data==1){

                        load_cat=1;
                    }
                }
            }
        },2000);
    }



    /**
     * Opens a custom tab on one of two SplashActivity URLs, chosen by custum_url as the caller has
     * just set it. When data is 0 it first sets data to 1 and starts main_7, so only the first tap
     * after a reset advances the sequence.
     */
    private void chrome_Custom() {

        if(data==0){

            // Set before startActivity so further taps on this screen open tabs without starting
            // main_7 again.
            data=1;
            Intent i= new Intent(main_6.this,main_7.class);
            startActivity(i);

        }


        // A new builder is made on each call, with the purple_20 colour resource for the toolbar.
        final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat
                .getColor(this, R.color.purple_20));
        final CustomTabsIntent customTabsIntent = builder.build();


        if (getPackageManager().getLaunchIntentForPackage(pack) != null) {
            customTabsIntent.intent.setPackage(pack);
        }


        // The value tested here is the one the click listener has just written.
        if(SplashActivity.custum_url ){

            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.Quereka));
        }
        else
        {
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.gamezoop));
        }


        builder.setToolbarColor(Color.parseColor("#FF0000"));
    }

}
