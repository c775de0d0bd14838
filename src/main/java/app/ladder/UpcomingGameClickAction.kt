package app.ladder

/** The click action of an upcoming game's card is the league game click action under the name its caller uses. */
typealias UpcomingGameClickAction = LeagueGameClickAction
