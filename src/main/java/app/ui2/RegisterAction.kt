/*
 * Runs one of two suspend jobs chosen by which constructor built the object. The first constructor
 * sets kind 0 and keeps a page index, a word list and an ItemRepository. The second sets kind 1
 * and keeps a token string in the same store field. loadWord dispatches on kind: kind 0 scrolls
 * the repository to the index, and any other kind runs register. register emits progress pairs
 * into a FlowCollector, checks the signed-in Firebase user, sends a ladderRegister request and
 * emits a completion pair.
 */
package app.ui2

import com.obnevo.cyviza.R
import android.text.TextUtils
import app.log.DebugLog
import app.ladder.IdTitlePair
import m4.ItemRepository
import com.google.firebase.auth.FirebaseAuth
import com.obnevo.cyviza.Game
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

class RegisterAction {
    /**
     * Selects the branch in loadWord: 0 scrolls, anything else registers.
     */
    private var kind: Int = 0
    private var index: Int = 0
    private var wordFlow: Any? = null
    /**
     * Holds the ItemRepository for kind 0 and the token String for kind 1, so the casts below only
     * hold when kind matches the constructor that set it.
     */
    private var store: Any? = null

    constructor(index: Int, words: List<Any?>, store: ItemRepository) {
        this.kind = 0
        this.index = index
        this.wordFlow = words
        this.store = store
    }

    constructor(token: String) {
        this.kind = 1
        this.store = token
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadWord(receiver: Any?) {
        when (this.kind) {
            0 -> this.scrollToWord()
            else -> this.register(receiver as FlowCollector<IdTitlePair>)
        }
    }

    private suspend fun scrollToWord() {
        val words = this.wordFlow as List<*>
        // An out-of-range index returns silently; with 3 words, index 3 scrolls nowhere.
        if (index < 0 || index >= words.size) {
            return
        }
        // Scroll failures are logged under the tag CYVIZA and not rethrown.
        try {
            (this.store as ItemRepository).scrollToItem(index, 0.0f)
        } catch (e: Exception) {
            DebugLog.logErrorWithException("CYVIZA", e.message, e)
        }
    }

    suspend fun register(collector: FlowCollector<IdTitlePair>) {
        // Progress dots before the request is sent.
        for (i in 1 until 11) {
            collector.emit(IdTitlePair(0, ".".repeat(i)))
            delay(50L)
        }
        val token = this.store as String
        val res = Game.appResources
        FirebaseAuth.getInstance().currentUser
        val currentUser = FirebaseAuth.getInstance().currentUser
        // A missing user or an empty email shows a message and returns without emitting any id-1
        // pair.
        if (currentUser == null) {
            Game.showMessage(res.getString(R.string.ladder_register_no_account))
            return
        }
        if (TextUtils.isEmpty(currentUser.email)) {
            Game.showMessage(res.getString(R.string.ladder_register_no_email))
            return
        }
        // Parameter names and values are matched by position in the two arrays.
        val reply = net.ServerApi.request(
            arrayOf("action", "login", "pass", "token"),
            arrayOf("ladderRegister", Game.getLogin(""), Game.getPassword(""), token),
        )
        val data = Json.decodeFromString(JsonElement.serializer(), reply)
        val payload = data.jsonObject
        val errorCode = payload["errorCode"]
        // Any other error code throws with the error field's text, so the collector gets the
        // exception instead of the id-1 pair.
        if ("0" != errorCode.toString()) {
            val value = payload["error"]
            throw IllegalStateException(value.toString())
        }
        collector.emit(IdTitlePair(1, "Register done"))
    }
}

/** Kind 0 as a coroutine body for launch: selects page index of store (the tab row's click). */
fun scrollTask(index: Int, words: List<Any?>, store: ItemRepository): suspend CoroutineScope.() -> Unit =
    { RegisterAction(index, words, store).loadWord(null) }
