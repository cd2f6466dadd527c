package com.solmera.hotstar22.Utils;

import android.content.Context;

/**
 * Native ads of a screen. The screens only create it, so it holds the context and no more.
 */
public class CustomNativeAds {
    /**
     * Set by the constructor and not read anywhere in this class.
     */
    Context context;

    public CustomNativeAds(Context context) {
        this.context = context;
    }
}
