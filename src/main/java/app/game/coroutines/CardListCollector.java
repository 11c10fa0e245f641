/*
 * Callback that takes a Boolean and returns Unit. Depending on mode, it merges one of the
 * activity's two card lists into the other when a preference flag is on.
 */
package app.game.coroutines;

import com.ralrazo.cardsgame.ui.activities.GameActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CardListCollector extends e7.i_2 implements kotlin.jvm.functions.Function1 {
   public final int mode;
   public final GameActivity activity;
   public final List cards;
   public final List extraCards;

   public CardListCollector(GameActivity activity, ArrayList cards, ArrayList extraCards, int mode) {
      super(1);
      this.mode = mode;
      this.activity = activity;
      this.cards = cards;
      this.extraCards = extraCards;
   }

   @Override
   public final Object invoke(Object value) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      List cards = this.cards;
      List extraCards = this.extraCards;
      GameActivity activity = this.activity;
      switch(this.mode) {
      // Mode 0 copies cards into extraCards when creation_cards is set; any other mode copies the
      // other way, extraCards into cards, when xmas_cards is set.
      case 0: {
         ((Boolean) value).booleanValue();
         if (activity.getPrefs().getBoolean("creation_cards")) {
            Collection collection = (Collection) cards;
            if (!collection.isEmpty()) {
               extraCards.addAll(collection);
            }
         }
         break;
      }
      default: {
         ((Boolean) value).booleanValue();
         if (activity.getPrefs().getBoolean("xmas_cards")) {
            Collection collection = (Collection) extraCards;
            // addAll appends without removing duplicates, so a second invocation while the flag is
            // still on adds the same cards again.
            cards.addAll(collection);
         }
      }
      }

      return unit;
   }
}
