// Stand-in for the Google Mobile Ads SDK (not served here): an ad request that carries nothing.
package com.google.android.gms.ads;

/** An empty ad request. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
