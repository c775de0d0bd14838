/*
 * Bundles many small callback and listener implementations into one class. The constructor's kind
 * value picks the behaviour only in evaluate and toString; every other method ignores it and acts
 * the same for each instance, and several are empty. It provides a bitmap pool that keeps nothing,
 * a factory for SHA-256 digest wrappers and window-inset padding. It also supplies Firebase task
 * continuations, hooks that open word-definition and chat dialogs, and a suspend lookup of a
 * RuStore authorization token.
 */
package ui

import action.UiAction
import ai.solver.DoneCallback
import ai.solver.GameScreen
import ai.solver.Tile
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import app.dictionary.ui.DispatchRunnable
import app.log.AuthManager
import app.log.SessionListener
import app.sdk.internal.MultiTaskHolder
import app.ui2.BluetoothDeviceInfo
import app.ui2.Dictionary
import app.ui2.ResultCallback
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.util.pool.FactoryPools
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuthException
import org.apache.http.ExceptionLogger
import com.google.firebase.database.core.UserWriteRecord
import com.google.firebase.database.core.persistence.TrackedQuery
import com.google.firebase.database.core.utilities.Predicate
import com.obnevo.cyviza.Game
import com.obnevo.cyviza.dictionary.ChatLogList
import container.AppContainer
import digest.PoolableDigest
import dispatch.ExceptionHandler
import functional.ValueConsumer
import functional.ValuePredicate
import com.google.android.material.internal.ViewUtils
import rustore.exception.RuStoreUnauthorizedException
import session.Session2
import watch.ViewWatcher
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

open class CallbackHub(val kind: Int) :
    FactoryPools.Factory<Any?>,
    BitmapPool,
    Downsampler.DecodeCallbacks,
    Continuation<Any?, Any?>,
    ExceptionLogger,
    SuccessContinuation<Void?, Boolean>,
    Predicate<Any?>,
    ViewWatcher,
    ValueConsumer,
    ValuePredicate,
    UiAction,
    ViewUtils.OnApplyWindowInsetsListener,
    Session2,
    ResultCallback,
    DoneCallback,
    SessionListener {

    /**
     * Both arguments are ignored; this only builds an instance with kind 26, which falls into the
     * default branches of evaluate and toString.
     */
    constructor(holder: MultiTaskHolder, manager: FragmentManager) : this(26)

    override fun trimMemory(level: Int) {}

    override fun accept(value: Any?) {}

    /**
     * Nothing is pooled: a returned bitmap is recycled at once, matching getMaxSize of 0, so the
     * caller must not touch it afterwards.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Every request allocates a new bitmap; a null config makes the !! throw NullPointerException.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(width, height, config!!)
    }

    /**
     * Each pool entry wraps a fresh SHA-256 MessageDigest; if the algorithm is unavailable,
     * ExceptionHandler receives the exception and the factory returns null.
     */
    override fun create(): Any? {
        return try {
            PoolableDigest(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            ExceptionHandler.handle(e)
            null
        }
    }

    override fun clearMemory() {}

    override fun getMaxSize(): Long = 0

    override fun setSizeMultiplier(multiplier: Float) {}

    override fun onObtainBounds() {}

    /**
     * Kind 9 keeps user writes that are visible, kind 19 treats the value itself as the answer,
     * and every other kind keeps tracked queries that are not active; a value of another type
     * throws ClassCastException.
     */
    override fun evaluate(value: Any?): Boolean {
        return when (kind) {
            9 -> (value as UserWriteRecord).isVisible
            19 -> value as Boolean
            else -> !(value as TrackedQuery).active
        }
    }

    override fun onDecodeComplete(pool: BitmapPool, bitmap: Bitmap) {}

    override fun onConnected() {
        val listener = AuthManager.listener
    }

    override fun getTime(): Long = System.currentTimeMillis()

    /**
     * Looks up definitions for the single word result.name and shows them in the word dialog.
     */
    override fun onResult(result: BluetoothDeviceInfo) {
        val word = ArrayList<CharSequence>()
        word.add(result.name)
        val it = Dictionary.getDefinitions(word)
        Tile.showWordDialog(it, word)
    }

    override fun onDone() {
        val activity = Game.instance
        val messages = GameScreen.chatMessages
        val adapter = ChatLogList.chatAdapter
        // The chat dialog (DispatchRunnable kind 2) opens on the UI thread with the game's messages.
        activity.runOnUiThread(DispatchRunnable(2, activity, messages))
    }

    /**
     * Adds the system window insets to the given padding, swapping sides for right-to-left
     * layouts. With left inset 10 and right inset 30 in RTL, start gains 30 and end gains 10; in
     * LTR start gains 10 and end 30. Top is untouched, and the insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(
        view: View,
        compat: WindowInsetsCompat,
        padding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        padding.bottom += compat.systemWindowInsetBottom
        val rtl: Int
        val right: Int
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        if (view.layoutDirection == 1) rtl = 1 else rtl = 0
        val left: Int = compat.systemWindowInsetLeft
        right = compat.systemWindowInsetRight
        padding.start += (if (rtl != 0) right else left)
        padding.end += (if (rtl == 0) right else left)
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        return compat
    }

    /**
     * Same as get: no bitmap is reused, so a new one is created each time.
     */
    override fun getDirty(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(width, height, config!!)
    }

    // Asks the RuStore app when it is installed and answers; otherwise falls back to the
    // cached token, or to a freshly loaded one when requests are allowed.
    suspend fun getAuthorizationToken(context: Context, allowRequest: Boolean, applicationId: String): Any? {
        // The cached token is read before branching so it can serve as the fallback when requests
        // are not allowed.
        val cachedToken = AppContainer.get().tokenStorage.value.read()
        // A failure to load store info becomes null, which sends control into the fallback branch
        // and does not propagate.
        val storeInfo = runCatching {
            AppContainer.get().storeInfoLoader.value.load()
        }.getOrNull()
        // Because && binds tighter than ||, the fallback runs when neither store package is
        // installed, or when store info failed to load even if one is installed.
        if (!AppContainer.isPackageInstalled(context, "ru.vk.store.qa") &&
            !AppContainer.isPackageInstalled(context, "ru.vk.store") || storeInfo == null
        ) {
            // Without permission to request, only the cache can answer; an empty cache throws
            // RuStoreUnauthorizedException.
            if (!allowRequest) {
                if (cachedToken == null) {
                    throw RuStoreUnauthorizedException()
                }
                return cachedToken.value
            }
            // When requests are allowed, a token is loaded through the web loader and the cache is
            // not consulted.
            return AppContainer.get().webTokenLoader.value.load().token.value
        }
        // The installed store app is asked directly, with allowRequest passed through to the
        // requester.
        return AppContainer.get().rustoreTokenRequester.value.request(applicationId, allowRequest).token
    }

    override fun log(error: Exception?) {}

    override fun onDisconnect() {
        println()
    }

    /**
     * Accepts every value, whatever the kind.
     */
    override fun test(value: Any?): Boolean {
        return true
    }

    /**
     * A failed task whose exception is a FirebaseAuthException with code
     * ERROR_INTERNAL_SUCCESS_SIGN_OUT becomes a successful task with a null result; every other
     * task is returned unchanged.
     */
    override fun then(task: Task<Any?>): Any? {
        return if (!task.isSuccessful && task.exception is FirebaseAuthException &&
            (task.exception as FirebaseAuthException).errorCode == "ERROR_INTERNAL_SUCCESS_SIGN_OUT"
        ) Tasks.forResult<Any?>(null) else task
    }

    /**
     * Kind 11 reports itself as EmptyConsumer; all other kinds use the default Object description.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> {
                "EmptyConsumer"
            }
            else -> super.toString()
        }
    }

    /**
     * Ignores the previous result and continues with a task already completed with true.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }
}
