package app.cyviza.data

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameLogTest {
    @Test
    fun boardAfterSecondMoveHighlightsItsTilesAndKeepsTheFirst() {
        val log = GameLog("""{"u1_login":"a","u2_login":"b","moves":[
            {"login":"a","rack":"ДОМXYZQ","chips":"ДОМ","words":["ДОМ"],"scores":[5],"tiles":[{"x":7,"y":7,"letter":"Д","points":2},{"x":8,"y":7,"letter":"О","points":1},{"x":9,"y":7,"letter":"М","points":2}]},
            {"login":"b","rack":"Т","chips":"Т","words":["ТОМ"],"scores":[4],"tiles":[{"x":8,"y":6,"letter":"Т","points":2}]}]}""")
        val board = log.buildBoard(1)
        assertEquals('Т', board[6 * 15 + 8].letter)
        assertEquals(1, board[6 * 15 + 8].bonus)
        assertEquals(0, board[7 * 15 + 7].bonus)
        assertEquals(3, log.tileCountOne)
        assertEquals("ДОМ", log.bestWordOne)
    }
}
