// Stand-in for the Google Mobile Ads SDK (not served here): start-up status (carries nothing).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
