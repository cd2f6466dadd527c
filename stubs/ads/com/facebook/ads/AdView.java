// Stand-in for the Audience Network SDK (not served by any registry): only the members this app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: an empty view of the size's height once a placement id is loaded. */
public class AdView extends View implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void loadAd() {
        if (placementId != null && !placementId.isEmpty()) {
            setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
        }
    }
}
