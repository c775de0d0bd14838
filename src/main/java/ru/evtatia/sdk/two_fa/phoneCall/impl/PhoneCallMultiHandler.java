/*
 * A shared callback whose invoke picks one of eleven branches by caseIndex, casting the captured
 * target and argument and the call's parameter. Indexes 0 to 7 pair a phone-call or SMS-confirm
 * business logic or view-model factory with a captured state or action, and run the matching
 * static step. Index 8 records a last-used date in heart-beat preferences. Index 9 and the default
 * branch handle a successful Firebase sign-in from the method picker and then finish that
 * activity.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl;

import android.app.Activity;

import androidx.datastore.preferences.core.MutablePreferences;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.data.model.User;
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.google.firebase.auth.AuthResult;

import common.UnitValue;

import credential.GoogleCredentialData;

import app.heartbeat.HeartBeatStorage;

import auth.response.IdpResponseBuilder;

import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.march.RuntimeViewModelDependencies;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmBusinessLogic;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmViewModelFactory;

import functions.ComposeFunction1;

// Shared callback for several unrelated call sites; caseIndex picks the behaviour.
public final class PhoneCallMultiHandler implements ComposeFunction1 {
    public final Object target;
    public final Object argument;
    public final int caseIndex;

    public PhoneCallMultiHandler(int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                return PhoneCallBusinessLogic.initialErrorOut((PhoneCallBusinessLogic) target, (PhoneCall.State.InitialError) argument, (Out.Builder) obj);
            case 1:
                return PhoneCallBusinessLogic.technicalFailActionOut((PhoneCallBusinessLogic) target, (PhoneCall.Action.TechnicalFail) argument, (Out.Builder) obj);
            case 2:
                // Here the captured state comes first and the factory second, the reverse of the
                // logic-first order in the step branches; this matches initialOut's parameter
                // order.
                return PhoneCallViewModelFactory.initialOut((PhoneCall.State) target, (PhoneCallViewModelFactory) argument, (RuntimeViewModelDependencies) obj);
            case 3:
                return SmsConfirmBusinessLogic.initialErrorOut((SmsConfirmBusinessLogic) target, (SmsConfirm.State.InitialError) argument, (Out.Builder) obj);
            case 4:
                return SmsConfirmBusinessLogic.contentOut((SmsConfirmBusinessLogic) target, (SmsConfirm.State.Content) argument, (Out.Builder) obj);
            case 5:
                return SmsConfirmBusinessLogic.technicalFailOut((SmsConfirmBusinessLogic) target, (SmsConfirm.Action.TechnicalFail) argument, (Out.Builder) obj);
            case 6:
                return SmsConfirmBusinessLogic.errorOut((SmsConfirmBusinessLogic) target, (SmsConfirm.State.Error) argument, (Out.Builder) obj);
            case 7:
                return SmsConfirmViewModelFactory.initialOut((SmsConfirm.State) target, (SmsConfirmViewModelFactory) argument, (RuntimeViewModelDependencies) obj);
            case 8:
                HeartBeatStorage heartBeatStorage = (HeartBeatStorage) target;
                String str = (String) argument;
                MutablePreferences mutablePreferences = (MutablePreferences) obj;
                // Both changes go to the same MutablePreferences object, with the last-used date
                // key set before removeDateEntry runs.
                mutablePreferences.set(HeartBeatStorage.lastUsedDateKey, str);
                heartBeatStorage.removeDateEntry(mutablePreferences, str);
                // This branch returns null, whereas both sign-in branches return UnitValue.
                return null;
            case 9:
                IdpResponse idpResponse = (IdpResponse) target;
                Activity activity = (AuthMethodPickerActivity) argument;
                AuthResult authResult = (AuthResult) obj;
                int pickerField = com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity.r;
                KickoffActivity.o.t(idpResponse, authResult);
                // The picker activity is finished only after the call above returns.
                activity.finish();
                return unit;
            default:
                GoogleCredentialData credentialData = (GoogleCredentialData) target;
                Activity activity2 = (AuthMethodPickerActivity) argument;
                AuthResult authResult2 = (AuthResult) obj;
                int pickerField2 = com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity.r;
                // Builds a User for the google.com provider from only the email in the
                // credential's data bundle; the three remaining fields are null.
                User user = new User("google.com", credentialData.getData().getString("email"), null, null, null);
                IdpResponseBuilder idpResponseBuilder = new IdpResponseBuilder(user);
                // The credential's ID token is set on the builder before build(), so the resulting
                // IdpResponse carries it.
                idpResponseBuilder.token = credentialData.idToken;
                IdpResponse build = idpResponseBuilder.build();
                KickoffActivity.o.t(build, authResult2);
                activity2.finish();
                return unit;
        }
    }
}
