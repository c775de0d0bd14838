/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer and an int. With kind 0 the instance comes from the first constructor and renders the
 * phone confirm screen from a UI state, a side-effect source, process and product types, and
 * callbacks. With kind 1 it comes from the second constructor and renders the two-factor nav host
 * from interactors, config, a resource mapper and an analytics logger. The generic slot fields
 * hold different things per kind, so each branch of invoke must cast them in the same order its
 * constructor stored them.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.two_fa.TwoFaNavHostKt;
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractor;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractor;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor;
import ru.evtatia.sdk.two_fa.utils.ResourceMapper;

import sm.f0_2;

import xj.l;
import xj.p_2;

public final class PhoneConfirmScreenContent implements p_2 {
    // 0 renders the phone confirm screen, 1 renders the two-factor nav host
    public final int kind;
    /**
     * Slot fields are typed Object because their contents depend on kind; for example, in kind 0
     * first holds the UI state, but in kind 1 it holds the entry-point interactor.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final xj.a_2 firstCallback;
    public final xj.a_2 secondCallback;
    /**
     * The slot names do not follow storage order: in kind 0, seventh holds the result callback
     * while fifth and sixth hold the success and failure callbacks.
     */
    public final Object seventh;
    public final Object fifth;
    public final Object sixth;
    /**
     * Stored once and passed unchanged to the composable, separately from the int that each invoke
     * call supplies.
     */
    public final int changed;

    /**
     * Sets kind to 0; the branch for kind 0 in invoke reads the slots back in this exact layout.
     */
    public PhoneConfirmScreenContent(PhoneConfirmUiState uiState, f0_2 sideEffectFlow, ProcessType processType,
            Config.ProductType productType, xj.a_2 onBack, xj.a_2 onRetry, l onResult, xj.a_2 onSuccess,
            xj.a_2 onFailure, int changed) {
        kind = 0;
        this.first = uiState;
        this.second = sideEffectFlow;
        this.third = processType;
        this.fourth = productType;
        this.firstCallback = onBack;
        this.secondCallback = onRetry;
        this.seventh = onResult;
        this.fifth = onSuccess;
        this.sixth = onFailure;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    PhoneConfirmUiState uiState = (PhoneConfirmUiState) this.first;
                    f0_2 sideEffectFlow = (f0_2) this.second;
                    ProcessType processType = (ProcessType) this.third;
                    Config.ProductType productType = (Config.ProductType) this.fourth;
                    l onResult = (l) this.seventh;
                    xj.a_2 onSuccess = (xj.a_2) this.fifth;
                    xj.a_2 onFailure = (xj.a_2) this.sixth;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // The two callback fields are passed directly, with no cast, because they are
                    // already typed; in this kind they hold the back and retry callbacks.
                    return PhoneConfirmScreenKt.invokePhoneConfirmScreen(uiState, sideEffectFlow, processType, productType,
                            firstCallback, secondCallback, onResult, onSuccess, onFailure, changed, composer, intValue);
                }
            // Reached only by instances from the second constructor, because the first always sets
            // kind to 0.
            default:
                {
                    EntryPointInteractor entryPointInteractor = (EntryPointInteractor) this.first;
                    SmsConfirmInteractor smsConfirmInteractor = (SmsConfirmInteractor) this.second;
                    PhoneCallInteractor phoneCallInteractor = (PhoneCallInteractor) this.third;
                    EmailConfirmInteractor emailConfirmInteractor = (EmailConfirmInteractor) this.fourth;
                    // In this kind fifth holds the two-factor config, sixth the resource mapper
                    // and seventh the analytics logger, unlike the layout for kind 0.
                    ru.evtatia.sdk.two_fa.Config config = (ru.evtatia.sdk.two_fa.Config) this.fifth;
                    ResourceMapper resourceMapper = (ResourceMapper) this.sixth;
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.seventh;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // The two callback fields are passed after the analytics logger, followed by
                    // the stored changed value, the composer and the call-time int.
                    return TwoFaNavHostKt.invokeTwoFaNavHost(entryPointInteractor, smsConfirmInteractor, phoneCallInteractor,
                            emailConfirmInteractor, config, resourceMapper, analyticsLogger, firstCallback, secondCallback,
                            changed, composer, intValue);
                }
        }
    }

    /**
     * Sets kind to 1 and fills the same slots with interactors and helpers, so this layout must
     * stay in line with the default branch of invoke.
     */
    public PhoneConfirmScreenContent(EntryPointInteractor entryPointInteractor, SmsConfirmInteractor smsConfirmInteractor,
            PhoneCallInteractor phoneCallInteractor, EmailConfirmInteractor emailConfirmInteractor,
            ru.evtatia.sdk.two_fa.Config config, ResourceMapper resourceMapper, AnalyticsLogger analyticsLogger,
            xj.a_2 firstCallback, xj.a_2 secondCallback, int changed) {
        kind = 1;
        this.first = entryPointInteractor;
        this.second = smsConfirmInteractor;
        this.third = phoneCallInteractor;
        this.fourth = emailConfirmInteractor;
        this.fifth = config;
        this.sixth = resourceMapper;
        this.seventh = analyticsLogger;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }
}
