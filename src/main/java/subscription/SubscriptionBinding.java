/*
 * Holds the store sheet's views as final fields, one per view the sheet works with, so code that
 * updates prices, titles or click handlers reads them directly instead of searching the layout
 * again. The constructor only stores each argument in the field of the same name. It does no
 * lookup and no check, so whoever builds the binding must pass every view in the declared order,
 * and a null argument stays null in its field. getRoot hands out the top RelativeLayout, which is
 * the view the sheet shows.
 */
package subscription;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

/** Views of the store sheet (layout 2131492903), built by SubscriptionSheetFragment. */
public final class SubscriptionBinding {
    /**
     * The outermost layout of the sheet. It is the only field without an id comment, and getRoot
     * returns it.
     */
    public final RelativeLayout root;
    /** 2131296341: ads-free card (click 6). */
    public final MaterialCardView adsFreeCard;
    /** 2131296342. */
    public final TextView adsFreeDescription;
    /** 2131296343. */
    public final TextView adsFreePrice;
    /** 2131296344. */
    public final TextView adsFreeTitle;
    /** 2131296389: buy ads_free (click 7). */
    public final MaterialButton adsFreeButton;
    /** 2131296390: subscribe or manage (click 1). */
    public final MaterialButton subscriptionButton;
    /** 2131296391: buy xmas_pack (click 4). */
    public final MaterialButton natalPackButton;
    /** 2131296392: buy own_quest (click 9). */
    public final MaterialButton ownQuestButton;
    /** 2131296407: xmas pack card (click 5). */
    public final MaterialCardView cardNatalPack;
    /** 2131296457: own cards card (click 8). */
    public final MaterialCardView ownQuestCard;
    /** 2131296518: family pack card, checkable (click 3). */
    public final MaterialCardView familyCardPack;
    /** 2131296519: add the family pack (click 0). */
    public final MaterialButton familyButton;
    /** 2131296535: subscription card (click 10). */
    public final MaterialCardView subscriptionCard;
    /** 2131296536. */
    public final TextView fullSubsOldPrice;
    /** 2131296537: also the upgrade price. */
    public final TextView fullSubsPrice;
    /** 2131296538. */
    public final TextView fullSubsSave;
    /** 2131296539. */
    public final TextView fullSubsTitle;
    /** 2131296707. */
    public final TextView ownQuestDescription;
    /** 2131296708. */
    public final TextView ownQuestPrice;
    /** 2131296709. */
    public final TextView ownQuestTitle;
    /** 2131296795: opens and closes the single purchases (click 2). */
    public final TextView singlePurchasesButton;
    /** 2131296796. */
    public final LinearLayout singlePurchasesLayout;
    /** 2131296827. */
    public final MaterialDivider storeDivider1;
    /** 2131296941. */
    public final TextView xmasPackPrice;
    /** 2131296942. */
    public final TextView xmasPackTitle;

    /**
     * Takes twenty-six views in field order. Many of them share a type: thirteen TextViews, five
     * MaterialButtons and five MaterialCardViews. Swapping two arguments of the same type still
     * compiles but wires a price, title or button to the wrong view, so the caller's argument
     * order must match this list exactly.
     */
    public SubscriptionBinding(RelativeLayout root, MaterialCardView adsFreeCard, TextView adsFreeDescription,
            TextView adsFreePrice, TextView adsFreeTitle, MaterialButton adsFreeButton,
            MaterialButton subscriptionButton, MaterialButton natalPackButton, MaterialButton ownQuestButton,
            MaterialCardView cardNatalPack, MaterialCardView ownQuestCard, MaterialCardView familyCardPack,
            MaterialButton familyButton, MaterialCardView subscriptionCard, TextView fullSubsOldPrice,
            TextView fullSubsPrice, TextView fullSubsSave, TextView fullSubsTitle, TextView ownQuestDescription,
            TextView ownQuestPrice, TextView ownQuestTitle, TextView singlePurchasesButton,
            LinearLayout singlePurchasesLayout, MaterialDivider storeDivider1, TextView xmasPackPrice,
            TextView xmasPackTitle) {
        // Plain assignments with no null or type checks. A missing view shows up only when the
        // field is first used, not here.
        this.root = root;
        this.adsFreeCard = adsFreeCard;
        this.adsFreeDescription = adsFreeDescription;
        this.adsFreePrice = adsFreePrice;
        this.adsFreeTitle = adsFreeTitle;
        this.adsFreeButton = adsFreeButton;
        this.subscriptionButton = subscriptionButton;
        this.natalPackButton = natalPackButton;
        this.ownQuestButton = ownQuestButton;
        this.cardNatalPack = cardNatalPack;
        this.ownQuestCard = ownQuestCard;
        this.familyCardPack = familyCardPack;
        this.familyButton = familyButton;
        this.subscriptionCard = subscriptionCard;
        this.fullSubsOldPrice = fullSubsOldPrice;
        this.fullSubsPrice = fullSubsPrice;
        this.fullSubsSave = fullSubsSave;
        this.fullSubsTitle = fullSubsTitle;
        this.ownQuestDescription = ownQuestDescription;
        this.ownQuestPrice = ownQuestPrice;
        this.ownQuestTitle = ownQuestTitle;
        this.singlePurchasesButton = singlePurchasesButton;
        this.singlePurchasesLayout = singlePurchasesLayout;
        this.storeDivider1 = storeDivider1;
        this.xmasPackPrice = xmasPackPrice;
        this.xmasPackTitle = xmasPackTitle;
    }

    /**
     * Returns the same RelativeLayout that was passed in, not a copy or a new lookup.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
