/*
 * A Function1 whose action depends on mode. It is called with a Boolean that is unboxed but
 * otherwise ignored. Mode 0 copies creationCards into cardList when the "creation_cards"
 * preference is true. Any other mode copies cardList into creationCards when "xmas_cards" is true.
 * Both change the lists in place and return Unit.
 */
package app.flow;

import app.game.SharedPrefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CardSyncFunction extends e7.i_2 implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final SharedPrefs preferences;
    public final List creationCards;
    public final List cardList;

    public CardSyncFunction(SharedPrefs preferences, List creationCards, ArrayList cardList, int mode) {
        super(1);
        this.mode = mode;
        this.preferences = preferences;
        this.creationCards = creationCards;
        this.cardList = cardList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                ((Boolean) obj).booleanValue();
                if (this.preferences.getBoolean("creation_cards")) {
                    Collection collection = (Collection) this.creationCards;
                    if (!collection.isEmpty()) {
                        this.cardList.addAll(collection);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((Boolean) obj).booleanValue();
                if (this.preferences.getBoolean("xmas_cards")) {
                    Collection collection = (Collection) this.cardList;
                    // creationCards must be a mutable list here, or addAll throws
                    // UnsupportedOperationException.
                    this.creationCards.addAll(collection);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
