/*
 * Exposes one shared league stage object, built for stage number 7.
 */
package app.cyviza.data

import com.obnevo.cyviza.screens.model.LeagueStage

class LeagueStageSeven private constructor() : LeagueStage(7) {
    companion object {
        val instance = LeagueStageSeven()
    }
}
