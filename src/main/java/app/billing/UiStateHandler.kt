/*
 * Routes each value from a flow to one of several billing or screen updates, chosen by the integer
 * kind given at construction. Every branch casts both host and value to the types it expects
 * without checking them first, so a mismatched pair throws ClassCastException on the first emit.
 * Kind 1 is the billing path: it publishes a product list, starts the purchase loads and then
 * marks the connection initialized. The other kinds react to product lists by unlocking store
 * buttons, switches and subscription cards, or react to room models by updating hosting dialogs,
 * storing the room and opening the game screen.
 */
package app.billing

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.S_2
import app.databinding.MainBinding
import state.ConnectionState
import app.game.coroutines.MainActivityDelayedTask
import app.lobby.CardsSettingsFragment
import app.lobby.HostRoomDialog
import app.lobby.HostRoomDialogFragment
import app.lobby.SubscriptionSheetFragment
import app.flow.BillingManager
import app.flow.PurchaseHistoryLoader
import app.flow.PurchaseLoader
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.ralrazo.cardsgame.R
import com.ralrazo.cardsgame.models.GameModel
import com.ralrazo.cardsgame.ui.activities.GameActivity
import com.ralrazo.cardsgame.ui.activities.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import p7.n_2
import p7.o_2
import app.flow3.a_2
import app.flow3.m_2
import app.game.GameViewModel
// Kind 0 (UiStateCollector) keeps the view model's billing holder in step with the managers it collects.
import app.flow.BillingManager as UiState

class UiStateHandler(
  val host: Any,
  val kind: Int
) : FlowCollector<Any?> {

  /**
   * Publishes the list on purchasesState before any loading starts, then launches the
   * owned-purchase and purchase-history loaders and waits only for the first of them.
   */
  suspend fun queryPurchases(inPurchases: List<String>) {
    val billingManager = host as BillingManager
    billingManager.purchasesState.emit(inPurchases)
    // The values "inapp" and "subs" are the billing library's product types for one-time products
    // and subscriptions, so each loader is given both and queries both kinds.
    val inAppParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build()
    val subsParams = QueryPurchasesParams.newBuilder().setProductType("subs").build()
    // The two loads run as separate coroutines with no order between them. The connection state is
    // set once the owned purchases have loaded, so screens that wait for it read them.
    val purchasesLoad = S_2.f(billingManager.context).launch(
      block = PurchaseLoader(
        billingManager,
        inAppParams,
        subsParams
      )
    )
    val inAppHistoryParams = QueryPurchaseHistoryParams.newBuilder().setProductType("inapp").build()
    val subsHistoryParams = QueryPurchaseHistoryParams.newBuilder().setProductType("subs").build()
    // No handle to this job is kept, so the history load is never awaited and may still be running
    // when the connection state changes below.
    S_2.f(billingManager.context).launch(
      block = PurchaseHistoryLoader(
        billingManager,
        inAppHistoryParams,
        subsHistoryParams
      )
    )
    // Because emit calls this method directly, the collecting flow handles no further list until
    // the owned-purchase load has finished.
    purchasesLoad.join()
    billingManager.connectionState
      .value = ConnectionState.INITIALIZED
    Log.i("BillingInfo", inPurchases.toString())
  }

  override suspend fun emit(value: Any?) {
    when (kind) {
      (0) -> {
        val p = value as UiState
        (host as GameViewModel)._billing.value = p
      }

      (1) -> {
        val p = value as List<*>
        // Returning the suspended call makes collection wait for the whole load before the next
        // list is taken.
        return queryPurchases(
          p as List<String>
        )
      }

      (2) -> {
        (host as Ref.ObjectRef<Any?>).element = value
        // Throwing from emit leaves the upstream collect, so only the first value ever reaches the
        // ref; the exception carries this handler with it.
        throw a_2(this)
      }

      (3) -> {
        (value as List<*>).also {
          // For example, ["ads_free"] changes nothing, while ["full_subs", "xmas_pack"] stores the
          // flag and schedules the task.
          if (it.contains("full_subs")) {
            val mA = host as MainActivity
            mA.mSharedPreferences
              .putBoolean(
                "family_pack",
                true
              )
            // The !! requires emit to run on a thread that has a Looper; the task runs there 2000
            // ms later.
            Handler(Looper.myLooper()!!)
              .postDelayed(
                MainActivityDelayedTask(
                  mA,
                  1
                ),
                /* delayMillis = */ 2000
              )
          }
        }
      }

      (4) -> {
        // The state is only cast, never compared, so any ConnectionState shows both buttons, and
        // this branch never hides them again.
        value as ConnectionState
        val q = host as MainBinding
        q.storeButton.visibility = View.VISIBLE
        q.ownquestbtn.visibility = View.VISIBLE
      }

      (5) -> {
        // A null value is replaced by m_2.a before being handed on.
        val producer = (host as o_2) as n_2
        producer.d.B(value ?: m_2.a)
      }

      (6) -> {
        val p = value as GameModel
        val mH = host as HostRoomDialogFragment
        // A model equal to a freshly built GameModel() takes the else branch; any other model is
        // stored on the fragment before its mode is read.
        if (p != GameModel()) {
          mH.gameModel = p
          // the first mode shows the room with its password, the second joins the game as client
          when (p.gameMode.ordinal) {
            0 -> {
              var password = p.password
              if (password.isEmpty())
                password = mH.activity.getString(R.string.sin_contrasena)
              mH.activity.window
                .addFlags(
                  android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                )
              mH.binding.salasLContainer.visibility = View.GONE
              mH.binding.conectedLConatiner.visibility = View.VISIBLE
              mH.binding.roomStatusText.text = mH.activity.getString(
                R.string.salaHostConSus,
                mH.gameModel?.playersLead?.size,
                mH.gameModel?.room,
                password
              )
            }

            1 -> {
              val intent = Intent(
                mH.requireContext(),
                GameActivity::class.java
              )
              mH.mSharedPreferences.putString(
                "screenMode",
                "CLIENT"
              )
              mH.mSharedPreferences.putString(
                "room",
                p.room
              )
              mH.hostDialog.dismiss()
              mH.activity.startActivity(intent)
            }

            else -> {
              mH.activity.window
                .addFlags(
                  android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                )
              mH.binding.salasLContainer.visibility = View.GONE
              mH.binding.conectedLConatiner.visibility = View.VISIBLE
              mH.binding.roomStatusText.text = mH.activity.getString(R.string.array)
            }
          }
        } else {
          // A room is removed only if an earlier model was stored; the dialog is dismissed in
          // either case.
          if (mH.gameModel != null) {
            mH.getViewModel().removeRoom(mH.gameModel!!.room)
          }
          mH
            .hostDialog
            .dismiss()
        }
      }

      (7) -> {
        val p = value as GameModel
        val mH = host as HostRoomDialog
        // A model with an empty room name changes nothing on the dialog.
        if (p.room.isNotEmpty()) {
          mH.binding.lCreating.visibility = LinearLayout.GONE
          mH.binding.lCreated.visibility = LinearLayout.VISIBLE
          mH.binding.crearButton.text = mH.activity.getString(R.string.cerrar_sala)
          mH.binding.cancelarSalaButton.visibility = View.VISIBLE
          mH.binding.progressIndicator.show()
          var password = p.password
          if (password.isEmpty())
            password = mH.activity.getString(R.string.sin_contrasena)

          mH.binding
            .roomInfoText
            .text = mH.activity.getString(
            R.string.salaHostConSus,
            p.playersLead.size,
            p.room,
            password
          )
          // With 1 player the room is not ready; with 2 to 4 it is ready and the button label
          // changes to start the game; with exactly 5 it is also ready and the game starts at
          // once.
          if (p.playersLead.size >= 2) {
            mH.roomReady = true
            mH.binding
              .crearButton
              .text = mH.activity.getString(R.string.iniciarPartida)
          } else
            mH.roomReady = false

          if (p.playersLead.size == 5) {
            mH.startGame()
          }
        }
      }

      (8) -> {
        val purchases = value as List<String>
        // "full_subs" unlocks both switches. For example, ["own_quest"] enables only optionSwitch,
        // while extraOptionSwitch is disabled and unchecked whatever its stored preference says.
        val hasXmasCards = purchases.any { it == "xmas_pack" } || purchases.any { it == "full_subs" }
        val hasCreationCards = purchases.any { it == "own_quest" } || purchases.any { it == "full_subs" }
        val mH = host as CardsSettingsFragment
        val cB = mH.binding

        cB.extraOptionSwitch.also {
          it.isEnabled = hasXmasCards
          // A switch is on only when the product is owned and the saved preference is also true.
          it.isChecked = hasXmasCards && (mH.mSharedPreferences.getBoolean("xmas_cards"))
        }
        cB.optionSwitch.also {
          it.isEnabled = hasCreationCards
          it.isChecked = hasCreationCards && (mH.mSharedPreferences.getBoolean("creation_cards"))
        }
      }

      else -> {
        // Covers every kind not listed above. Each known product ID locks its card as checked and
        // sets its button text; unknown IDs are skipped, and a repeated ID only does the same work
        // again.
        val p = value as List<String>
        val fragment = host as SubscriptionSheetFragment
        val ya = fragment.activity.getString(R.string.ya_comprado)
        p.forEach {
          when (it) {
            "ads_free" -> {
              val b = fragment.binding
              b.adsFreeCard.also {
                it.isChecked = true
                it.isEnabled =
                  false
              }
              b.adsFreeButton.also {
                it.text = ya
                it.isEnabled =
                  false
              }
            }

            "own_quest" -> {
              val b =
                fragment.binding
              b.ownQuestCard.also {
                it.isChecked = true
                it.isEnabled =
                  false
              }
              b.ownQuestButton.also {
                it.text = ya
                it.isEnabled =
                  false
              }
            }

            "xmas_pack" -> {
              val b =
                fragment.binding
              b.cardNatalPack.also { it.isChecked = true; it.isEnabled = false }
              b.natalPackButton.also {
                it.text = ya
                it.isEnabled =
                  false
              }
            }

            "full_subs" -> {
              val b =
                fragment.binding
              b
                .subscriptionCard
                .also {
                  it.isChecked = true
                }
              // Unlike the single products, the subscription card and button stay enabled; the
              // single-purchase sections and the pack cards are hidden instead.
              b.subscriptionButton.text = fragment
                .activity
                .getString(R.string.subcrito)
              b.storeDivider1.visibility = View.GONE
              b.cardNatalPack.visibility = View.GONE
              b.familyCardPack.visibility = View.GONE
              b.singlePurchasesLayout.visibility = View.GONE
              b.singlePurchasesButton.visibility = View.GONE
            }
          }
        }
      }
    }
  }

}
