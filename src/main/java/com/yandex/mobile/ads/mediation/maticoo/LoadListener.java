/*
 * Two-way outcome callback: onSuccess carries no data, onError carries a code and a message.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public interface LoadListener
{
    void onError(int code, String message);

    void onSuccess();
}
