/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public interface AdCallback
{
}
