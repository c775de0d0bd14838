/*
 * Packs three unrelated deferred actions into one no-argument function object. The constructor
 * used fixes kind, and invoke branches on it, casting the four untyped fields back to the types
 * that constructor stored. Kind 0 launches a coroutine that runs a registration flow on the IO
 * dispatcher and writes each emitted title into a result state. Kind 1 opens a confirmation dialog
 * whose listener gets two states and a scope. Kind 2 builds and returns a phone-call view model
 * factory; the other kinds return Unit.
 */
package app.ladder

import com.obnevo.cyviza.R
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import app.dictionary.ui.ConfirmDialogClickListener
import ai.solver.DialogHelper
import com.obnevo.cyviza.Game
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui2.RegisterAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallAnalyticsLogger
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallViewModelFactory

/**
 * Implements Function0, so an instance can be passed wherever a () -> Any? is expected, and each
 * call repeats the action.
 */
class DialogAction : Function0<Any?> {
    // Selects which of the three actions this instance performs.
    val kind: Int
    val context: Context
    /**
     * The four shared fields hold different types per kind, so reading one under the wrong kind
     * fails with a ClassCastException in invoke.
     */
    val valueOrSessionType: Any?
    val stateOrConfig: Any?
    val stateOrInteractor: Any?
    val scopeOrLogger: Any?

    constructor(
        context: Context,
        message: String,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        scope: CoroutineScope
    ) {
        kind = 1
        this.context = context
        this.valueOrSessionType = message
        this.stateOrConfig = firstState
        this.stateOrInteractor = secondState
        this.scopeOrLogger = scope
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val flag = stateOrConfig as MutableState<Boolean>
                val scope = scopeOrLogger as CoroutineScope
                // Set before the flow starts and reset only by the catch branch below, so a
                // successful run leaves it true.
                flag.value = true
                // Registers with the typed token: the progress and the server's answer go to the
                // result text; a failure is shown in a dialog and clears the flag.
                val token = stateOrInteractor as MutableState<String>
                // The kind-0 constructor stored firstState as the token and secondState as the
                // result, and these casts follow that order.
                val result = valueOrSessionType as MutableState<String>
                scope.launch {
                    flow<IdTitlePair> { RegisterAction(token.value).register(this) }
                        .flowOn(Dispatchers.IO)
                        .catch { e ->
                            DialogHelper.showOkDialog(context as Activity, context.getString(R.string.settings_info), e.message.toString(), null)
                            flag.value = false
                        }
                        .collect { result.value = it.title }
                }
                return Unit
            }
            1 -> {
                val message = valueOrSessionType as String
                // context must be an Activity for this cast to succeed; the title is read through
                // Game.appContext rather than through this context.
                DialogHelper.showConfirmDialog(
                    context as Activity,
                    Game.appContext.getString(R.string.ladder_confirm_title),
                    message,
                    ConfirmDialogClickListener(
                        stateOrConfig as MutableState<*>,
                        stateOrInteractor as MutableState<*>,
                        scopeOrLogger as CoroutineScope,
                        2
                    )
                )
                return Unit
            }
            else -> {
                // Any kind other than 0 or 1 lands here, but only the internal constructor sets
                // kind to 2; the Config contributes just its processId.
                return PhoneCallViewModelFactory(
                    (stateOrConfig as Config).processId,
                    valueOrSessionType as SessionType,
                    stateOrInteractor as PhoneCallInteractor,
                    scopeOrLogger as PhoneCallAnalyticsLogger
                )
            }
        }
    }

    internal constructor(
        context: Context,
        config: Config,
        interactor: PhoneCallInteractor,
        sessionType: SessionType,
        logger: PhoneCallAnalyticsLogger
    ) {
        kind = 2
        this.context = context
        this.stateOrConfig = config
        this.stateOrInteractor = interactor
        this.valueOrSessionType = sessionType
        this.scopeOrLogger = logger
    }

    constructor(
        flag: MutableState<Boolean>,
        scope: CoroutineScope,
        firstState: MutableState<*>,
        context: Context,
        secondState: MutableState<*>
    ) {
        kind = 0
        this.stateOrConfig = flag
        this.scopeOrLogger = scope
        this.stateOrInteractor = firstState
        this.context = context
        this.valueOrSessionType = secondState
    }
}
