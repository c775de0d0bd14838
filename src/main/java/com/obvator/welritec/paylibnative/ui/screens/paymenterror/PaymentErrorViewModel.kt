/*
 * Drives the payment error screen, and setParameters must run first. It stores the error reason,
 * action and start parameters, and puts the trace id and sandbox flag into the view state. The
 * click handlers then use that stored state. The action button passes errorAction and the start
 * parameters to the router. The finish button reports analytics, passes errorReason to
 * finishCodeReceiver and closes the flow.
 */
package com.obvator.welritec.paylibnative.ui.screens.paymenterror

import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsEvents
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener
import com.obvator.welritec.paylibnative.ui.analytics.sendPair
import com.obvator.welritec.paylibnative.ui.analytics.sendPrevious
import com.obvator.welritec.paylibnative.ui.analytics.sendTextWithMethod
import com.obvator.welritec.paylibnative.ui.common.PaymentResultStatus
import com.obvator.welritec.paylibnative.ui.common.startparams.ScreenStartParameters
import com.obvator.welritec.paylibnative.ui.common.view.ActionButtonType
import com.obvator.welritec.paylibnative.ui.common.viewmodel.BaseViewModel
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter
import com.obvator.welritec.paylibnative.ui.routing.PaymentErrorAction

internal class PaymentErrorViewModel(
    private val analytics: AnalyticsListener,
    private val finishCodeReceiver: FinishCodeReceiver,
    private val router: InternalWelritecRouter,
    private val paymentMethodProvider: AnalyticsEvents,
    private val config: WelritecConfig,
    private val finishResultProvider: LauncherStateHolder
) : BaseViewModel<PaymentErrorViewState>() {
    /**
     * Stays null until setParameters runs, so calling onFinishClick before it passes null to
     * finish.
     */
    private var errorReason: PaymentResultStatus? = null
    /**
     * Declared lateinit, so calling onErrorActionClick before setParameters throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var errorAction: PaymentErrorAction
    private var screenStartParameters: ScreenStartParameters? = null

    override fun createInitialState() = PaymentErrorViewState(
        traceId = null,
        isTraceIdVisible = false,
        isSandbox = false
    )

    fun setParameters(it: PaymentErrorFragmentParameters) {
        errorReason = it.errorReason
        errorAction = it.errorAction

        screenStartParameters = it.screenStartParameters

        val traceId = it.errorMessage.traceId
        analytics.sendPair(it.errorMessage.code, traceId)

        // The trace id is kept even when it is hidden: a null or empty traceId gives
        // isTraceIdVisible false.
        updateState {
            copy(
                traceId = traceId,
                isTraceIdVisible = !traceId.isNullOrEmpty(),
                isSandbox = config.isSandbox
            )
        }
    }

    fun onErrorActionClick() {
        // Only the SuccessState button type sends the extra analytics event before routing.
        if (errorAction.buttonType == ActionButtonType.SuccessState) {
            analytics.sendPrevious()
        }
        router.handleErrorAction(errorAction, screenStartParameters)
    }

    fun onInvoiceDetailsClick() {
        router.pushInvoiceDetailsScreen()
    }

    fun onFinishClick() {
        analytics.sendTextWithMethod(
            text = finishResultProvider.getStatus(),
            paymentMethod = paymentMethodProvider.paymentMethod
        )
        // The finish code is delivered after the analytics event and before the flow closes.
        finishCodeReceiver.finish(errorReason)
        router.closeFlow()
    }
}
