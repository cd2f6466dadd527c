// Stand-in for the Audience Network SDK (not served by any registry): only the members this app calls.
package com.facebook.ads;

/** Height of a banner in dp. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
