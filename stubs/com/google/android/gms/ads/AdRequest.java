package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad request, which is not served here. An ad service is not
 * rebuilt: the request carries nothing, as the stand-in AdView loads no ad.
 */
public class AdRequest {
    public static class Builder {
        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
