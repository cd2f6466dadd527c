// Stand-in for the Google Mobile Ads SDK (not served by any registry): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner: an empty view of the ad size's height once an ad unit id is loaded. */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (adSize != null && adUnitId != null && !adUnitId.isEmpty()) {
            // Only reserves height here; the SDK would fetch and draw an ad.
            setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
        }
    }
}
