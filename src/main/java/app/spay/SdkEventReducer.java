/*
 * Turns screen events into SDK state changes. handleAction picks a branch by event type and either
 * sends an action through the store or replaces the current ReadBytesState with a copy carrying a
 * new result and an error flag. emitResult maps OTP outcomes for both the confirm and the
 * create-OTP paths. The pay-order branch keeps cachedPayOrderAction so that later partial pay
 * actions can fill in missing fields, and it uses SessionRepository's isProcessing flag to drop
 * overlapping OTP requests. Every branch casts store to SdkStateStore and sdkState to
 * SessionRepository, so the constructor must receive those concrete types.
 */
package app.spay;

import app.device.SessionStateHolder;
import kotlin.jvm.functions.Function0;
import spay.sdk.domain.model.DeprecatedPaymentMethod;
import spay.sdk.domain.model.HelperScenario;
import spay.sdk.domain.model.MerchantData;
import spay.sdk.domain.model.PayStrategy;
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody;
import spay.sdk.domain.model.response.ErrorEntity;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;
import app.ui.compat.MultiTypeDispatcher;

/**
 * Implements SpayState by routing each ScreenEvent2 through one long instanceof chain, where the
 * first matching type wins.
 */
public final class SdkEventReducer implements SpayState {

    /**
     * Last pay-order action that carried both a payment tool and a BNPL flag; later actions
     * missing those values read them from here.
     */
    public PerformPayOrderAction cachedPayOrderAction;

    /**
     * Always cast to SdkStateStore; the current state is read from stateHolder.flow and cast to
     * ReadBytesState before being copied.
     */
    public final BnplDependency store;
    /**
     * Cast to SessionRepository wherever session data is read or written: pay strategy, processing
     * flag, merchant data, scenario, session id and reset.
     */
    public final OrderScreenInteractor sdkState;
    /**
     * Only the revoke-token branch uses it, to report success or failure metrics.
     */
    public final AnalyticsLogger2 analytics;

    public SdkEventReducer(BnplDependency bnplAdapter, OrderScreenInteractor sdkState, AnalyticsLogger2 analyticsLogger) {
        this.store = bnplAdapter;
        this.sdkState = sdkState;
        this.analytics = analyticsLogger;
    }

    /**
     * Maps an OTP outcome to a BaseResult plus an error flag and writes both into a copy of the
     * current state; timerTime is kept only by the OtpResultState outcomes.
     */
    public final void emitResult(OtpResult otpResult, long timerTime) {
        BaseResult result;
        boolean isError = false;

        if (otpResult instanceof ConfirmSuccess) {
            result = new OtpResultState(otpResult, timerTime);
        } else if ((otpResult instanceof ConfirmRetryError) || (otpResult instanceof ConfirmCodeLifetimeExpired) || (otpResult instanceof ConfirmWrongCode)) {
            // Retry, expired-lifetime and wrong-code outcomes stay on the OTP state, keeping the
            // timer so the screen can still count down, but are flagged as errors.
            result = new OtpResultState(otpResult, timerTime);
            isError = true;
        } else if ((otpResult instanceof ConfirmSystemOrInternalError) || (otpResult instanceof ConfirmValidationError)) {
            // System and validation failures drop the OTP state and the timer in favour of a fixed
            // description string.
            result = new DescriptionException("Системная или внутренняя ошибка");
            isError = true;
        } else if (otpResult instanceof CheckContinuation) {
            // A continuation keeps the OTP state and is not an error.
            result = new OtpResultState(otpResult, timerTime);
        } else if (otpResult instanceof CapabilityHolder) {
            result = new OtpResultState(otpResult, timerTime);
            // CapabilityHolder keeps the OTP state like the retry cases and is also flagged as an
            // error.
            isError = true;
        } else if ((otpResult instanceof CreateOtpError) || (otpResult instanceof OtpTimeoutError) ||
                (otpResult instanceof CreateOtpValidationError) || (otpResult instanceof CreateOtpWrongBundleState) ||
                (otpResult instanceof CreateOtpOrderNotFoundError) || (otpResult instanceof CreateOtpNotFoundError)) {
            // Every create-OTP failure kind collapses to the same fixed description error as the
            // confirm system failures.
            result = new DescriptionException("Системная или внутренняя ошибка");
            isError = true;
        } else {
            // Any other OtpResult subtype goes to MultiTypeDispatcher.throwCodedFlag, and the
            // return keeps the state unchanged.
            MultiTypeDispatcher.throwCodedFlag();
            return;
        }

        SdkStateStore sdkStateStore = (SdkStateStore) this.store;
        // For example, ConfirmWrongCode with timerTime 30000 is stored as OtpResultState(outcome,
        // 30000) with the error flag true, and ConfirmSuccess gets the same state with the flag
        // false.
        sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), result, null, isError, 2));
    }

    /**
     * Branches either forward a mapped action with sendAction or rewrite the state with
     * updateState; a few instead run callbacks or write session data.
     */
    @Override
    public final void handleAction(ScreenEvent2 screenEvent2) {

        if (screenEvent2 instanceof BackAction) {
            ((SdkStateStore) this.store).sendAction(NoOpSink.INSTANCE);
        } else if (screenEvent2 instanceof ShowSelectCardScreenEvent) {
            SdkStateStore sdkStateStore = (SdkStateStore) this.store;
            ShowSelectCardScreenEvent selectCardScreenEvent = (ShowSelectCardScreenEvent) screenEvent2;
            // Stores the card list and its mode as the new result, without an error flag.
            sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), new CardsLoaded(selectCardScreenEvent.mode, selectCardScreenEvent.listOfCards), null, false, 2));
        } else if (screenEvent2 instanceof SelectMode) {
            SelectMode selectMode = (SelectMode) screenEvent2;
            // The selected mode and enabled flag are forwarded as screen data with no phone.
            OrderScreenData2 screenData = new OrderScreenData2(selectMode.mode, null, selectMode.enabled, 2);
            ((SdkStateStore) this.store).sendAction(screenData);
        } else if (screenEvent2 instanceof ObjectSingletonEvent) {
            ((SdkStateStore) this.store).sendAction(LoadingState2.INSTANCE);
        } else if (screenEvent2 instanceof PhoneEnteredEvent) {
            // The entered phone is forwarded with an empty mode and the enabled flag false.
            OrderScreenData2 phoneScreenData = new OrderScreenData2(SpayEmptyState.INSTANCE, ((PhoneEnteredEvent) screenEvent2).phone, false, 4);
            ((SdkStateStore) this.store).sendAction(phoneScreenData);
        } else if (screenEvent2 instanceof InstanceHolder) {
            ((SdkStateStore) this.store).sendAction(NoneState.INSTANCE);
        } else if (screenEvent2 instanceof HandlePaymentTokenStatus) {
            BaseResult tokenResult;
            boolean isError = false;

            // Token success and failure share the PaymentTokenResult wrapper and differ only in
            // the error flag.
            SpayUtils2 status = ((HandlePaymentTokenStatus) screenEvent2).result;
            if (status instanceof PaymentTokenSuccess) {
                tokenResult = new PaymentTokenResult(status);
            } else if ((status instanceof PaymentTokenFailure) || (status instanceof SessionAction)) {
                tokenResult = new PaymentTokenResult(status);
                isError = true;
            } else {
                // An unknown token status leaves the state unchanged after throwCodedFlag.
                MultiTypeDispatcher.throwCodedFlag();
                return;
            }

            SdkStateStore sdkStateStore = (SdkStateStore) this.store;
            sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), tokenResult, null, isError, 2));
        } else if (screenEvent2 instanceof ResultEvent) {
            BaseResult result = ((ResultEvent) screenEvent2).result;
            // Only these six result types are applied, always with the error flag set; any other
            // result in a ResultEvent is ignored and the state is not touched.
            if (result instanceof DescriptionException || result instanceof AuthToken || result instanceof TimeoutState ||
                    result instanceof ShowPayResultError || result instanceof EmptyState || result instanceof ErrorScreenResult) {
                SdkStateStore sdkStateStore = (SdkStateStore) this.store;
                sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), result, null, true, 2));
            }
        } else if (screenEvent2 instanceof ShowLoadingScreen) {
            SdkStateStore sdkStateStore = (SdkStateStore) this.store;
            // The event's loading status is wrapped in LoadingState and is not an error.
            sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), new LoadingState(((ShowLoadingScreen) screenEvent2).loadingStatus), null, false, 2));
        } else if (screenEvent2 instanceof HandlePayResult) {
            BaseResult payResult;
            boolean isError = false;

            // An error status becomes ShowPayResultError with the error flag; empty and done
            // statuses map to fixed singletons without it.
            SpayUtils2 payStatus = ((HandlePayResult) screenEvent2).payStatus;
            if (payStatus instanceof ErrorResult) {
                payResult = new ShowPayResultError(((ErrorResult) payStatus).error);
                isError = true;
            } else if (payStatus instanceof EmptyResult) {
                payResult = RefreshContinuation2.INSTANCE;
            } else if (payStatus instanceof PayStatusDone) {
                payResult = PayStatusNone.INSTANCE;
            } else {
                MultiTypeDispatcher.throwCodedFlag();
                return;
            }

            SdkStateStore sdkStateStore = (SdkStateStore) this.store;
            sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), payResult, null, isError, 2));
        } else if (screenEvent2 instanceof HandleDeviceCheck) {
            BaseResult deviceCheckResult;
            boolean isError = false;

            // A default check result clears to EmptyState2; a failed check carries its params into
            // DeviceCheckBlocked and sets the error flag.
            SpayUtils2 deviceCheckStatus = ((HandleDeviceCheck) screenEvent2).deviceCheckStatus;
            if (deviceCheckStatus instanceof DefaultResult) {
                deviceCheckResult = EmptyState2.INSTANCE;
            } else if (deviceCheckStatus instanceof DeviceFailedCheck) {
                deviceCheckResult = new DeviceCheckBlocked(((DeviceFailedCheck) deviceCheckStatus).params);
                isError = true;
            } else {
                MultiTypeDispatcher.throwCodedFlag();
                return;
            }

            SdkStateStore sdkStateStore = (SdkStateStore) this.store;
            sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), deviceCheckResult, null, isError, 2));
        } else if (screenEvent2 instanceof SdkAuthResponseEvent) {
            ((SdkStateStore) this.store).sendAction(new SdkAuthResult(((SdkAuthResponseEvent) screenEvent2).authResponse));
        } else if (screenEvent2 instanceof HandleSessionIdData) {
            ((SdkStateStore) this.store).sendAction(new SessionIdResult(((HandleSessionIdData) screenEvent2).sessionIdBody));
        } else if (screenEvent2 instanceof ConfirmOtpResultEvent) {
            ConfirmOtpResultEvent confirmOtpResultEvent = (ConfirmOtpResultEvent) screenEvent2;
            // Confirm results go through emitResult with the timer carried by the event.
            emitResult(confirmOtpResultEvent.result, confirmOtpResultEvent.timerTime);
        } else if (screenEvent2 instanceof HandleConfirmOtpError) {
            SdkStateStore sdkStateStore = (SdkStateStore) this.store;
            // The error response is stored as the result and the error flag is set.
            sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), new ConfirmOtpErrorResult(((HandleConfirmOtpError) screenEvent2).errorResponse), null, true, 2));
        } else if (screenEvent2 instanceof CloseAction) {
            ((SdkStateStore) this.store).sendAction(ClosedState.INSTANCE);
        } else if (screenEvent2 instanceof NoneState2) {
            ((SdkStateStore) this.store).sendAction(ReviewState.INSTANCE);
        } else if (screenEvent2 instanceof AuthFailedEvent) {
            SdkStateStore sdkStateStore = (SdkStateStore) this.store;
            // Authentication failure is shown as a fixed description error.
            sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), new DescriptionException("Не удалось пройти аутентификацию"), null, true, 2));
        } else if (screenEvent2 instanceof HandleCreateOtpSdkError) {
            SdkStateStore sdkStateStore = (SdkStateStore) this.store;
            sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), new ShowCreateOtpSdkResultError(((HandleCreateOtpSdkError) screenEvent2).errorEntity), null, true, 2));
        } else if (screenEvent2 instanceof HandleCreateOtpSdkResult) {
            // Create-OTP results use a fixed timer value of 45000 instead of one taken from the
            // event.
            emitResult(((HandleCreateOtpSdkResult) screenEvent2).result, 45000L);
        } else if (screenEvent2 instanceof PerformCreateOtpSdkAction) {
            ((Function0) ((PerformCreateOtpSdkAction) screenEvent2).effect).invoke();
        } else if (screenEvent2 instanceof PerformCancelAction) {
            ((Function0) ((PerformCancelAction) screenEvent2).effect).invoke();
        } else if (screenEvent2 instanceof PerformPayOrderAction) {
            // Resolves the payment tool, BNPL flag and bonuses from the event or the cache, then
            // sends either a direct pay action or an OTP creation request.
            BaseResult onPerformPayOrderAction;
            PerformPayOrderAction performPayOrderAction = (PerformPayOrderAction) screenEvent2;

            ListOfCardsResponseBody.PaymentToolInfo.Tool selectedTool = performPayOrderAction.selectedPaymentToolInfo;
            Boolean isBnplEnabled = performPayOrderAction.isBnplEnabled;
            BonusesInfo bonusesInfo = performPayOrderAction.bonuses;
            Boolean isRequestOtpRequired = performPayOrderAction.isRequestOtpRequired;

            // A complete action is remembered so later partial actions can fall back to its values.
            if (isBnplEnabled != null && selectedTool != null) {
                // Caches the action only when both tool and BNPL flag are present; bonuses and the
                // OTP flag are stored exactly as given, possibly null.
                this.cachedPayOrderAction = new PerformPayOrderAction(isRequestOtpRequired, selectedTool, isBnplEnabled, bonusesInfo);
            }
            if (selectedTool == null) {
                PerformPayOrderAction cached = this.cachedPayOrderAction;
                selectedTool = cached != null ? cached.selectedPaymentToolInfo : null;
                // The getClass call throws NullPointerException when neither the event nor the
                // cache supplies a tool, so the branch stops before sending anything.
                selectedTool.getClass();
            }
            if (isBnplEnabled == null) {
                PerformPayOrderAction cached = this.cachedPayOrderAction;
                isBnplEnabled = cached != null ? cached.isBnplEnabled : null;
                // Same non-null requirement for the BNPL flag after the cache fallback.
                isBnplEnabled.getClass();
            }
            if (bonusesInfo == null) {
                PerformPayOrderAction cached = this.cachedPayOrderAction;
                if (cached != null) {
                    // Bonuses may stay null without failing, because both the online-pay action
                    // and the OTP callback accept them as given.
                    bonusesInfo = cached.bonuses;
                }
            }
            // The OTP flag is taken only from the event, never from the cache, so unboxing needs
            // it to be non-null here.
            boolean booleanValue = isRequestOtpRequired.booleanValue();
            boolean bnplEnabled = isBnplEnabled.booleanValue();
            if (!booleanValue) {
                OrderScreenInteractor sdkState = this.sdkState;
                // With no OTP step, a DeprecatedPaymentMethod strategy gets the older action
                // without bonuses; any other strategy gets OnPayOnlineAction with bonuses.
                if (((SessionRepository) sdkState).payStrategyFlow.flow.getValue() instanceof DeprecatedPaymentMethod) {
                    onPerformPayOrderAction = new OnPerformPayOrderAction(selectedTool, bnplEnabled);
                } else {
                    onPerformPayOrderAction = new OnPayOnlineAction(selectedTool, bnplEnabled, bonusesInfo);
                }
            } else {
                SessionRepository sdkState2 = (SessionRepository) this.sdkState;
                // While an OTP creation is marked in progress, a second request returns without
                // sending any action or changing state.
                if (sdkState2.isProcessing) {
                    ErrorEntity.DoubleOtpCall.INSTANCE.getClass();
                    return;
                }
                // The flag is set before merchant data is checked, so it is already true if the
                // exception below is thrown.
                sdkState2.isProcessing = true;
                MerchantData merchantData = sdkState2.merchantData;
                if (merchantData == null) {
                    throw MerchantDataNullException.MERCHANT_DATA_NULL;
                }
                // Builds the request from merchant authorization, order id, session id and the
                // tool's payment id; the callback carries this reducer, tool, BNPL flag and
                // bonuses. For example, an event with tool T, BNPL null and OTP true, with a
                // cached BNPL true, yields a request for T's payment id and a callback holding
                // true.
                onPerformPayOrderAction = new CreateOtpRequest(new CreateOtpParams(merchantData.getAuthorization(), new CreateOtpSdkRequestBody(merchantData.getOrderId(), sdkState2.getSessionId(), selectedTool.getPaymentId())), new CreateOtpCallback(this, selectedTool, bnplEnabled, bonusesInfo));
            }
            ((SdkStateStore) this.store).sendAction(onPerformPayOrderAction);
        } else if (screenEvent2 instanceof AskForFullEmission2) {
            ((SdkStateStore) this.store).sendAction(new LoadingState(new LoadingStatusHolderState()));
            // A loading action is sent first, then the state is replaced with the full-emission
            // prompt built from the event's mode and details.
            SdkStateStore sdkStateStore = (SdkStateStore) this.store;
            AskForFullEmission2 askForFullEmission = (AskForFullEmission2) screenEvent2;
            sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), new AskForFullEmission(askForFullEmission.mode, askForFullEmission.details), null, false, 2));
        } else if (screenEvent2 instanceof EmptyState4) {
            SdkStateStore sdkStateStore = (SdkStateStore) this.store;
            // EmptyState4 is shown as the fixed system description error.
            sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), new DescriptionException("Системная или внутренняя ошибка"), null, true, 2));
        } else if (screenEvent2 instanceof ShowUserProfile) {
            ((SdkStateStore) this.store).sendAction(new UserProfile(((ShowUserProfile) screenEvent2).mode));
        } else if (screenEvent2 instanceof ScreenStateObject) {
            SdkStateStore sdkStateStore = (SdkStateStore) this.store;
            // Stores EmptyAction as the result with the error flag set.
            sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), EmptyAction.INSTANCE, null, true, 2));
        } else if (screenEvent2 instanceof HandleFraudMonCheckResult) {
            FraudMonReview fraudMonReview;
            boolean isError = false;

            // Each fraud-monitoring outcome except NoOpHelper wraps its check result in a matching
            // mode; NoOpHelper uses TypeReference.INSTANCE, and unknown outcomes go to
            // throwCodedFlag without a state change.
            SpayUtils2 fraudMonCheckResult = ((HandleFraudMonCheckResult) screenEvent2).fraudMonReviewState;
            if (fraudMonCheckResult instanceof NoOpHelper) {
                fraudMonReview = new FraudMonReview(TypeReference.INSTANCE);
            } else if (fraudMonCheckResult instanceof OtpReview) {
                fraudMonReview = new FraudMonReview(new OtpReviewMode(((OtpReview) fraudMonCheckResult).fraudMonCheckResult));
            } else if (fraudMonCheckResult instanceof ReviewHint) {
                fraudMonReview = new FraudMonReview(new ReviewHintMode(((ReviewHint) fraudMonCheckResult).fraudMonCheckResult));
            } else if (fraudMonCheckResult instanceof FraudMonDenyBlock) {
                fraudMonReview = new FraudMonReview(new DenyBlockMode(((FraudMonDenyBlock) fraudMonCheckResult).fraudMonCheckResult));
            } else if (fraudMonCheckResult instanceof Deny) {
                fraudMonReview = new FraudMonReview(new DenyMode(((Deny) fraudMonCheckResult).fraudMonCheckResult));
            } else {
                MultiTypeDispatcher.throwCodedFlag();
                return;
            }

            SessionStateHolder sessionStateHolder = fraudMonReview.fraudMonResultMode;
            // Only the deny and deny-block modes count as errors; for example, an OtpReview
            // outcome is stored with the flag false.
            if (sessionStateHolder instanceof DenyMode || sessionStateHolder instanceof DenyBlockMode) {
                isError = true;
            }
            SdkStateStore sdkStateStore = (SdkStateStore) this.store;
            sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), fraudMonReview, null, isError, 2));
        } else if (screenEvent2 instanceof HandleRevokeTokenResult) {
            SpayUtils2 revokeTokenResult = ((HandleRevokeTokenResult) screenEvent2).result;
            if (revokeTokenResult instanceof RefreshTask) {
                // A RefreshTask result records the failure metric and then runs its own callback.
                this.analytics.dispatch(new MetricEvent(ConnectionCheck.RS_FAIL_REVOKE_TOKEN_SDK, 11, 6, null, null, null, null, 120));
                ((RefreshTask) revokeTokenResult).callback.invoke();
            } else {
                // Every other result records the success metric and runs the callback from
                // getStateProvider.
                this.analytics.dispatch(new MetricEvent(ConnectionCheck.RS_GOOD_REVOKE_TOKEN_SDK, 11, 6, null, null, null, null, 120));
                revokeTokenResult.getStateProvider().invoke();
            }
        } else if (screenEvent2.equals(EmptyState5.INSTANCE)) {
            ((SdkStateStore) this.store).sendAction(EmptyState3.INSTANCE);
        } else if (screenEvent2 instanceof SingletonStateA) {
            ((SdkStateStore) this.store).sendAction(SingletonStateB.INSTANCE);
        } else if (screenEvent2 instanceof FocusEvent) {
            SdkStateStore sdkStateStore = (SdkStateStore) this.store;
            FocusEvent focusEvent = (FocusEvent) screenEvent2;
            // Passes no new result and a false error flag, keeping the rest of the current state.
            sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), null, null, false, 3));
        } else if (screenEvent2 instanceof HelpersLoadedEvent) {
            // Forwards the loaded helper items as a HelpersState action.
            HelpersLoadedEvent helpersLoadedEvent = (HelpersLoadedEvent) screenEvent2;
            ((SdkStateStore) this.store).sendAction(new HelpersState(helpersLoadedEvent.items));
        } else if (screenEvent2 instanceof BnplScenarioEvent) {
            HelperScenario helperScenario = HelperScenario.BNPL;
            SessionRepository sdkState3 = (SessionRepository) this.sdkState;
            // The BNPL scenario is written to the session before the loading action is sent, so
            // whatever reacts to that action already sees it.
            sdkState3.scenario = helperScenario;
            ((SdkStateStore) this.store).sendAction(LoadingState2.INSTANCE);
        } else if (screenEvent2 instanceof NoOpHandler) {
            ((SdkStateStore) this.store).sendAction(EmptyState6.INSTANCE);
        } else if (screenEvent2 instanceof SetLocalSessionId) {
            // Writes the local session id into the session's sessionIdState without touching the
            // screen state.
            SetLocalSessionId setLocalSessionId = (SetLocalSessionId) screenEvent2;
            ((SessionRepository) this.sdkState).sessionIdState.l(null, setLocalSessionId.localSessionId);
        } else if (screenEvent2 instanceof ClearTokenEvent) {
            ((SdkStateStore) this.store).sendAction(ClearTokenAction.INSTANCE);
        } else if (screenEvent2 instanceof HandleBindingOtpError) {
            // A binding OTP error is stored with the error flag, like the other OTP errors.
            ShowPayBindingError showPayBindingError = new ShowPayBindingError(((HandleBindingOtpError) screenEvent2).errorResponse);
            SdkStateStore sdkStateStore = (SdkStateStore) this.store;
            sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), showPayBindingError, null, true, 2));
        } else if (screenEvent2 instanceof ResetEvent) {
            SessionRepository resetEvent = (SessionRepository) this.sdkState;
            // Resets the session by stage, forces the PayOnline strategy, then replaces the whole
            // state with a new ReadBytesState instead of copying the current one.
            resetEvent.resetByStage(4);
            PayStrategy payStrategy = PayStrategy.PayOnline.INSTANCE;
            // The pay strategy written here is the one the pay-order branch later checks for
            // DeprecatedPaymentMethod.
            resetEvent.payStrategyState.l(null, payStrategy);
            ((SdkStateStore) this.store).updateState(new ReadBytesState(EmptyState6.INSTANCE, 6));
        } else if (screenEvent2 instanceof ReloadAction) {
            SdkStateStore sdkStateStore = (SdkStateStore) this.store;
            // Stores the reload singleton as the result without an error flag.
            sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), ReloadState.INSTANCE, null, false, 2));
        } else if (screenEvent2 instanceof StartWebAuthWithPhoneNumber) {
            SdkStateStore sdkStateStore = (SdkStateStore) this.store;
            // Web auth starts from the event's phone number stored as the new result.
            sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), new StartWebAuthAction(((StartWebAuthWithPhoneNumber) screenEvent2).phoneNumber), null, false, 2));
        } else if (screenEvent2 instanceof StartSdkAuthEvent) {
            SdkStateStore sdkStateStore = (SdkStateStore) this.store;
            StartSdkAuthEvent startSdkAuthEvent = (StartSdkAuthEvent) screenEvent2;
            // SDK auth starts from the event's auth model and method, stored without an error
            // flag.
            sdkStateStore.updateState(ReadBytesState.copy$default((ReadBytesState) sdkStateStore.stateHolder.flow.getValue(), new StartSdkAuth(startSdkAuthEvent.authModel, startSdkAuthEvent.authMethod), null, false, 2));
        }
    }
}
