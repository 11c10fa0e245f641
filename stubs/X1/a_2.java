// Scrambled name of AdMob's InterstitialAd (no instance is ever made: no ad is served).
package X1;

public abstract class a_2 extends com.google.android.gms.ads.interstitial.InterstitialAd {
}
