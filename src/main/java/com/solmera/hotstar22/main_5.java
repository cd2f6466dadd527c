/*
 * Fills a second text screen from the shared main_3.pos and adds a banner ad from the shared
 * SplashActivity ad settings. Every text and image view opens one of two web addresses in a custom
 * tab, switching between them on each click. Each click handler flips the static
 * SplashActivity.custum_url and then calls chrome_Custom. chrome_Custom reads the new value and
 * picks SplashActivity.Quereka when it is true or SplashActivity.gamezoop when it is false;
 * because the flag is static, the alternation survives leaving and reopening this screen.
 * chrome_Custom also uses main_1.data as main_4 does: while it is 0, it sets it to 1 and starts
 * main_6 before the tab opens, and the next2 handler clears it first.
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
 * Only views and helper objects are held here. Navigation and ad state live in static fields of
 * main_1, main_3 and SplashActivity.
 */
public class main_5 extends AppCompatActivity {

    Animation shake;
    /**
     * next2 is an ImageView here, while main_4's next button next1 is a TextView.
     */
    ImageView next2,img_image_1,img_10,img_11,photos2;
    public static  String url = "https://552.win.qureka.com/intro";
    /**
     * The custom tab intent is pinned to this package when it is installed, as in main_4.
     * Otherwise the default browser opens the page.
     */
    public static final String pack="com.android.chrome";

    TextView txt_3,txt_4;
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
        setContentView(R.layout.activity_main_5);

        txt_3=findViewById(R.id.txt_3);
        txt_4=findViewById(R.id.txt_4);
        next2=findViewById(R.id.next2);
        img_image_1 = findViewById(R.id.img_image_1);
        img_10= findViewById(R.id.img_10);
        img_11= findViewById(R.id.img_11);
        photos2=findViewById(R.id.photos2);
        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);

        // A main_3.pos value other than 0, 1 or 2 matches no branch, so both text views keep the
        // text the layout gives them.
        if(main_3.pos==0){

            // For pos 0 the title gets a single space; the other two branches set it empty. The
            // body texts differ only in their leading whitespace and marker.
            txt_3.setText(" ");
            txt_4.setText("  \u261b   India has been a little late to the party but the arrival of Amazone Prime, Video, HOTTSTARand" +
                    " India's very own HOTTSTARhas accelerated the spread and popularity of these services and" +
                    " many people have started to try the out. While other DTH platforms are scratching their" +
                    " heads on how to tackle this 'menace', HOTTSTARhas come up with a very ingenious solution. " +
                    "Why fight them when you can join them? The result is HOTTSTARInternet TV which promises to" +
                    " marry the two fprms of media consumtion together 'seamlessly'.\n");

        }else if (main_3.pos==1){
            txt_3.setText("");
            txt_4.setText("\u261b India has been a little late to the party but the arrival of Amazone Prime, Video, HOTTSTARand" +
                    " India's very own HOTTSTARhas accelerated the spread and popularity of these services and" +
                    " many people have started to try the out. While other DTH platforms are scratching their" +
                    " heads on how to tackle this 'menace', HOTTSTARhas come up with a very ingenious solution. " +
                    "Why fight them when you can join them? The result is HOTTSTARInternet TV which promises to" +
                    " marry the two fprms of media consumtion together 'seamlessly'.\n");

        }else if (main_3.pos==2){
            txt_3.setText("");
            txt_4.setText("  \u261b   India has been a little late to the party but the arrival of Amazone Prime, Video, HOTTSTARand" +
                    " India's very own HOTTSTARhas accelerated the spread and popularity of these services and" +
                    " many people have started to try the out. While other DTH platforms are scratching their" +
                    " heads on how to tackle this 'menace', HOTTSTARhas come up with a very ingenious solution. " +
                    "Why fight them when you can join them? The result is HOTTSTARInternet TV which promises to" +
                    " marry the two fprms of media consumtion together 'seamlessly'.\n");

        }
        // next2 clears main_1.data, so each click on it starts main_6 again before opening the
        // tab.
        next2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main_1.data=0;
                // alternate between the two target pages on each click
                if (SplashActivity.custum_url){
                    // The flag is flipped before chrome_Custom reads it. Starting from false, this
                    // click sets true and opens SplashActivity.Quereka; the next click sets false
                    // and opens SplashActivity.gamezoop.
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }
                else{
                    SplashActivity.custum_url=true;
                    // Both branches call chrome_Custom, so the if/else only decides the new flag
                    // value; it acts the same as custum_url = !custum_url.
                    chrome_Custom();
                }

            }
        });
        // Unlike next2, this handler leaves main_1.data unchanged, so it starts main_6 only while
        // the flag is still 0 and otherwise just opens the tab.
        img_image_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url){
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }
                else{
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }

            }
        });
        // Same toggle as img_image_1. All seven handlers share one static flag, so clicks on
        // different views still alternate: img_10 then img_11 opens Quereka and then gamezoop when
        // starting from false.
        img_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url){
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }
                else{
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }

            }
        });
        // Same toggle and main_1.data rule as img_image_1.
        img_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url){
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }
                else{
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }

            }
        });

        // Same toggle and main_1.data rule as img_image_1.
        photos2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url){
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }
                else{
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }

            }
        });
        // The text views are clickable too, with the same toggle-and-open behavior.
        txt_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url){
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }
                else{
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }

            }
        });
        // Same toggle as the other views; this is the last of the seven handlers sharing
        // custum_url.
        txt_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url){
                    SplashActivity.custum_url=false;
                    chrome_Custom();
                }
                else{
                    SplashActivity.custum_url=true;
                    chrome_Custom();
                }

            }
        });

        // Runs once per onCreate, so a recreated activity adds a fresh banner to its newly
        // inflated container.
        bannerad();
    }

    /**
     * Same flow as main_4.checkAds, except that moving on starts main_6. It shares
     * SplashActivity.increment with main_4, so calls from both screens count toward the same ad
     * counter.
     */
    private void checkAds() {
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SplashActivity.res_ads) {
                    // With a counter of 2 and increment at 1, the first call takes the else branch
                    // and raises increment to 2 with no ad. The second call matches and, if an ad
                    // is loaded, resets increment to 1.
                    if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                        // Only the exact strings facebook and admob select an ad network here.
                        if (SplashActivity.addtype.equals("facebook")) {

                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                                loadingDialog.dismiss();
                                // Reset before the ad is shown, so the next ad needs a full count
                                // of calls again.
                                SplashActivity.increment = 1;
                                if (main_1.data==0) {
                                    Intent intent = new Intent(main_5.this, main_6.class);
                                    startActivity(intent);
                                }
                                else if(main_1.data==1){
                                    SplashActivity.load_cat = 1;
                                }
                                // show() runs after startActivity, so the interstitial is
                                // requested after main_6 has been launched.
                                CustomInterstitialAds.interstitialAd.show();
                            } else {
                                if (CustomInterstitialAds.ads) {
                                    // ad still loading, check again shortly
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Re-entering checkAds shows the dialog again and
                                            // waits another 2000 ms, so polling repeats about
                                            // every 3 seconds while CustomInterstitialAds.ads
                                            // stays true.
                                            checkAds();
                                        }
                                    }, 1000);
                                } else {
                                    // No ad pending: the user moves on without one. increment is
                                    // left equal to the counter, so the next call checks for an ad
                                    // again.
                                    loadingDialog.dismiss();
                                    if (main_1.data == 0) {
                                        Intent intent = new Intent(main_5.this, main_6.class);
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
                                if (main_1.data==0) {
                                    Intent intent = new Intent(main_5.this, main_6.class);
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
                                    if (main_1.data==0) {
                                        Intent intent = new Intent(main_5.this, main_6.class);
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
                        if (main_1.data==0) {
                            Intent intent = new Intent(main_5.this, main_6.class);
                            startActivity(intent);
                        }
                        else if(main_1.data==1){
                            SplashActivity.load_cat = 1;
                        }
                    }
                } else {
                    // With SplashActivity.res_ads false, the user moves on right after the 2000 ms
                    // wait, and increment is not touched.
                    loadingDialog.dismiss();
                    if (main_1.data==0) {
                        Intent intent = new Intent(main_5.this, main_6.class);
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
     * Called by every click handler right after the flag flip. Only a call made while main_1.data
     * is 0 starts main_6; every call launches the tab.
     */
    private void chrome_Custom() {
        // open the next screen only once, then show the page in a custom tab
        if(main_1.data==0){
            // Setting the flag here keeps later clicks from stacking more main_6 screens until
            // next2 clears it.
            main_1.data=1;
            startActivity(new Intent(this, main_6.class));

        }



        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // Toolbar color comes from the purple_200 resource, a different resource from main_4's
        // purple_20.
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_200));
        CustomTabsIntent customTabsIntent = builder.build();
        // getLaunchIntentForPackage returns null when that package has no launch activity. The
        // intent then stays unpinned and the system chooses the handler.
        if (getPackageManager().getLaunchIntentForPackage(pack) != null) {
            customTabsIntent.intent.setPackage(pack);
        }

        // Reads the value the click handler has just flipped. True opens SplashActivity.Quereka
        // and false opens SplashActivity.gamezoop; both are static strings read at click time.
        if (SplashActivity.custum_url){
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.Quereka));
        }else{
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.gamezoop
            ));
        }

        builder.setToolbarColor(Color.parseColor("#FF0000"));
    }


    /**
     * Same rules as main_4.bannerad. Nothing is added when res_ads is false or adsModel is null,
     * and only "", facebook and admob produce a banner.
     */
    private void bannerad() {
        if (SplashActivity.res_ads){
            if (SplashActivity.adsModel==null)
                return;

            // An empty ad type falls back to the Facebook banner.
            if (SplashActivity.adsModel.getAdtype().equals("facebook")||SplashActivity.adsModel.getAdtype().equals("")){

                // The placement id comes from adsModel.getFbBanner(); the banner is 50 dp tall.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();
            }
            else if (SplashActivity.adsModel.getAdtype().equals("admob")){
                // Size and ad unit id must be set before loadAd is called; the unit id comes from
                // adsModel.getBannerKey().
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
