/*
 * Exposes one shared league stage object, built for stage number 6.
 */
package app.cyviza.data

import com.obnevo.cyviza.screens.model.LeagueStage

class LeagueStageSix private constructor() : LeagueStage(6) {
    companion object {
        val instance = LeagueStageSix()
    }
}
