/*
 * Shows a single passage in txt_9, picked by the shared pos, adds a banner ad, and turns taps on
 * the text and its images into custom-tab launches. Every listener flips SplashActivity.custum_url
 * and calls chrome_Custom, which opens SplashActivity.Quereka when the flag ends up true and
 * SplashActivity.gamezoop when it ends up false. While data from main_1 is 0, chrome_Custom also
 * sets it to 1 and starts main_8; next4 forces that by zeroing data first. checkAds paces
 * interstitials with SplashActivity.increment and adsModel.getCounter() and leads to main_8 or to
 * load_cat.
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
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.solmera.hotstar22.Utils.CustomInterstitialAds;
import com.solmera.hotstar22.Utils.CustomNativeAds;
import com.solmera.hotstar22.Utils.NoInternetDialog;
import com.solmera.hotstar22.Utils.Widget.LoadingDialog;

/**
 * Follows the same flow as main_6 but with main_8 as the next screen and purple_200 as the tab
 * colour. All the flags it reads or writes are statics of main_1, main_3 and SplashActivity, so a
 * tap here also changes which URL main_6 opens on its next tap.
 */
public class main_7 extends AppCompatActivity {
    TextView txt_9;
    ImageView img_14,img_15;
    /**
     * next4 is the advancing control; the other three images, like txt_9, start main_8 only while
     * data is still 0.
     */
    ImageView photos8,next4,img_image_3;

    /**
     * Package that chrome_Custom restricts the tab to. When it is absent, the default browser
     * opens the page.
     */
    public static final String pack = "com.android.chrome";
    public static String url = "https://552.win.qureka.com/intro";
    Animation shake;
    CustomNativeAds customNativeAds;
    /**
     * Covers the 2000 ms wait in checkAds; each retry shows it again before waiting.
     */
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;

@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_7);


        txt_9=findViewById(R.id.txt_9);

        next4=findViewById(R.id.next4);
        img_image_3=findViewById(R.id.img_image_3);
        img_14=findViewById(R.id.img_14);
        img_15=findViewById(R.id.img_15);
        photos8=findViewById(R.id.photos8);
        customNativeAds = new CustomNativeAds(main_7.this);
        loadingDialog = new LoadingDialog(main_7.this);
        noInternetDialog = new NoInternetDialog(main_7.this);


        // Only whitespace differs between the three pos cases: a leading space for 1 and 2, and a
        // trailing space for 1. A pos outside 0 to 2 keeps the layout's own text.
        if(pos == 0){


            txt_9.setText("☛ I ended up putting black tape on it." +
                    "10The main HOTTSTARDigital TV interface." +
                    "Another aesthetically aggravating aspect of the STB is the smart card which sticks out like a sore thumb from the right side of the box."
            );

        }else if(pos == 1){


            txt_9.setText(" ☛ I ended up putting black tape on it." +
                    "10The main HOTTSTARDigital TV interface." +
                    "Another aesthetically aggravating aspect of the STB is the smart card which sticks out like a sore thumb from the right side of the box. "
            );

        }else if(pos ==2) {

            txt_9.setText(" ☛ I ended up putting black tape on it." +
                    "10The main HOTTSTARDigital TV interface." +
                    "Another aesthetically aggravating aspect of the STB is the smart card which sticks out like a sore thumb from the right side of the box."
            );

        }

                // Zeroing data first means this tap always starts main_8 as well as opening a tab.
                next4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                data=0;


                                // each click switches between the two custom URLs
                                if ( SplashActivity.custum_url ){

                                        // Flip then launch: a true flag becomes false and opens
                                        // SplashActivity.gamezoop, a false flag becomes true and
                                        // opens SplashActivity.Quereka, so two taps in a row open
                                        // different pages.
                                        SplashActivity.custum_url =false;
                                        chrome_Custom();



                                }
                                else{

                                        SplashActivity.custum_url =true;

                                        chrome_Custom();

                                }
                        }
                });


        // img_image_3 and the listeners after it leave data as it is: with data at 0 the first
        // such tap starts main_8 and sets data to 1, and later taps only alternate the URL.
        img_image_3.setOnClickListener(new View.OnClickListener() {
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


        img_14.setOnClickListener(new View.OnClickListener() {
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

        img_15.setOnClickListener(new View.OnClickListener() {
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


        photos8.setOnClickListener(new View.OnClickListener() {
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

        // txt_9 is tappable as well, with the same toggle as the images.
        txt_9.setOnClickListener(new View.OnClickListener() {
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


        // The banner goes in last; with res_ads false or no adsModel, nothing is added.
        bannerad();
}


/**
 * Picks a banner network from adsModel.getAdtype(): "facebook" and "" both get the
 * com.facebook.ads 50-dp banner with getFbBanner() as placement, "admob" gets a Google BANNER with
 * getBannerKey() as unit id, and any other type gets none. The view is created in code and added
 * to banner_container before loadAd is called.
 */
private void bannerad() {
        if (SplashActivity.res_ads) {
                // Guards the getAdtype() calls below against a missing model.
                if (SplashActivity.adsModel == null) return;
                if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {
                        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                        RelativeLayout adContainer = findViewById(R.id.banner_container);
                        adContainer.addView(adView);
                        adView.loadAd();
                } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {
                        AdView mAdView = new AdView(this);
                        mAdView.setAdSize(AdSize.BANNER);
                        mAdView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                        RelativeLayout adContainer = findViewById(R.id.banner_container);
                        adContainer.addView(mAdView);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mAdView.loadAd(adRequest);
                }
        }
}

/**
 * Paces interstitials by comparing SplashActivity.increment with adsModel.getCounter() after a
 * 2000 ms wait under the loading dialog. Below the counter, increment grows by one and the user
 * moves on with no ad; at the counter, a loaded ad resets increment to 1 and is shown right after
 * the move. With a counter of 2, the first call raises increment from 1 to 2 with no ad, and the
 * second shows one and resets it.
 */
private void checkAds () {
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                        if (SplashActivity.res_ads) {
                                // adsModel is read here without the null return that bannerad
                                // uses, so res_ads being true requires a loaded model.
                                if (SplashActivity.adsModel.getCounter() == increment) {
                                        // addtype is a separate SplashActivity field from
                                        // adsModel.getAdtype(). A value other than "facebook" or
                                        // "admob" matches no branch, which leaves the dialog shown
                                        // with no navigation.
                                        if (SplashActivity.addtype.equals("facebook")) {
                                                if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                                                        loadingDialog.dismiss();
                                                        // Resetting to 1 starts the next cycle of counted
                                                        // navigations.
                                                        increment = 1;

                                                        // data 0 moves on to main_8 and data 1 sets load_cat
                                                        // to 1 instead. Other values do neither, though the
                                                        // ad below is still shown.
                                                        if(data==0){
                                                                Intent i= new Intent(main_7.this,main_8.class);
                                                                startActivity(i);
                                                        }else if(data==1){

                                                                load_cat=1;
                                                        }
                                                        CustomInterstitialAds.interstitialAd.show();
                                                } else {
                                                        // With CustomInterstitialAds.ads true, the check
                                                        // runs again after 1000 ms plus its own 2000 ms
                                                        // wait. The dialog is dismissed only on the paths
                                                        // that finish.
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
                                                                        Intent i= new Intent(main_7.this,main_8.class);
                                                                        startActivity(i);
                                                                }else if(data==1){

                                                                        load_cat=1;
                                                                }
                                                        }
                                                }
                                        }else if (SplashActivity.addtype.equals("admob")) {
                                                // Same flow for AdMob, using
                                                // ginterstitialAd.isLoaded() and show().
                                                if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                                                        loadingDialog.dismiss();
                                                        increment = 1;

                                                        if(data==0){
                                                                Intent i= new Intent(main_7.this,main_8.class);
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
                                                                        Intent i= new Intent(main_7.this,main_8.class);
                                                                        startActivity(i);
                                                                }else if(data==1){

                                                                        load_cat=1;
                                                                }
                                                        }
                                                }
                                        }
                                } else {
                                        // The counter has not been reached yet: count this
                                        // navigation and move on with no ad.
                                        increment++;
                                        loadingDialog.dismiss();

                                        if(data==0){
                                                Intent i= new Intent(main_7.this,main_8.class);
                                                startActivity(i);
                                        }else if(data==1){

                                                load_cat=1;
                                        }
                                }
                        } else {
                                // Ads are switched off, yet the 2-second dialog still runs before
                                // moving on.
                                loadingDialog.dismiss();

                                if(data==0){
                                        Intent i= new Intent(main_7.this,main_8.class);
                                        startActivity(i);
                                }else if(data==1){

                                        load_cat=1;
                                }
                        }
                }
        },2000);
}



/**
 * Builds a custom tab coloured purple_200 and launches one of the two SplashActivity URLs
 * according to custum_url. If data is 0, it first sets data to 1 and starts main_8, so main_8 is
 * started at most once per reset of data.
 */
private void chrome_Custom() {

        if(data==0){

                // Set before startActivity, so a second tap while this screen is still up does not
                // start another main_8.
                data=1;
                Intent i= new Intent(main_7.this,main_8.class);
                startActivity(i);

        }


        final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat
                .getColor(this, R.color.purple_200));
        final CustomTabsIntent customTabsIntent = builder.build();


        // Limits the tab to the package in pack, when it is installed, instead of letting the
        // system choose a browser.
        if (getPackageManager().getLaunchIntentForPackage(pack) != null) {
            customTabsIntent.intent.setPackage(pack);
        }


        if(SplashActivity.custum_url ){

                // True opens SplashActivity.Quereka and false opens SplashActivity.gamezoop. The
                // caller has already flipped the flag, so this reads its new value.
                customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.Quereka));
        }
        else
        {
                customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.gamezoop));
        }


        builder.setToolbarColor(Color.parseColor("#FF0000"));
}

}
