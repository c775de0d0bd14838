package com.obvator.welritec.paylibnative.ui.screens.banks

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.obvator.welritec.paylibdomain.api.entity.SbpBankInfo
import com.obvator.welritec.paylibdomain.api.sbp.interactors.BanksInteractor
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsEvents2
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener
import com.obvator.welritec.paylibnative.ui.common.PaymentResultStatus
import com.obvator.welritec.paylibnative.ui.common.view.ActionButtonType
import com.obvator.welritec.paylibnative.ui.common.viewmodel.BaseViewModel
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig
import com.obvator.welritec.paylibnative.ui.core.interactors.sbp.SbpInteractor
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter
import com.obvator.welritec.paylibnative.ui.routing.PaymentErrorAction
import com.obvator.welritec.paylibnative.ui.routing.RouteTarget
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorFragmentParameters
import com.obvator.welritec.paylibnative.ui.utils.ext.toPaymentErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The SBP screen: the bank apps the backend lists (none: NoApps); choosing one pays the invoice
 * through SBP and opens that bank's app on the link the payment gives; a refusal opens the error
 * screen.
 */
internal class BanksPresenter(
    private val analytics: AnalyticsListener,
    private val config: WelritecConfig,
    private val context: Context,
    private val banksInteractor: BanksInteractor,
    private val sbpInteractor: SbpInteractor,
    private val finishCodeReceiver: FinishCodeReceiver,
    private val router: InternalWelritecRouter,
    loggerFactory: WelritecLoggerFactory,
) : BaseViewModel<BanksState>() {

    private val logger = loggerFactory.get("BanksPresenter")

    val banks = MutableStateFlow<List<SbpBankInfo>>(emptyList())

    override fun createInitialState(): BanksState = BanksStateLoading(config.isSandbox)

    init {
        viewModelScope.launch {
            banksInteractor.getSbpBanks()
                .onSuccess {
                    banks.value = it
                    if (it.isEmpty()) updateState { BanksStateNoApps(config.isSandbox) }
                }
                .onFailure { showError(it) }
        }
    }

    fun onBankSelected(bank: SbpBankInfo) {
        logger.i { "onBankSelected ${bank.sbpAppName}" }
        AnalyticsEvents2.sendSelect(analytics)
        viewModelScope.launch {
            runCatching { sbpInteractor.execute(bank.urlScheme) }
                .onSuccess {
                    sbpInteractor.deepLink?.let { link ->
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(bank.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                    finishCodeReceiver.notifyPaymentComplete()
                    router.close()
                }
                .onFailure { showError(it) }
        }
    }

    private fun showError(e: Throwable) {
        AnalyticsEvents2.sendFailure(analytics, e)
        router.pushPaymentErrorScreen(
            PaymentErrorFragmentParameters(
                errorMessage = e.toPaymentErrorState(),
                errorAction = PaymentErrorAction(RouteTarget.NONE, ActionButtonType.ButtonHiddenState),
                errorReason = PaymentResultStatus.UNHANDLED_FORM_ERROR,
            )
        )
    }
}
