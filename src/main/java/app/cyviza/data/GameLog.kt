package app.cyviza.data

import logic.Scoring
import org.json.JSONObject

/**
 * The move history of a league game, read from the game server's "getgame" answer (unpacked):
 * u1_login, u2_login and "moves", each move {login, rack, chips, words, scores, bonus,
 * tiles: [{x, y, letter, points, blank}]} in the order played. The replay screen draws the
 * 15x15 board, the rack and the statistics from it.
 */
class GameLog(json: String) {
    class Move(val login: String, val rack: String, val chips: String, val words: List<String>, val scores: List<Int>, val bonus: Boolean, val tiles: List<Pair<Int, Tile>>)

    val firstLogin: String
    val secondLogin: String
    val moves: List<Move>

    init {
        val root = JSONObject(json)
        firstLogin = root.optString("u1_login")
        secondLogin = root.optString("u2_login")
        val array = root.optJSONArray("moves")
        moves = (0 until (array?.length() ?: 0)).map { i ->
            val m = array!!.getJSONObject(i)
            val words = m.optJSONArray("words")
            val scores = m.optJSONArray("scores")
            val tiles = m.optJSONArray("tiles")
            Move(
                m.optString("login"), m.optString("rack"), m.optString("chips"),
                (0 until (words?.length() ?: 0)).map { words!!.getString(it) },
                (0 until (scores?.length() ?: 0)).map { scores!!.getInt(it) },
                m.optBoolean("bonus"),
                (0 until (tiles?.length() ?: 0)).map {
                    val t = tiles!!.getJSONObject(it)
                    val tile = Tile(t.optString("letter", " ")[0], t.optInt("points"))
                    tile.blank = t.optBoolean("blank")
                    t.optInt("y") * 15 + t.optInt("x") to tile
                })
        }
    }

    /** The 225 cells after the given move; the tiles laid by that move carry bonus 1, empty cells letter 0. */
    fun buildBoard(moveIndex: Int): Array<Tile> {
        val board = Array(225) { Tile(0.toChar(), 0) }
        moves.take(moveIndex + 1).forEachIndexed { i, move ->
            for ((cell, tile) in move.tiles) {
                board[cell] = Tile(tile.letter, tile.points).also { it.blank = tile.blank; it.bonus = if (i == moveIndex) 1 else 0 }
            }
        }
        return board
    }

    /** The rack the player of the given move held before playing it. */
    fun getNewTiles(moveIndex: Int): List<Tile> =
        moves.getOrNull(moveIndex)?.rack?.map { Tile(it.uppercaseChar(), 0).also { t -> t.blank = it == '*' } } ?: emptyList()

    private fun of(login: String) = moves.filter { it.login == login }
    private fun tiles(login: String) = of(login).sumOf { it.tiles.size }
    private fun points(login: String) = of(login).sumOf { it.scores.sum() + if (it.bonus) Scoring.bonusPoints() else 0 }
    private fun words(login: String) = of(login).flatMap { it.words }
    private fun best(login: String) = of(login).flatMap { it.words.zip(it.scores) }.maxByOrNull { it.second }?.first ?: ""
    private fun ratio(a: Int, b: Int) = if (b == 0) "-" else String.format("%.2f", a.toDouble() / b)
    private fun byLetter(login: String) = of(login).flatMap { m -> m.tiles.map { it.second } }.groupBy { if (it.blank) '*' else it.letter.uppercaseChar() }

    val tileCountOne get() = tiles(firstLogin)
    val tileCountTwo get() = tiles(secondLogin)
    val bingoCountOne get() = of(firstLogin).count { it.bonus }
    val bingoCountTwo get() = of(secondLogin).count { it.bonus }
    val maxWordLengthOne get() = words(firstLogin).maxOfOrNull { it.length } ?: 0
    val maxWordLengthTwo get() = words(secondLogin).maxOfOrNull { it.length } ?: 0
    val bestWordOne get() = best(firstLogin)
    val bestWordTwo get() = best(secondLogin)
    val longestWordOne get() = words(firstLogin).maxByOrNull { it.length } ?: ""
    val longestWordTwo get() = words(secondLogin).maxByOrNull { it.length } ?: ""
    /** Points per tile laid. */
    val ratioOne get() = ratio(points(firstLogin), tiles(firstLogin))
    val ratioTwo get() = ratio(points(secondLogin), tiles(secondLogin))
    /** Tiles laid per 10 points. */
    val inverseRatioOne get() = ratio(tiles(firstLogin) * 10, points(firstLogin))
    val inverseRatioTwo get() = ratio(tiles(secondLogin) * 10, points(secondLogin))
    /** The tiles each player laid, by letter ('*' for blanks). */
    val tilesByLetterOne get() = byLetter(firstLogin)
    val tilesByLetterTwo get() = byLetter(secondLogin)
}
