/*
 * Holds the state of a suspended GameActivity.loadCards(false, …) call. Its fields keep that
 * call's lists, iterator, translator and last result between resumptions, and invokeSuspend
 * re-enters loadCards with this same object.
 */
package app.game.coroutines;

import com.ralrazo.cardsgame.ui.activities.GameActivity;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadGameContinuation extends ContinuationImpl {
   public List results;
   public Iterable source;
   public Iterator iterator;
   public TranslatorImpl translator;
   public List texts;
   public Object result;
   public int label;
   public final GameActivity activity;

   public LoadGameContinuation(GameActivity activity, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resumed value is saved in the object before loadCards is called again, because
      // loadCards receives only this continuation and not the value.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.activity.loadCards(false, this);
   }
}
