// Stand-in for androidx.privacysandbox.ads' Topic under a renamed class (not served here): one topic.
package topics

class CollectionMap(val topicId: Int, val taxonomyVersion: Long, val modelVersion: Long)
