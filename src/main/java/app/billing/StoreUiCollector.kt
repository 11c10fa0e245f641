/*
 * Updates stored settings, forwarding, first-match searches, ad visibility and a subscription
 * sheet from emitted flow values, with one collector class whose integer kind picks the branch run
 * on each value. The target and extra fields are cast to whatever that branch needs, so a kind
 * paired with the wrong objects fails with a ClassCastException on the first emission. Kinds 0 and
 * 1 forward values to another collector, and kind 2 searches for a first match and then aborts.
 * Kinds 3 and 4 show ads only when the emitted list lacks "ads_free". Any other kind writes
 * product details into the sheet's binding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.billing

import android.text.SpannableString
import android.view.View
import datastore.MutablePreferences as Preferences
import app.lobby.SubscriptionSheetFragment
import app.lobby.SubscriptionStateLambda
import com.android.billingclient.api.ProductDetails
import com.ralrazo.cardsgame.R
import com.ralrazo.cardsgame.ui.activities.GameActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref.ObjectRef

// Flow collector whose behaviour is chosen by kind; target and extra hold what that behaviour needs.
class StoreUiCollector(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The emitted value must be a preferences snapshot; the stored setting is read by
                // key and wrapped before being passed downstream.
                val preferences = value as Preferences
                (target as FlowCollector<Any?>).emit(StoredSetting(preferences[PreferenceKeys.SETTING]))
            }

            1 -> {
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    // Remember the downstream failure before rethrowing it
                    (extra as ObjectRef<Throwable>).element = e
                    // Rethrowing keeps the failure propagating, while the recorded throwable lets
                    // the caller tell a downstream error apart from an upstream one.
                    throw e
                }
            }

            2 -> {
                // The first value passing the suspend predicate is stored and the collector aborts
                // the upstream flow, owned by this instance; values that fail the predicate are
                // dropped.
                if ((target as suspend (Any?) -> Boolean)(value)) {
                    (extra as ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }

            3 -> {
                // Example: an emission of ["ads_free"] hides the banner, while [] or ["own_quest"]
                // shows it and requests a new ad, once per such emission.
                val contains = (value as List<*>).contains("ads_free")
                val view = target as AdView
                if (contains) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                    view.loadAd(extra as AdRequest)
                }
            }

            4 -> {
                // The interstitial is shown on the activity in extra only when no ad-free purchase
                // is listed; otherwise the value is ignored.
                if (!(value as List<*>).contains("ads_free")) {
                    (target as InterstitialAd).show(extra as GameActivity)
                }
            }

            else -> {
                // Products whose id matches none of the cases below are skipped.
                for (details in value as List<ProductDetails>) {
                    // Example: with target "App", the title "Pack (App)" becomes "Pack " with its
                    // trailing space kept; a title without that suffix is left unchanged.
                    val name = details.title.removeSuffix("(${target as String?})")
                    val desc = details.description
                    // This is null for products without a one-time offer, and the price texts
                    // below then receive null.
                    val price = details.oneTimePurchaseOfferDetails
                    val sheet = extra as SubscriptionSheetFragment
                    when (details.productId) {
                        "full_subs" -> {
                            val purchases = sheet.getViewModel().getBillingHelper().purchases.value

                            val fullCurrentPrice = ObjectRef<CharSequence>()
                            val activity = sheet.activity
                            val offers = details.subscriptionOfferDetails
                            // The current price comes from the first offer carrying exactly one
                            // tag; if none exists, null is passed into the format string.
                            val firstPlanPrice = offers?.firstOrNull { it.offerTags.size == 1 }
                                ?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                            fullCurrentPrice.element = SpannableString.valueOf(activity.getString(R.string.sub_full_subs_current_price, firstPlanPrice))

                            // Either offer is null when no offer carries that tag, and both are
                            // handed to the lambda as they are.
                            val partSubsOffer = offers?.find { "full-subs-part" in it.offerTags }
                            val graceMonthOffer = offers?.find { "grace-full-subs" in it.offerTags }
                            sheet.getViewModel().checkProducts(
                                arrayOf("ads_free", "own_quest"),
                                SubscriptionStateLambda(
                                    purchases,
                                    partSubsOffer,
                                    fullCurrentPrice,
                                    sheet,
                                    graceMonthOffer
                                )
                            )
                            val binding = sheet.binding
                            binding.fullSubsTitle.text = name
                            binding.fullSubsOldPrice.text = sheet.activity.getString(R.string.sub_full_subs_old_price)
                            binding.fullSubsPrice.text = fullCurrentPrice.element
                            binding.fullSubsSave.text = sheet.activity.getString(R.string.sub_full_subs_save)
                        }

                        "own_quest" -> {
                            val binding = sheet.binding
                            binding.ownQuestTitle.text = name
                            binding.ownQuestDescription.text = desc
                            binding.ownQuestPrice.text = price?.formattedPrice
                        }

                        "ads_free" -> {
                            val binding = sheet.binding
                            binding.adsFreeTitle.text = name
                            binding.adsFreeDescription.text = desc
                            binding.adsFreePrice.text = price?.formattedPrice
                        }

                        "xmas_pack" -> {
                            val binding = sheet.binding
                            binding.xmasPackTitle.text = name
                            binding.cardNatalPack.tooltipText = desc
                            binding.xmasPackPrice.text = sheet.activity.getString(R.string.sub_xmas_pack_price, price?.formattedPrice, 42)
                        }
                    }
                }
            }
        }
    }
}
