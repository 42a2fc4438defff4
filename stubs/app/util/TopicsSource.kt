// Stand-in for androidx.privacysandbox.ads' TopicsManager under an app-side name (not served here): getTopics.
package app.util

import topics.TopicsQuery
import topics.TopicsResult

abstract class TopicsSource {
    abstract suspend fun getTopics(request: TopicsQuery): TopicsResult
}
