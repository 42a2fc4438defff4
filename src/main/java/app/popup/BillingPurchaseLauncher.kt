/*
 * Runs a billing purchase as a coroutine: invoke starts launch on the given continuation, and
 * launch waits 500 ms, builds one c3.f_2 product entry and a c3.h_2 flow object from the main
 * activity's adState, then checks the PlayPaymentClient's capabilities one by one. When they pass,
 * it fills a request Bundle (only with extra-params support), submits a task with a 5000 ms
 * timeout, waits for the response Bundle and, on code 0, starts ProxyBillingActivity with its
 * BUY_INTENT. Handled failures are logged with a numeric code and a PaymentResults value, while
 * exceptions thrown while building the parameters propagate out of launch.
 */
package app.popup

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import com.android.billingclient.api.ProxyBillingActivity
import com.dradevo.allpopup.MainActivity
import com.google.android.gms.internal.play_billing.n_2
import app.billing.PaymentResults
import app.billing.PlayPaymentClient
import app.popup2.BillingLogs
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.delay
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Launches the purchase flow for the product held by the main activity's billing manager.
 */
class BillingPurchaseLauncher(
    private val activity: MainActivity
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    // The form Java launches as a coroutine block: new BillingPurchaseLauncher(activity, null).
    constructor(activity: MainActivity, completion: Continuation<Unit>?) : this(activity)

    /**
     * Starts launch as a new coroutine that resumes completion when it ends, then returns
     * COROUTINE_SUSPENDED at once, so the caller waits on completion for the outcome; the scope is
     * not read.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        suspend { launch() }.startCoroutine(completion)
        return COROUTINE_SUSPENDED
    }

    /**
     * Builds the flow parameters for the current product and starts the purchase screen
     * through [ProxyBillingActivity].
     */
    suspend fun launch() {
        // Short pause before the purchase flow starts
        delay(500)

        // The activity serves both as the adState holder and as the Activity whose intent supplies
        // PROXY_PACKAGE and whose startActivity opens the purchase screen; adState!! throws if it
        // is null when the delay ends.
        val billingActivity: Activity = activity
        activity.adState!!.also { manager ->
            val details = manager.detailsHolder
            // When either the client or the product details are missing, the call returns silently
            // without any result being passed to the purchases listener.
            if (manager.billingClient != null && details != null) {
                // Takes the token of the first entry in details.offerDetails. It is null when offerDetails is null, and
                // the !! further down then throws NullPointerException.
                val offerToken = (details.offerDetails?.get(0) as app.billing.OfferDetails?)?.a

                // Product parameters for the current product
                val productDetailsParamsList = ArrayList<c3.f_2>()
                // Fills a single entry: z takes the product details and A ends up holding
                // offerToken; the builder is then passed to a c3.f_2 constructor, and that result
                // is what the list holds.
                val paramsBuilder = c3.f_2()
                val productDetails = manager.detailsHolder!!
                paramsBuilder.z = productDetails
                if (productDetails.a() != null) {
                    paramsBuilder.A = productDetails.a().a
                }
                paramsBuilder.A = offerToken!!
                if ((paramsBuilder.z as app.billing.ProductInfo?) == null) {
                    throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
                }
                productDetailsParamsList.add(c3.f_2(paramsBuilder))

                // The list holds exactly one entry, so the type loop below compares nothing; with
                // more entries, each later one must share the first entry's type in a.d unless it
                // is play_pass_subs, and a null entry throws.
                val productParams = ArrayList<c3.f_2>(productDetailsParamsList)
                val hasProducts = !productParams.isEmpty()
                if (!hasProducts) {
                    throw IllegalArgumentException("Details of the products must be provided.")
                }
                val firstParams = productParams[0]
                for (index in 0 until productParams.size) {
                    val params: c3.f_2? = productParams[index]
                    if (params == null) {
                        throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                    }
                    if (index != 0) {
                        val other = params.a
                        if (other.d != firstParams.a.d && other.d != "play_pass_subs") {
                            throw IllegalArgumentException("All products should have same ProductType.")
                        }
                    }
                }
                // Package names need to match only when neither the first entry nor the checked
                // one is play_pass_subs; the first entry is also compared with itself, which
                // passes.
                val packageName = firstParams.a.b.optString("packageName")
                for (params in productParams) {
                    if (firstParams.a.d != "play_pass_subs" && params.a.d != "play_pass_subs"
                        && packageName != params.a.b.optString("packageName")
                    ) {
                        throw IllegalArgumentException("All products must have the same package name.")
                    }
                }

                // Purchase flow parameters
                val flowParams = c3.h_2(0)
                // True when the first product carries a non-empty packageName. That alone makes
                // hasExtraParams true, so such a purchase also needs client.supportsExtraParams.
                flowParams.c = hasProducts && !productParams[0].a.b.optString("packageName").isEmpty()
                flowParams.a = null
                flowParams.b = null
                val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
                val hasExternalTransaction = !TextUtils.isEmpty(null)
                if (hasOldPurchase && hasExternalTransaction) {
                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                }
                // The update object carries no old purchase token in B and no original external
                // transaction id in C, so the bundle later omits both keys; z and A are zeroed.
                val updateParams = androidx.activity.result.j_2(null)
                updateParams.B = null
                updateParams.z = 0
                updateParams.A = 0
                updateParams.C = null
                flowParams.e = updateParams
                flowParams.g = ArrayList<Any?>()
                flowParams.d = false
                // f is filled from productParams through e_2.o and is read back below as a List
                // whose entries are cast to c3.f_2.
                flowParams.f = com.google.android.gms.internal.play_billing.e_2.o(productParams)

                val client = manager.billingClient!! as PlayPaymentClient
                // The checks run in order, and the first one that fails ends the launch. Every
                // later path also gives its result to the purchases listener, but this one does not.
                if (client.purchasesListener == null) {
                    client.logger.x(BillingLogs.failureEntry(12, 2, PaymentResults.NO_PURCHASES_LISTENER))
                    return
                }
                // A client that is not ready fails with SERVICE_DISCONNECTED before any capability
                // is checked.
                if (!client.isReady()) {
                    val result = PaymentResults.SERVICE_DISCONNECTED
                    client.logger.x(BillingLogs.failureEntry(2, 2, result))
                    client.notifyPurchasesUpdated(result)
                    return
                }

                // productId and productType come from the first entry of f and are what both task
                // constructors receive; an empty f would make the non-null cast of the missing
                // element throw.
                val skuDetailsList = ArrayList<Any?>()
                skuDetailsList.addAll(flowParams.g as ArrayList<*>)
                val productList = flowParams.f as List<*>
                val skuIterator = skuDetailsList.iterator()
                if (skuIterator.hasNext()) skuIterator.next()
                val productIterator = productList.iterator()
                val firstProduct = (if (productIterator.hasNext()) productIterator.next() else null) as c3.f_2
                val productId = firstProduct.a.c
                val productType = firstProduct.a.d

                // Only the product type "subs" needs subscription support; other types pass.
                if (productType == "subs" && !client.supportsSubscriptions) {
                    n_2.e("BillingClient", "Current client doesn't support subscriptions.")
                    val result = PaymentResults.SUBSCRIPTIONS_NOT_SUPPORTED
                    client.logger.x(BillingLogs.failureEntry(9, 2, result))
                    client.notifyPurchasesUpdated(result)
                    return
                }
                val update = flowParams.e as androidx.activity.result.j_2
                // Worked case: with a, b and C null, update.a() and update.c() both 0 and d false,
                // hasExtraParams equals c, so a first product with an empty packageName needs no
                // extra-params support.
                val hasExtraParams = !(flowParams.a == null && flowParams.b == null
                        && (update.C as String?) == null && update.a() == 0
                        && update.c() == 0 && !flowParams.c && !flowParams.d)
                if (hasExtraParams && !client.supportsExtraParams) {
                    n_2.e("BillingClient", "Current client doesn't support extra params for buy intent.")
                    val result = PaymentResults.EXTRA_PARAMS_NOT_SUPPORTED
                    client.logger.x(BillingLogs.failureEntry(18, 2, result))
                    client.notifyPurchasesUpdated(result)
                    return
                }
                // Counts the entries taken from g, not from f, so a single product entry never
                // trips the multi-item check.
                if (skuDetailsList.size > 1 && !client.supportsMultiItem) {
                    n_2.e("BillingClient", "Current client doesn't support multi-item purchases.")
                    val result = PaymentResults.MULTI_ITEM_NOT_SUPPORTED
                    client.logger.x(BillingLogs.failureEntry(19, 2, result))
                    client.notifyPurchasesUpdated(result)
                    return
                }
                // Any non-empty product list requires supportsProductDetails.
                if (!productList.isEmpty() && !client.supportsProductDetails) {
                    n_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                    val result = PaymentResults.PRODUCT_DETAILS_NOT_SUPPORTED
                    client.logger.x(BillingLogs.failureEntry(20, 2, result))
                    client.notifyPurchasesUpdated(result)
                    return
                }

                // Both branches set future and failureCode: with extra-params support the request
                // carries the Bundle built here and failureCode 78, otherwise a c3.v_2 task
                // without a bundle and 80; failureCode is logged only when the response bundle is
                // null.
                val future: Future<*>?
                val failureCode: Int
                if (client.supportsExtraParams) {
                    val pendingPurchases = client.pendingPurchases
                    val alternativeBilling = client.alternativeBilling
                    val libraryVersion = client.libraryVersion
                    // Request bundle for the purchase intent
                    val bundle = Bundle()
                    bundle.putString("playBillingLibraryVersion", libraryVersion)
                    // prorationMode prefers update.c() over update.a(), and the key is left out
                    // when both are 0.
                    if (update.c() != 0) {
                        bundle.putInt("prorationMode", update.c())
                    } else if (update.a() != 0) {
                        bundle.putInt("prorationMode", update.a())
                    }
                    if (!TextUtils.isEmpty(flowParams.a)) {
                        bundle.putString("accountId", flowParams.a)
                    }
                    if (!TextUtils.isEmpty(flowParams.b)) {
                        bundle.putString("obfuscatedProfileId", flowParams.b)
                    }
                    if (flowParams.d) {
                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList(*arrayOf<String?>(null))))
                    }
                    if (!TextUtils.isEmpty(update.B as String?)) {
                        bundle.putString("oldSkuPurchaseToken", update.B as String?)
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("oldSkuPurchaseId", null)
                    }
                    if (!TextUtils.isEmpty(update.C as String?)) {
                        bundle.putString("originalExternalTransactionId", update.C as String?)
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("paymentsPurchaseParams", null)
                    }
                    // Both client flags are written only when true, so a false value leaves its
                    // key absent rather than false.
                    if (pendingPurchases) {
                        bundle.putBoolean("enablePendingPurchases", true)
                    }
                    if (alternativeBilling) {
                        bundle.putBoolean("enableAlternativeBilling", true)
                    }
                    if (!skuDetailsList.isEmpty()) {
                        val skuDetailsTokens = ArrayList<String>()
                        ArrayList<String>()
                        ArrayList<String>()
                        ArrayList<String>()
                        ArrayList<String>()
                        val detailsIterator = skuDetailsList.iterator()
                        if (detailsIterator.hasNext()) {
                            detailsIterator.next()
                            throw NullPointerException()
                        }
                        if (!skuDetailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                        }
                        if (skuDetailsList.size > 1) {
                            val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                            val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                            if (1 < skuDetailsList.size) {
                                skuDetailsList[1]
                                throw NullPointerException()
                            }
                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                        }
                    } else {
                        // Builds per-product lists in order: every entry adds its offer token b,
                        // entries with a non-empty f or g add those, and entries after the first
                        // also add their id and type. Example: two products give two offer tokens,
                        // while additionalSkus holds only the second product's id.
                        val additionalSkus = ArrayList<String>(productList.size - 1)
                        val additionalSkuTypes = ArrayList<String>(productList.size - 1)
                        val skuDetailsTokens = ArrayList<String>()
                        val offerIdTokens = ArrayList<String>()
                        val serializedDocIds = ArrayList<String>()
                        for (index in 0 until productList.size) {
                            val params = productList[index] as c3.f_2
                            val entryDetails = params.a
                            if (!entryDetails.f.isEmpty()) {
                                skuDetailsTokens.add(entryDetails.f)
                            }
                            offerIdTokens.add(params.b)
                            if (!TextUtils.isEmpty(entryDetails.g)) {
                                serializedDocIds.add(entryDetails.g)
                            }
                            if (index > 0) {
                                additionalSkus.add((productList[index] as c3.f_2).a.c)
                                additionalSkuTypes.add((productList[index] as c3.f_2).a.d)
                            }
                        }
                        // This key is written only in this branch and always there, so the
                        // offer-token support check below applies exactly to product-based
                        // requests, even when every token is empty.
                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                        if (!skuDetailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                        }
                        if (!serializedDocIds.isEmpty()) {
                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                        }
                        // additionalSkus and additionalSkuTypes grow together, so one emptiness
                        // check covers both.
                        if (!additionalSkus.isEmpty()) {
                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                        }
                    }
                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.supportsOfferTokens) {
                        val result = PaymentResults.OFFER_TOKEN_NOT_SUPPORTED
                        client.logger.x(BillingLogs.failureEntry(21, 2, result))
                        client.notifyPurchasesUpdated(result)
                        return
                    }
                    val hasSkuPackage: Boolean
                    // hasSkuPackage records whether skuPackageName went into the bundle and feeds
                    // request type 15 below.
                    if (!TextUtils.isEmpty(firstProduct.a.b.optString("packageName"))) {
                        bundle.putString("skuPackageName", firstProduct.a.b.optString("packageName"))
                        hasSkuPackage = true
                    } else {
                        hasSkuPackage = false
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("accountName", null)
                    }
                    // PROXY_PACKAGE comes from the launching activity's intent; with a null intent
                    // no proxy keys are added and the flow goes on, and an uninstalled proxy
                    // package records its version as "package not found" instead of failing.
                    val activityIntent = billingActivity.intent
                    if (activityIntent == null) {
                        n_2.e("BillingClient", "Activity's intent is null.")
                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                        val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                        bundle.putString("proxyPackage", proxyPackage)
                        try {
                            bundle.putString(
                                "proxyPackageVersion",
                                client.context.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                            )
                        } catch (e: PackageManager.NameNotFoundException) {
                            bundle.putString("proxyPackageVersion", "package not found")
                        }
                    }
                    // The first matching condition decides the value, so a product-based request
                    // with client.supportsProductDetails takes precedence over the other checks.
                    val requestType = if (client.supportsProductDetails && !productList.isEmpty()) {
                        17
                    } else if (client.supportsSkuPackage && hasSkuPackage) {
                        // Reached only when product details are unsupported or f is empty; such a
                        // client with supportsSkuPackage and a packageName on the first product
                        // uses 15, and otherwise pendingPurchases picks 9 over 6.
                        15
                    } else if (client.pendingPurchases) {
                        9
                    } else {
                        6
                    }
                    // The task gets the client, request type, first product's id and type, the
                    // flow params and the bundle; submitTask also takes 5000, null and the
                    // client's UI handler.
                    future = client.submitTask(
                        c3.u_2(client, requestType, productId, productType, flowParams, bundle),
                        5000L, null, client.uiHandler()
                    )
                    failureCode = 78
                } else {
                    // Without extra-params support, only the first product's id and type and 0 are
                    // sent, and no bundle is built.
                    future = client.submitTask(c3.v_2(client, productId, productType, 0), 5000L, null, client.uiHandler())
                    failureCode = 80
                }

                try {
                    // A null future from submitTask is reported as SERVICE_DISCONNECTED with log
                    // code 25.
                    if (future == null) {
                        val result = PaymentResults.SERVICE_DISCONNECTED
                        client.logger.x(BillingLogs.failureEntry(25, 2, result))
                        client.notifyPurchasesUpdated(result)
                        return
                    }
                    // Future.get blocks the current thread for up to 5000 ms instead of
                    // suspending, and throws TimeoutException when no result arrives in that time.
                    val response = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                    val responseCode = n_2.a(response, "BillingClient")
                    val debugMessage = n_2.c(response, "BillingClient")
                    // Any non-zero code ends the launch with PaymentResults.of(code, message); the
                    // log code is 23 when a bundle came back and the branch's failureCode when it
                    // did not, so a null response on the extra-params branch logs 78 if it yields
                    // a non-zero code.
                    if (responseCode != 0) {
                        n_2.e("BillingClient", "Unable to buy item, Error response code: $responseCode")
                        val result = PaymentResults.of(responseCode, debugMessage)
                        client.logger.x(BillingLogs.failureEntry(if (response != null) 23 else failureCode, 2, result))
                        client.notifyPurchasesUpdated(result)
                        return
                    }

                    // Launch ProxyBillingActivity
                    val proxyIntent = Intent(billingActivity, ProxyBillingActivity::class.java)
                    // BUY_INTENT is read from the response as a PendingIntent and put on the
                    // intent that the main activity then starts.
                    proxyIntent.putExtra("BUY_INTENT", response!!.getParcelable<Parcelable>("BUY_INTENT") as PendingIntent?)
                    billingActivity.startActivity(proxyIntent)
                } catch (e: TimeoutException) {
                    n_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                    val result = PaymentResults.SERVICE_TIMEOUT
                    client.logger.x(BillingLogs.failureEntry(4, 2, result))
                    client.notifyPurchasesUpdated(result)
                } catch (e: CancellationException) {
                    n_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                    val result = PaymentResults.SERVICE_TIMEOUT
                    client.logger.x(BillingLogs.failureEntry(4, 2, result))
                    client.notifyPurchasesUpdated(result)
                } catch (e: Exception) {
                    n_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                    val result = PaymentResults.SERVICE_DISCONNECTED
                    client.logger.x(BillingLogs.failureEntry(5, 2, result))
                    client.notifyPurchasesUpdated(result)
                }
            }
        }
    }
}
