/*
 * Single shared confirm event carrying no data; equality is identity.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

public final class AuthConfirmEvent extends AuthEvent {

    public static final AuthConfirmEvent instance = new AuthConfirmEvent();
}
