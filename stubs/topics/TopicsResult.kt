// Stand-in for androidx.privacysandbox.ads' GetTopicsResponse under a renamed class (not served here): the topics.
package topics

class TopicsResult(val topics: List<CollectionMap>)
