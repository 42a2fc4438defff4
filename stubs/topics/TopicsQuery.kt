// Stand-in for androidx.privacysandbox.ads' GetTopicsRequest under a renamed class (not served here): the ads SDK name.
package topics

class TopicsQuery(val adsSdkName: String = "")
