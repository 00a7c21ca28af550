package app.topics

import app.items.ArticleItem
import app.items.TopicItem
import app.teams.TeamGroup
import app.teams.TeamItem
import app.topics3.PushTopic

// The data-class copy(...) the Kotlin callers use on the two Java state classes: each field not
// named keeps the receiver's value.

fun TopicsState.copy(
    isUploading: Boolean = this.isUploading,
    topics: List<PushTopic> = this.topics,
    chosenFootballTeams: List<TeamItem> = this.chosenFootballTeams,
    localFootballLeagues: List<TeamGroup> = this.localFootballLeagues,
    allFootballLeagues: List<TeamGroup> = this.allFootballLeagues,
    chosenHandballTeams: List<TeamItem> = this.chosenHandballTeams,
    localHandballLeagues: List<TeamGroup> = this.localHandballLeagues,
    allHandballLeagues: List<TeamGroup> = this.allHandballLeagues,
    chosenIceHockeyTeams: List<TeamItem> = this.chosenIceHockeyTeams,
    localIceHockeyLeagues: List<TeamGroup> = this.localIceHockeyLeagues,
    allIceHockeyLeagues: List<TeamGroup> = this.allIceHockeyLeagues,
): TopicsState = TopicsState(
    isUploading, topics, chosenFootballTeams, localFootballLeagues, allFootballLeagues,
    chosenHandballTeams, localHandballLeagues, allHandballLeagues, chosenIceHockeyTeams,
    localIceHockeyLeagues, allIceHockeyLeagues,
)

/**
 * Both copies pass arguments by position, so reordering two lists of the same type still compiles
 * but swaps fields. An explicit null for feedTopics or feedHeaderTopics gives null and does not
 * keep the receiver's list.
 */
fun FeedState.copy(
    isLoading: Boolean = this.isLoading,
    feedTopics: List<TopicItem>? = this.feedTopics,
    feedHeaderTopics: List<ArticleItem>? = this.feedHeaderTopics,
    articles: List<*> = this.articles,
): FeedState = FeedState(isLoading, feedTopics, feedHeaderTopics, articles)
