/*
 * Exposes one shared league stage object, built for stage number 8.
 */
package app.cyviza.data

import com.obnevo.cyviza.screens.model.LeagueStage

class LeagueStageEight private constructor() : LeagueStage(8) {
    companion object {
        val instance = LeagueStageEight()
    }
}
