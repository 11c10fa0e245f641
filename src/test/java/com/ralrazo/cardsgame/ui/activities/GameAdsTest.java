/*
 * Opens GameActivity as a solo game to check that ads follow the ads_free purchase. The @Before
 * step clears test purchases and stores the player name, solo screen mode and community deck
 * switch that the screen reads at startup. Each test opens the screen and runs the main looper so
 * startup work has finished. One test checks the banner at startup, and the other swaps in a
 * counting interstitial and clicks the share button through a ClickDispatcher.
 */
package com.ralrazo.cardsgame.ui.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.TestPurchases;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ralrazo.cardsgame.R;

import java.util.Arrays;

import app.game.SharedPrefs;
import app.game.click.ClickDispatcher;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Ads on the game screen (job C4): banner and interstitial, both left out when ads_free is owned. */
@RunWith(RobolectricTestRunner.class)
public class GameAdsTest {
    @Before
    public void reset() {
        TestPurchases.clear();
        SharedPrefs prefs = new SharedPrefs(ApplicationProvider.getApplicationContext());
        prefs.putString("PlayerName", "Ana");
        prefs.putString("screenMode", "ALONE");
        prefs.putBoolean("community_cards", true);
    }

    /**
     * setup() runs the activity through its start-up callbacks, and the idle step lets posted work
     * such as the first deal run before any assertion.
     */
    private static GameActivity open() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        OnlineRoundTest.idle();
        return activity;
    }

    @Test
    public void theBannerIsHiddenWhenAdsFreeIsOwned() {
        TestPurchases.add("ads_free");
        GameActivity activity = open();
        assertEquals(View.GONE, activity.getBinding().adView.getVisibility());
        // A missing interstitial leaves the round going: the solo round is drawn.
        assertEquals(View.GONE, activity.getBinding().animL.getVisibility());
    }

    /**
     * Overrides show with a counter, so each display request is recorded without any real ad being
     * loaded or drawn.
     */
    static final class CountingAd extends InterstitialAd {
        int shown;

        @Override
        public void show(Activity activity) {
            shown++;
        }
    }

    /** The solo share click with a loaded interstitial: shown once per click, never with ads_free. */
    @Test
    public void theInterstitialBeforeSharingShowsOncePerClickUnlessAdsFree() {
        GameActivity activity = open();
        CountingAd ad = new CountingAd();
        // The field is written directly after startup, so the share click uses this counting ad.
        activity.interstitialAd = ad;
        // Giving the main button the share label puts it in the state that the click handler
        // treats as a share.
        activity.getBinding().buttonMain.setText(R.string.btn_share);
        ClickDispatcher click = new ClickDispatcher(1, activity, activity.getBinding());

        click.onClick(activity.getBinding().buttonMain);
        OnlineRoundTest.idle();
        assertEquals(1, ad.shown);
        // Later purchase changes do not show it again.
        activity.getViewModel().getBilling().purchasesState.setValue(Arrays.asList("own_quest"));
        OnlineRoundTest.idle();
        assertEquals(1, ad.shown);

        // After ads_free enters the purchase list, a second click must add no show, so the total
        // stays at one.
        activity.getViewModel().getBilling().purchasesState.setValue(Arrays.asList("ads_free"));
        click.onClick(activity.getBinding().buttonMain);
        OnlineRoundTest.idle();
        assertEquals(1, ad.shown);
    }
}
