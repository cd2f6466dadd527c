package com.solmera.hotstar22;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.solmera.hotstar22.Utils.AdsModel;
import com.solmera.hotstar22.Utils.ApiInterface;
import com.solmera.hotstar22.Utils.CustomInterstitialAds;
import com.solmera.hotstar22.Utils.NoInternetDialog;

import java.util.concurrent.Executor;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The launcher. It asks the ad-settings server for this app's settings, keeps them in the static
 * fields that every screen reads, and opens MainActivity, through the splash interstitial when ads
 * are on.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Flipped by each tile click before the tab opens: true opens Quereka, false gamezoop.
     */
    public static boolean custum_url = false;
    public static String Quereka = "https://552.win.qureka.com/intro";
    public static String gamezoop = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
    /**
     * Base URL of the ad-settings server; it points at this machine unless a run sets it.
     */
    public static String api_url = "http://localhost:8080/";
    /**
     * True once the server's reply is usable; adsModel then holds it.
     */
    public static boolean res_ads = false;
    /**
     * Replaced only by a reply whose success is 1 and whose adtype is present; otherwise it keeps
     * its earlier value.
     */
    public static AdsModel adsModel;
    public static int increment = 1;
    /**
     * The network of the last interstitial: "facebook" or "admob".
     */
    public static String addtype = "";
    /**
     * 0 before the splash ad, 1 while it shows, 2 after it.
     */
    public static int splashAds = 0;
    /**
     * The tests set it to 1 so the next interstitial close opens the page tab; that close clears
     * it to 0.
     */
    public static int load_cat = 0;
    /**
     * The tests set it to 1 so the next interstitial close opens ExitActivity; that close clears
     * it to 0.
     */
    public static int exit_int = 0;
    NoInternetDialog noInternetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noInternetDialog = new NoInternetDialog(this);

        // Each Retrofit callback is posted to this main-looper handler, so onResponse and
        // onFailure run on the UI thread that starts activities and loads ads.
        final Handler handler = new Handler(Looper.getMainLooper());
        ApiInterface apiInterface = new Retrofit.Builder()
                .baseUrl(api_url)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .build()
                .create(ApiInterface.class);
        // The server picks the settings by this form field, so each build asks with its own
        // package name.
        RequestBody body = new FormBody.Builder().add("package_name", getPackageName()).build();
        apiInterface.getAds(body).enqueue(new Callback<AdsModel>() {
            @Override
            public void onResponse(Call<AdsModel> call, Response<AdsModel> response) {
                AdsModel model = response.body();
                // An error status gives a null body and fails here; a body Gson cannot parse goes
                // to onFailure instead.
                if (model != null && model.getSuccess() != null && model.getSuccess() == 1 && model.getAdtype() != null) {
                    adsModel = model;
                    res_ads = true;
                    // The interstitial's listeners open MainActivity; with no known network
                    // nothing loads, so it is opened here.
                    if (model.getAdtype().equals("facebook") || model.getAdtype().equals("") || model.getAdtype().equals("admob")) {
                        new CustomInterstitialAds(SplashActivity.this).loadInterstitialAds();
                        // Returning here keeps MainActivity from opening twice.
                        return;
                    }
                }
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }

            @Override
            public void onFailure(Call<AdsModel> call, Throwable t) {
                // A refused connection or an unreadable body still opens the app; res_ads is left
                // as it was.
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }
        });
    }
}
