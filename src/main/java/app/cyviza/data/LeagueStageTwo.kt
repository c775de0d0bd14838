/*
 * Exposes one shared league stage object, built for stage number 2.
 */
package app.cyviza.data

import com.obnevo.cyviza.screens.model.LeagueStage

class LeagueStageTwo private constructor() : LeagueStage(2) {
    companion object {
        val instance = LeagueStageTwo()
    }
}
