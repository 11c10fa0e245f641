/*
 * Builds, on each invoke(), one of four objects for GameActivity chosen by kind: the inflated game
 * layout bound into an ActivityGameBinding, a SharedPrefs, a MusicPlayer, or a review manager.
 * Each call constructs a new object and nothing is cached in this class, so any reuse depends on
 * the caller. The binding path looks up views in a fixed order inside a labelled block. The first
 * lookup that returns null stops it with a NullPointerException whose message carries that view's
 * resource name, and then no binding is returned.
 */
package app.game.coroutines;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.cardsgame.ui.activities.GameActivity;
import com.ralrazo.cardsgame.ui.custom.GameTextView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.lang.ref.WeakReference;

import databinding.ActivityGameBinding;
import app.flow.MusicPlayer;
import app.game.SharedPrefs;

// Lazy initializers used by GameActivity, selected by kind.
public final class ViewFactory extends e7.i_2 implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final GameActivity activity;

   public ViewFactory(GameActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      GameActivity activity = this.activity;
      Context context = activity;
      // kind 0 binds the layout and kinds 1 and 2 build preferences and music; every other value,
      // including negative ones, falls to default.
      switch(this.kind) {
      case 0: {
         // Inflates the game layout and binds its views, failing on the first missing one.
         View view = activity.getLayoutInflater().inflate(2131492892, null, false);
         // missingId is updated just before each top-level lookup, so when a lookup returns null
         // it still holds that view's id; for example, if actionButton is found but the next
         // lookup returns null, the message names the resource of the AdView id.
         int missingId = 2131296314;
         // Each lookup result is cast to the view class the binding expects; a view of another
         // class under that id fails with a ClassCastException rather than the missing-view
         // message.
         MaterialButton actionButton = (MaterialButton) a.a_2.j(view, 2131296314);
         // Failures of top-level lookups leave this labelled block, either by falling out of the
         // nested ifs or through break binding, and reach the throw at the end of case 0.
         binding: {
            if (actionButton != null) {
               missingId = 2131296327;
               AdView adView = (AdView) a.a_2.j(view, 2131296327);
               if (adView != null) {
                  missingId = 2131296340;
                  // The native ad section is checked against its own subtree, with its own id
                  // tracker and its own throw, before any of the remaining top-level views are
                  // looked up.
                  View nativeAdRoot = a.a_2.j(view, 2131296340);
                  if (nativeAdRoot != null) {
                     // missingAdId plays the same role as missingId for the ten lookups made
                     // inside nativeAdRoot.
                     int missingAdId = 2131296328;
                     // Some views are checked only for presence and are not passed to
                     // ActivityGameBinding, but their absence still fails the binding.
                     if ((TextView) a.a_2.j(nativeAdRoot, 2131296328) != null) {
                     missingAdId = 2131296329;
                     if ((ImageView) a.a_2.j(nativeAdRoot, 2131296329) != null) {
                     missingAdId = 2131296330;
                     if ((TextView) a.a_2.j(nativeAdRoot, 2131296330) != null) {
                     missingAdId = 2131296331;
                     if ((MaterialButton) a.a_2.j(nativeAdRoot, 2131296331) != null) {
                     missingAdId = 2131296332;
                     if ((TextView) a.a_2.j(nativeAdRoot, 2131296332) != null) {
                     missingAdId = 2131296333;
                     if ((MediaView) a.a_2.j(nativeAdRoot, 2131296333) != null) {
                     missingAdId = 2131296334;
                     if ((TextView) a.a_2.j(nativeAdRoot, 2131296334) != null) {
                     missingAdId = 2131296335;
                     if ((RatingBar) a.a_2.j(nativeAdRoot, 2131296335) != null) {
                     missingAdId = 2131296336;
                     if ((TextView) a.a_2.j(nativeAdRoot, 2131296336) != null) {
                     missingAdId = 2131296398;
                     if ((NativeAdView) a.a_2.j(nativeAdRoot, 2131296398) != null) {
                        // Once all ten native ad children are present, nativeAdRoot is cast to
                        // MaterialCardView; a root of another type fails here with a
                        // ClassCastException instead of the missing-view message.
                        MaterialCardView nativeAdCard = (MaterialCardView) nativeAdRoot;
                        missingId = 2131296350;
                        // From here on, lookups are made against the inflated root view again, and
                        // failures are reported through missingId.
                        ConstraintLayout contentLayout = (ConstraintLayout) a.a_2.j(view, 2131296350);
                        if (contentLayout != null) {
                        missingId = 2131296387;
                        MaterialButton optionButton = (MaterialButton) a.a_2.j(view, 2131296387);
                        if (optionButton != null) {
                        missingId = 2131296406;
                        Chip answersChip = (Chip) a.a_2.j(view, 2131296406);
                        if (answersChip != null) {
                        missingId = 2131296409;
                        CardView cardView = (CardView) a.a_2.j(view, 2131296409);
                        if (cardView != null) {
                        missingId = 2131296427;
                        if ((Chip) a.a_2.j(view, 2131296427) != null) {
                        missingId = 2131296428;
                        Chip extraChip = (Chip) a.a_2.j(view, 2131296428);
                        if (extraChip != null) {
                        missingId = 2131296429;
                        Chip timesChip = (Chip) a.a_2.j(view, 2131296429);
                        if (timesChip != null) {
                        missingId = 2131296430;
                        HorizontalScrollView chipsScroll = (HorizontalScrollView) a.a_2.j(view, 2131296430);
                        if (chipsScroll != null) {
                        missingId = 2131296432;
                        if ((ChipGroup) a.a_2.j(view, 2131296432) != null) {
                        missingId = 2131296433;
                        Chip filterChip = (Chip) a.a_2.j(view, 2131296433);
                        if (filterChip != null) {
                        missingId = 2131296514;
                        MaterialButton bottomButton = (MaterialButton) a.a_2.j(view, 2131296514);
                        if (bottomButton != null) {
                        missingId = 2131296597;
                        LinearLayout firstRow = (LinearLayout) a.a_2.j(view, 2131296597);
                        if (firstRow != null) {
                        missingId = 2131296600;
                        AppCompatImageView iconView = (AppCompatImageView) a.a_2.j(view, 2131296600);
                        if (iconView != null) {
                        missingId = 2131296601;
                        LinearLayout secondRow = (LinearLayout) a.a_2.j(view, 2131296601);
                        if (secondRow != null) {
                        missingId = 2131296721;
                        GameTextView gameTextView = (GameTextView) a.a_2.j(view, 2131296721);
                        if (gameTextView != null) {
                        missingId = 2131296723;
                        MaterialButton placarButton = (MaterialButton) a.a_2.j(view, 2131296723);
                        if (placarButton != null) {
                        missingId = 2131296727;
                        TextView playersTextView = (TextView) a.a_2.j(view, 2131296727);
                        if (playersTextView != null) {
                        missingId = 2131296743;
                        RecyclerView scoreRecycler = (RecyclerView) a.a_2.j(view, 2131296743);
                        if (scoreRecycler != null) {
                        missingId = 2131296744;
                        RecyclerView recyclerRespostas = (RecyclerView) a.a_2.j(view, 2131296744);
                        if (recyclerRespostas != null) {
                        missingId = 2131296765;
                        LinearLayout thirdRow = (LinearLayout) a.a_2.j(view, 2131296765);
                        if (thirdRow != null) {
                        missingId = 2131296770;
                        if ((ScrollView) a.a_2.j(view, 2131296770) != null) {
                        LinearLayout scrollContent = (LinearLayout) a.a_2.j(view, 2131296771);
                        missingId = 2131296808;
                        MaterialButton speechButton = (MaterialButton) a.a_2.j(view, 2131296808);
                        if (speechButton != null) {
                           // The inflated root itself must be a ConstraintLayout, because it is
                           // cast to one and becomes the binding's root.
                           ConstraintLayout rootLayout = (ConstraintLayout) view;
                           // The argument order must match the ActivityGameBinding constructor, because
                           // several parameters share a type.
                           return new ActivityGameBinding(rootLayout, actionButton, adView,
                                 contentLayout, optionButton, answersChip, cardView, extraChip,
                                 timesChip, chipsScroll, filterChip, bottomButton, firstRow,
                                 iconView, secondRow, gameTextView, placarButton, playersTextView,
                                 scoreRecycler, recyclerRespostas, thirdRow, speechButton);
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        // Reached when any lookup from contentLayout through speechButton returns
                        // null; leaving the labelled block skips the native ad throw below, so the
                        // error is reported with missingId.
                        break binding;
                     }
                     }
                     }
                     }
                     }
                     }
                     }
                     }
                     }
                     }

                     // Reached only when one of the ten native ad child lookups returns null; the
                     // name is resolved through nativeAdRoot's resources.
                     String resourceName = nativeAdRoot.getResources().getResourceName(missingAdId);
                     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                  }
               }
            }
         }

         // Reached when actionButton, adView or nativeAdRoot is null, or through break binding;
         // getResourceName turns the tracked id into the resource name used in the message.
         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      case 1:
         // kind 1 creates a new SharedPrefs around the activity context on every call.
         return new SharedPrefs(context);
      case 2: {
         e7.h.e(context, "context");
         // The MusicPlayer receives the activity itself as its context, unlike the review manager
         // below, which prefers the application context.
         Object player = new WeakReference<>(new MusicPlayer(context)).get();
         e7.h.b(player);
         return (MusicPlayer) player;
      }
      default: {
         // When getApplicationContext() returns null, the activity itself is used, so the review
         // manager is never built on a null context.
         Context applicationContext = context.getApplicationContext();
         Context reviewContext = applicationContext != null ? applicationContext : context;
         return new com.google.android.play.core.review.testing.FakeReviewManager(reviewContext);
      }
      }
   }
}
