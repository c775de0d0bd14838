/*
 * Defers a QR-auth info controller call that needs both the view model and the route's AuthInfo.
 * Each time invoke() runs, selector 0 accepts the auth and any other value loads the info.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute;
import ru.evtatia.sdk.march.RuntimeViewModel;

import function.Producer;

public final class QrAuthInfoStateSupplier implements Producer {
    public final int selector;
    public final RuntimeViewModel viewModel;
    public final QrAuthRoute.AuthInfo authInfo;

    public QrAuthInfoStateSupplier(RuntimeViewModel runtimeViewModel, QrAuthRoute.AuthInfo authInfo, int selector) {
        this.selector = selector;
        this.viewModel = runtimeViewModel;
        this.authInfo = authInfo;
    }

    @Override // function.Producer
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return QrAuthInfoControllerKt.acceptAuth(this.viewModel, this.authInfo);
            // Every selector other than 0, for example 1 or -3, goes to loadInfo.
            default:
                return QrAuthInfoControllerKt.loadInfo(this.viewModel, this.authInfo);
        }
    }
}
