// Stand-in for the Audience Network SDK (not served by any registry): only the members this app calls.
package com.facebook.ads;

/** Anything that loads an ad. */
public interface Ad {
}
