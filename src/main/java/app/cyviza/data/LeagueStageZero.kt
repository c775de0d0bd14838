/*
 * Exposes one shared league stage object, built for stage number 0.
 */
package app.cyviza.data

import com.obnevo.cyviza.screens.model.LeagueStage

class LeagueStageZero private constructor() : LeagueStage(0) {
    companion object {
        val instance = LeagueStageZero()
    }
}
