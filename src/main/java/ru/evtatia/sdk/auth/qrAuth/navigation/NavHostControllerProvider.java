/*
 * Defers one of four navigation calls on a NavHostController until invoke() runs. Selector 0 goes
 * to the QR-auth success destination, 1 and 2 go to identification info through the account and
 * auth phone-entry routes, and any other value goes to auth loading.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import androidx.navigation.NavHostController;

import ru.evtatia.sdk.auth.router.account.PhoneEnterRoute;
import ru.evtatia.sdk.auth.router.auth.LoginEnterDestination;
import ru.evtatia.sdk.auth.router.auth.PhoneEnterDestination;

import function.Producer;

// Shared navigation callback that runs the route action picked by selector.
public final class NavHostControllerProvider implements Producer {
    public final int selector;
    public final NavHostController navController;

    public NavHostControllerProvider(NavHostController navHostController, int selector) {
        this.selector = selector;
        this.navController = navHostController;
    }

    @Override // function.Producer
    public final Object invoke() {
        // Uses the controller captured at construction. Each invoke() navigates again, and any
        // selector outside 0 to 2, such as 7, falls to navigateToAuthLoading.
        switch (this.selector) {
            case 0:
                return AuthInfoDestination.navigateToSuccess(this.navController);
            case 1:
                return PhoneEnterRoute.navigateToIdentificationInfo(this.navController);
            case 2:
                return PhoneEnterDestination.navigateToIdentificationInfo(this.navController);
            default:
                return LoginEnterDestination.navigateToAuthLoading(this.navController);
        }
    }
}
