/*
 * Suspend lambda that carries out the user's answer to a BNPL offer: mode 0 handles a decline, any
 * other mode a confirmation. Both paths report a touch metric through the view model's checkout
 * handler, pass a BnplChoice to the BNPL feature handler if one is registered, and finally send a
 * StateEvent with SingletonStateB through the navigator, which must be an EventSenderImpl or the
 * cast throws ClassCastException. invoke runs the body synchronously, ignores its first argument
 * and always returns Unit.
 */
package app.spay;

import core.ResultKt;
import core.Unit;
import coroutine.Continuation2;
import coroutineimpl.SuspendLambda;
import functions.Function2;

public final class ConfirmActionCoroutine extends SuspendLambda implements Function2 {
    public final BnplOfferViewModel viewModel;
    public final int mode;

    public ConfirmActionCoroutine(BnplOfferViewModel bnplOfferViewModel, Continuation2 continuation, int n) {
        super(2, continuation);
        mode = n;
        this.viewModel = bnplOfferViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The argument is ignored; a new instance keeps only the view model and mode.
        switch(mode){
            case 0:
                return new ConfirmActionCoroutine(viewModel, continuation, 0);
            default:
                return new ConfirmActionCoroutine(viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(mode){
            case 0:
                ConfirmActionCoroutine coroutine = new ConfirmActionCoroutine(viewModel, (Continuation2) obj2, 0);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            default:
                ConfirmActionCoroutine coroutine2 = new ConfirmActionCoroutine(viewModel, (Continuation2) obj2, 1);
                Unit unit2 = Unit.INSTANCE;
                coroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode){
            case 0:
                ResultKt.throwOnFailure(obj);
                // Decline path: reports TOUCH_DECLINED_BY_USER, passes BnplChoice(false) and sends
                // the StateEvent with flag true.
                MetricEvent metricEvent = new MetricEvent(EventType.TOUCH_DECLINED_BY_USER, 6, 2, null, null, null, null, 120);
                BnplOfferViewModel bnplOfferViewModel = viewModel;
                bnplOfferViewModel.checkoutHandler.report(metricEvent);
                // Looked up by FeatureType.BNPL; with no entry the choice is not delivered, but
                // the metric and navigation still happen.
                BnplFeatureHandler handler = (BnplFeatureHandler) bnplOfferViewModel.paymentDataStore.handlers.get(FeatureType.BNPL);
                if (handler != null) {
                    handler.handleEvent(new BnplChoice(false));
                }
                ((EventSenderImpl) bnplOfferViewModel.navigator).send(new StateEvent(SingletonStateB.instance, true));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // Confirm path mirrors the decline one with TOUCH_CONFIRMED_BY_USER,
                // BnplChoice(true) and flag false.
                MetricEvent metricEvent2 = new MetricEvent(EventType.TOUCH_CONFIRMED_BY_USER, 6, 2, null, null, null, null, 120);
                BnplOfferViewModel bnplOfferViewModel2 = viewModel;
                bnplOfferViewModel2.checkoutHandler.report(metricEvent2);
                BnplFeatureHandler handler2 = (BnplFeatureHandler) bnplOfferViewModel2.paymentDataStore.handlers.get(FeatureType.BNPL);
                if (handler2 != null) {
                    handler2.handleEvent(new BnplChoice(true));
                }
                ((EventSenderImpl) bnplOfferViewModel2.navigator).send(new StateEvent(SingletonStateB.instance, false));
                return Unit.INSTANCE;
        }
    }
}
