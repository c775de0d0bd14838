/*
 * Single shared dismiss event carrying no data; equality is identity.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

public final class AuthDismissEvent extends AuthEvent {

    public static final AuthDismissEvent instance = new AuthDismissEvent();
}
