/*
 * Exposes one shared league stage object, built for stage number 1.
 */
package app.cyviza.data

import com.obnevo.cyviza.screens.model.LeagueStage

class LeagueStageOne private constructor() : LeagueStage(1) {
    companion object {
        val instance = LeagueStageOne()
    }
}
