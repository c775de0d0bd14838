/*
 * Supplies an AcceptTermsInteractor on demand: get() pulls an EnrollmentRepository from the stored
 * provider and passes it, with the stored module, to the static helper, which asks the module to
 * build the interactor. Nothing is cached here, so each get() call resolves the provider and asks
 * the module again.
 */
package ru.evtatia.sdk.auth.acceptTerms.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import inject.Provider2;

import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsInteractor;
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository;

public final class AcceptTermsModule_AcceptTermsInteractorFactory implements ProviderFactory {

    private final AcceptTermsModule module;

    /**
     * Resolved only when this factory's own get() runs, not when the factory is built.
     */
    private final Provider2 enrollmentRepositoryProvider;

    public AcceptTermsModule_AcceptTermsInteractorFactory(AcceptTermsModule acceptTermsModule, Provider2 provider2) {
        this.module = acceptTermsModule;
        this.enrollmentRepositoryProvider = provider2;
    }

    /**
     * Also callable without a factory instance when a repository is already at hand; get() goes
     * through it too, so both paths build the interactor the same way.
     */
    public static AcceptTermsInteractor acceptTermsInteractor(AcceptTermsModule acceptTermsModule, EnrollmentRepository enrollmentRepository) {
        AcceptTermsInteractor acceptTermsInteractor = acceptTermsModule.acceptTermsInteractor(enrollmentRepository);
        e.l(acceptTermsInteractor);
        return acceptTermsInteractor;
    }

    public static AcceptTermsModule_AcceptTermsInteractorFactory create(AcceptTermsModule acceptTermsModule, Provider2 provider2) {
        return new AcceptTermsModule_AcceptTermsInteractorFactory(acceptTermsModule, provider2);
    }

    @Override // inject.Provider2
    public AcceptTermsInteractor get() {
        // The cast assumes the provider yields an EnrollmentRepository; any other type fails here
        // with ClassCastException.
        return acceptTermsInteractor(this.module, (EnrollmentRepository) this.enrollmentRepositoryProvider.get());
    }
}
