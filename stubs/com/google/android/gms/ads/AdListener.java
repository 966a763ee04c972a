/*
 * Stand-in for the Google Mobile Ads AdListener: the ads service is not rebuilt here, and no ad
 * ever loads, so no callback is made.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
