/*
 * Supplies a NicknameInteractor built by NicknameModule from an AccountRepository. get pulls a
 * repository from the stored provider on each call and hands it to the static nicknameInteractor
 * helper, which callers that already hold the dependencies can also use directly.
 */
package ru.evtatia.sdk.auth.nickname.di;

import com.bumptech.glide.Preconditions;

import app.di.ProviderFactory;

import ij.Provider2;

import ru.evtatia.sdk.auth.api.account.AccountRepository;
import ru.evtatia.sdk.auth.nickname.impl.NicknameInteractor;

public final class NicknameModule_NicknameInteractorFactory implements ProviderFactory {
    private final NicknameModule module;
    private final Provider2 accountRepositoryProvider;

    public NicknameModule_NicknameInteractorFactory(NicknameModule nicknameModule, Provider2 provider) {
        this.module = nicknameModule;
        this.accountRepositoryProvider = provider;
    }

    public static NicknameModule_NicknameInteractorFactory create(NicknameModule nicknameModule, Provider2 provider) {
        return new NicknameModule_NicknameInteractorFactory(nicknameModule, provider);
    }

    /**
     * Delegates construction to the module, then passes the result through Glide's
     * Preconditions.checkNotNull, so a null from the module throws NullPointerException here.
     */
    public static NicknameInteractor nicknameInteractor(NicknameModule nicknameModule, AccountRepository accountRepository) {
        NicknameInteractor nicknameInteractor = nicknameModule.nicknameInteractor(accountRepository);
        Preconditions.checkNotNull(nicknameInteractor);
        return nicknameInteractor;
    }

    @Override // app.di.ProviderFactory
    public NicknameInteractor get() {
        // The repository is fetched anew on every get, so whether instances are shared depends on
        // the provider, not on this factory.
        return nicknameInteractor(this.module, (AccountRepository) this.accountRepositoryProvider.get());
    }
}
