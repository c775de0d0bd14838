/*
 * Exposes one shared league stage object, built for stage number 100.
 */
package app.cyviza.data

import com.obnevo.cyviza.screens.model.LeagueStage

class LeagueStageHundred private constructor() : LeagueStage(100) {
    companion object {
        val instance = LeagueStageHundred()
    }
}
