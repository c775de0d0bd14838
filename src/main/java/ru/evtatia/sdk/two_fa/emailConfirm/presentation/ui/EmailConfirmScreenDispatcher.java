/*
 * Renders a screen state by forwarding it to the renderState function of one of three screen
 * controllers, together with a ResourceMapper, an Android Context, a RuntimeViewModel and an
 * output callback. These are captured once at construction and reused on every invoke, so one
 * instance renders successive states of the same screen. caseIndex 0 selects email confirm, 1
 * phone call, and any other value SMS confirm.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import android.content.Context;

import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallControllerKt;
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmControllerKt;
import ru.evtatia.sdk.two_fa.utils.ResourceMapper;

import functions.ComposeFunction0;
import functions.ComposeFunction1;

// Renders a screen state with the controller chosen by caseIndex.
public final class EmailConfirmScreenDispatcher implements ComposeFunction1 {
    public final Context context;
    public final int caseIndex;
    public final RuntimeViewModel model;

    public final ComposeFunction0 outputHandler;

    public EmailConfirmScreenDispatcher(ResourceMapper resourceMapper, Context context, ComposeFunction0 outputHandler, RuntimeViewModel runtimeViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.mapper = resourceMapper;
        this.context = context;
        this.outputHandler = outputHandler;
        this.model = runtimeViewModel;
    }

    /**
     * This constructor fixes caseIndex at 0, so the instance only renders email-confirm states.
     * Its parameters take the view model before the callback, the reverse of the five-argument
     * constructor.
     */
    public EmailConfirmScreenDispatcher(ResourceMapper resourceMapper, Context context, RuntimeViewModel runtimeViewModel, ComposeFunction0 outputHandler) {
        this.caseIndex = 0;
        this.mapper = resourceMapper;
        this.context = context;
        this.model = runtimeViewModel;
        this.outputHandler = outputHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The email-confirm controller takes the view model before the output callback,
                // while the phone-call and SMS controllers below take the callback first. Each
                // call must follow its own controller's parameter order.
                return EmailConfirmControllerKt.renderState(this.mapper, this.context, this.model, this.outputHandler, (EmailConfirm.State) obj);
            case 1:
                ResourceMapper resourceMapper = this.mapper;
                Context context = this.context;
                return PhoneCallControllerKt.renderState(resourceMapper, context, this.outputHandler, this.model, (PhoneCall.State) obj);
            default:
                ResourceMapper resourceMapper2 = this.mapper;
                Context context2 = this.context;
                return SmsConfirmControllerKt.renderState(resourceMapper2, context2, this.outputHandler, this.model, (SmsConfirm.State) obj);
        }
    }

    public final ResourceMapper mapper;
}
