// Stand-in for the Google Mobile Ads SDK (not served by any registry): only the members this app calls.
package com.google.android.gms.ads;

/** An ad request; the stand-in sends nothing anywhere. */
public class AdRequest {
    /** Error code that AdListener.onAdFailedToLoad gets when no ad can be served. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
