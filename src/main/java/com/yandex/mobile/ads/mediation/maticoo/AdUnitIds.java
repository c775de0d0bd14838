/*
 * Empty final class with no fields or methods.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class AdUnitIds
{
}
