/*
 * Exposes one shared league stage object, built for stage number 5.
 */
package app.cyviza.data

import com.obnevo.cyviza.screens.model.LeagueStage

class LeagueStageFive private constructor() : LeagueStage(5) {
    companion object {
        val instance = LeagueStageFive()
    }
}
