/*
 * Routes an Out.Builder to one of 28 screen or block factories chosen by an integer fixed at
 * construction. invoke passes the builder, with the shared RuntimeViewModelDependencies, to the
 * chosen class's static applyOutBuilder and returns whatever that call returns. Indexes 0 to 26
 * each name one factory; every other value goes to the default branch, so a single class can stand
 * in for many distinct builder functions.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl;

import ru.evtatia.sdk.auth.auxToken.impl.AuxTokenIssueViewModelFactory;
import ru.evtatia.sdk.auth.confirmationHelp.impl.ConfirmationHelpViewModelFactory;
import ru.evtatia.sdk.auth.email.confirm.impl.EmailConfirmViewModelFactory;
import ru.evtatia.sdk.auth.email.enter.impl.EmailEnterViewModelFactory;
import ru.evtatia.sdk.auth.finishing.failure.impl.AuthFinishingFailureViewModelFactory;
import ru.evtatia.sdk.auth.finishing.success.impl.AuthFinishingSuccessViewModelFactory;
import ru.evtatia.sdk.auth.loading.impl.AuthLoadingViewModelFactory;
import ru.evtatia.sdk.auth.login.impl.LoginEnterViewModelFactory;
import ru.evtatia.sdk.auth.nickname.impl.NicknameViewModelFactory;
import ru.evtatia.sdk.auth.oauth.failure.impl.OauthFailureViewModelFactory;
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundViewModelFactory;
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateViewModelFactory;
import ru.evtatia.sdk.auth.password.enter.impl.PasswordEnterViewModelFactory;
import ru.evtatia.sdk.auth.password.finish.impl.PasswordFinishViewModelFactory;
import ru.evtatia.sdk.auth.phone.confirm.impl.PhoneConfirmViewModelFactory;
import ru.evtatia.sdk.auth.phone.countries.impl.PhoneCountriesViewModelFactory;
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterViewModelFactory;
import ru.evtatia.sdk.auth.qrAuth.failure.impl.QrAuthFailureViewModelFactory;
import ru.evtatia.sdk.auth.qrAuth.info.impl.QrAuthInfoViewModelFactory;
import ru.evtatia.sdk.auth.qrAuth.success.impl.QrAuthSuccessViewModelFactory;
import ru.evtatia.sdk.auth.select.impl.SelectAccountViewModelFactory;
import ru.evtatia.sdk.auth.socialAccounts.esia.impl.EsiaViewModelFactoryImpl;
import ru.evtatia.sdk.auth.socialAccounts.sberId.impl.SberIdViewModelFactoryImpl;
import ru.evtatia.sdk.auth.waitConfirm.impl.WaitConfirmationViewModelFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthOutBlocks;
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeOutBlocks;
import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.march.RuntimeViewModelDependencies;

import functions.ComposeFunction1;

public final class AcceptTermsViewModelDispatcher implements ComposeFunction1 {
    /**
     * Read on every invoke call and never checked; 0 to 26 pick a listed factory, while any other
     * value, such as 27 or -1, reaches the default branch.
     */
    public final int factoryIndex;
    /**
     * Passed unchanged as the first argument to every applyOutBuilder call, so all builders run
     * through one dispatcher share the same dependencies.
     */
    public final RuntimeViewModelDependencies dependencies;

    /**
     * Parameters arrive as dependencies first and index second; an out-of-range index is not
     * rejected here and only shows up at invoke time as the default branch.
     */
    public AcceptTermsViewModelDispatcher(RuntimeViewModelDependencies runtimeViewModelDependencies, int i) {
        this.factoryIndex = i;
        this.dependencies = runtimeViewModelDependencies;
    }

    // Hands the builder to the factory chosen by factoryIndex.
    @Override // functions.ComposeFunction1
    public final Object invoke(Object obj) {
        // The argument must be an Out.Builder; each branch casts it, so any other type fails with
        // ClassCastException in whichever branch runs.
        switch (this.factoryIndex) {
            // Indexes are positional: inserting or reordering a case changes which factory a
            // caller holding an existing index reaches.
            case 0:
                // Example: a dispatcher built with index 0 turns invoke(builder) into
                // AcceptTermsViewModelFactory.applyOutBuilder(dependencies, builder).
                return AcceptTermsViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 1:
                return AuxTokenIssueViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 2:
                return ConfirmationHelpViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 3:
                return EmailConfirmViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 4:
                return EmailEnterViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 5:
                return AuthFinishingFailureViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 6:
                return AuthFinishingSuccessViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 7:
                return AuthLoadingViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 8:
                return LoginEnterViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 9:
                return NicknameViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 10:
                return OauthFailureViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 11:
                return OauthNotFoundViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 12:
                return PasswordCreateViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 13:
                return PasswordEnterViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 14:
                return PasswordFinishViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 15:
                return PhoneConfirmViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 16:
                return PhoneCountriesViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 17:
                return PhoneEnterViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 18:
                return QrAuthFailureViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 19:
                return QrAuthInfoViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 20:
                return QrAuthSuccessViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 21:
                return SelectAccountViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 22:
                return EsiaViewModelFactoryImpl.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 23:
                return SberIdViewModelFactoryImpl.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 24:
                return WaitConfirmationViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 25:
                // Indexes 25 and 26 reach block classes from the payments packages rather than
                // auth screen factories.
                return PaymentAuthOutBlocks.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            case 26:
                return TokenizeOutBlocks.applyOutBuilder(this.dependencies, (Out.Builder) obj);
            default:
                // Fully qualified because its simple name clashes with the imported auth
                // ConfirmationHelpViewModelFactory used by case 2; this branch serves every index
                // not matched above.
                return ru.evtatia.sdk.two_fa.confirmationHelp.impl.ConfirmationHelpViewModelFactory.applyOutBuilder(this.dependencies, (Out.Builder) obj);
        }
    }
}
