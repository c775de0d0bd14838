/*
 * Marker interface with no members, implemented by unbind states such as the idle one.
 */
package ru.evtatia.sdk.kassa.payments.unbind.ui;

public interface UnbindState {

}
