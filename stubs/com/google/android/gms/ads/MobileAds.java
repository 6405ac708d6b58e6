package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads, which is not served here. An ad service is not rebuilt:
 * initializing does nothing and touches no network.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
