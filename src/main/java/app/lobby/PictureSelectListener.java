/*
 * Handles a click on one of the player-picture cards in CardsSettingsFragment. It makes the
 * clicked card the only checked one, records its position in the fragment and in preferences, and
 * shows the matching drawable in an image view of the host activity. The cards list and the
 * pictures list must be aligned by index, since a position in one picks the drawable ID from the
 * other.
 */
package app.lobby;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.card.MaterialCardView;

import java.util.Iterator;
import java.util.List;

import app.game.SharedPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class PictureSelectListener implements View.OnClickListener {
    public final /* synthetic */ List cards;
    public final /* synthetic */ MaterialCardView card;
    public final /* synthetic */ CardsSettingsFragment fragment;
    /**
     * Drawable resource IDs, read as Number and indexed by card position.
     */
    public final /* synthetic */ List pictures;

    public PictureSelectListener(List list, MaterialCardView materialCardView, CardsSettingsFragment cardsSettingsFragment, List list2) {
        this.cards = list;
        this.card = materialCardView;
        this.fragment = cardsSettingsFragment;
        this.pictures = list2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List list = this.cards;
        Intrinsics.checkNotNullParameter(list, "$cards");
        MaterialCardView materialCardView = this.card;
        Intrinsics.checkNotNullParameter(materialCardView, "$card");
        CardsSettingsFragment cardsSettingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cardsSettingsFragment, "this$0");
        List list2 = this.pictures;
        Intrinsics.checkNotNullParameter(list2, "$list");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((MaterialCardView) it.next()).setChecked(false);
        }
        // The loop above has just unchecked this card too, so negating its state checks it.
        // Clicking the card that is already chosen keeps it chosen instead of clearing it.
        materialCardView.setChecked(!materialCardView.isChecked());
        // indexOf gives the card's position; the third card, for example, yields 2. A card missing
        // from cards would yield -1 and make the pictures lookup below throw
        // IndexOutOfBoundsException.
        int indexOf = cardsSettingsFragment.selectedPicture = list.indexOf(materialCardView);
        SharedPrefs sharedPrefs = cardsSettingsFragment.mSharedPreferences;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
            throw null;
        }
        // apply() writes the preference asynchronously, and the click handling continues at once.
        sharedPrefs.preferences.edit().putInt("PlayerPicture", indexOf).apply();
        AppCompatActivity activity = cardsSettingsFragment.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        ImageView imageView = (ImageView) activity.findViewById(2131296566);
        AppCompatActivity activity2 = cardsSettingsFragment.activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Resources resources = activity2.getResources();
        // selectedPicture was set just above, so this drawable matches the stored PlayerPicture
        // index.
        int intValue = ((Number) list2.get(cardsSettingsFragment.selectedPicture)).intValue();
        Context context = cardsSettingsFragment.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Resources.Theme theme = context.getTheme();
        imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, intValue, theme));
    }
}
