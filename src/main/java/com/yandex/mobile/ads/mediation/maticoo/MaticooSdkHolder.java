/*
 * Holds one MaticooSdkWrapper, final and fixed at construction.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class MaticooSdkHolder {
    public final MaticooSdkWrapper sdk;

    public MaticooSdkHolder(MaticooSdkWrapper sdk) {
        this.sdk = sdk;
    }
}
