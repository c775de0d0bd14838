/*
 * Exposes one shared league stage object, built for stage number 3.
 */
package app.cyviza.data

import com.obnevo.cyviza.screens.model.LeagueStage

class LeagueStageThree private constructor() : LeagueStage(3) {
    companion object {
        val instance = LeagueStageThree()
    }
}
