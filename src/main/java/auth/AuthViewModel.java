/*
 * Sign-in view model that creates a CredentialManager from the application once, at construction.
 * It also carries a mutable IdpResponse field that starts as null.
 */
package auth;

import android.app.Application;

import androidx.credentials.CredentialManager;

import com.firebase.ui.auth.IdpResponse;

import viewmodel.BaseAuthViewModel;

public final class AuthViewModel extends BaseAuthViewModel {
    public final CredentialManager credentialManager;
    public IdpResponse idpResponse;

    public AuthViewModel(Application application) {
        super(application);
        androidx.credentials.CredentialManager create = CredentialManager.create(application);
        this.credentialManager = create;
    }
}
