// Stand-in for the Audience Network SDK (not served by any registry): only the members this app calls.
package com.facebook.ads;

/** Why a load failed; the stand-in fails only for want of a placement id. */
public class AdError {
    public static final AdError NO_FILL = new AdError();
}
