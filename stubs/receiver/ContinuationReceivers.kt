// Stand-in for androidx.core's Continuation.asOutcomeReceiver under a renamed package: joins the served androidx.core.os.asOutcomeReceiver.
package receiver

import android.os.OutcomeReceiver
import androidx.core.os.asOutcomeReceiver as coreOutcomeReceiver
import kotlin.coroutines.Continuation

object ContinuationReceivers {
    fun <R, E : Throwable> asOutcomeReceiver(continuation: Continuation<R>): OutcomeReceiver<R, E> =
        continuation.coreOutcomeReceiver()
}
