/*
 * Single shared idle auth state carrying no data; equality is identity.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

public final class AuthIdleState extends AuthState {

    public static final AuthIdleState instance = new AuthIdleState();
}
