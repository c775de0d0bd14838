/*
 * Exposes one shared league stage object, built for stage number 4.
 */
package app.cyviza.data

import com.obnevo.cyviza.screens.model.LeagueStage

class LeagueStageFour private constructor() : LeagueStage(4) {
    companion object {
        val instance = LeagueStageFour()
    }
}
