/*
 * Fetches ad topics from the platform TopicsManager and turns them into this app's TopicsResult. A
 * query becomes a GetTopicsRequest through the overridable buildRequest, the callback-based call
 * is suspended on until its receiver completes, and convertResponse maps the response.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager

import app.util.TopicsSource

import executor.TaskExecutor

import receiver.ContinuationReceivers

import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsApi(val topicsManager: TopicsManager) : TopicsSource() {

    override suspend fun getTopics(request: TopicsQuery): TopicsResult {
        return fetchTopics(request)
    }

    private suspend fun fetchTopics(request: TopicsQuery): TopicsResult {
        val topicsRequest = buildRequest(request)
        val response = requestTopics(topicsRequest)

        return convertResponse(response)
    }

    /**
     * Only the SDK name is taken from the query; subclasses can override this to set more.
     */
    open fun buildRequest(request: TopicsQuery): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }

    suspend fun requestTopics(topicsRequest: GetTopicsRequest): GetTopicsResponse {
        // Suspends until the outcome receiver built from this continuation resumes it.
        return suspendCancellableCoroutine { continuation ->
            topicsManager.getTopics(
                topicsRequest,
                TaskExecutor(8),
                ContinuationReceivers.asOutcomeReceiver(continuation)
            )
        }
    }

    companion object {
        fun convertResponse(response: GetTopicsResponse): TopicsResult {
            val values = mutableListOf<CollectionMap>()

            // Topics keep their response order, and an empty response gives an empty result.
            response.topics.forEach {
                values.add(
                    CollectionMap(it.topicId, it.taxonomyVersion, it.modelVersion)
                )
            }

            return TopicsResult(values)
        }
    }

}
