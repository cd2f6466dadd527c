/*
 * Runs a screen of eight image buttons that each open a Custom Tab on one of two URLs kept in
 * SplashActivity. It shares the static SplashActivity.custum_url flag with MainActivity, so the
 * alternation between pages continues across both screens. The start button also sets the static
 * data flag to 0, which makes the next chrome_Custom call launch main_2 first and then clear the
 * flag. Except for img_7, every button flips the shared flag before opening the tab.
 */
package com.solmera.hotstar22;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.solmera.hotstar22.Utils.CustomNativeAds;
import com.solmera.hotstar22.Utils.NoInternetDialog;
import com.solmera.hotstar22.Utils.Widget.LoadingDialog;

public class main_1 extends AppCompatActivity {
    ImageView img_start, img_1, img_2, img_3, img_4, img_5, img_6,img_7;
    public static int position;
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;
    /**
     * Static, so its value outlives this activity. 0 means the next chrome_Custom call also starts
     * main_2, and 1 means it only opens the tab.
     */
    public static int data = 1;
    CustomNativeAds customNativeAds;

   public static String url = "https://552.win.qureka.com/intro";
    /**
     * Package used to pin the Custom Tab to a single browser when it is installed.
     */
    public static final String pack = "com.android.chrome";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_1);

        img_start = findViewById(R.id.img_start);
        img_1 = findViewById(R.id.img_1);
        img_2 = findViewById(R.id.img_2);
        img_3 = findViewById(R.id.img_3);
        img_4 = findViewById(R.id.img_4);
        img_5 = findViewById(R.id.img_5);
        img_6 = findViewById(R.id.img_6);
        img_7 = findViewById(R.id.img_7);
        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);

        // The start button also opens main_2 (see chrome_Custom)
        img_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This must be set before chrome_Custom runs, because that method checks it first.
                data = 0;
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }
            }
        });

        img_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }
            }
        });

        img_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }
            }
        });

        img_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }
            }
        });

        img_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }
            }
        });

        img_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }
            }
        });


        img_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.custum_url) {
                    SplashActivity.custum_url = false;
                    chrome_Custom();
                } else {
                    SplashActivity.custum_url = true;
                    chrome_Custom();
                }
            }
        });

        // img_7 leaves the flag unchanged, so it reopens whichever URL the last flipping click
        // chose. Before any click, it uses the flag's starting value.
        img_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });
    }


    /**
     * When the start button sets data to 0, main_2 is started before the tab, so closing the tab
     * leads to main_2 rather than back here.
     */
    private void chrome_Custom() {
        if (data == 0) {
            // Reset before starting main_2, so one start click launches main_2 only once, even
            // though other buttons reach this method too.
            data = 1;
            startActivity(new Intent(main_1.this, main_2.class));

        }
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_200));
        CustomTabsIntent customTabsIntent = builder.build();
        // Pinned to one browser package when it is installed; otherwise the default browser
        // opens the page.
        if (getPackageManager().getLaunchIntentForPackage(pack) != null) {
            customTabsIntent.intent.setPackage(pack);
        }

        // The caller's flip decides the page: true opens Quereka and false opens gamezoop, as in
        // MainActivity.
        if (SplashActivity.custum_url) {
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.Quereka));
        } else {
            customTabsIntent.launchUrl(this, Uri.parse(SplashActivity.gamezoop));
        }
        builder.setToolbarColor(Color.parseColor("#FF0000"));
    }

}
