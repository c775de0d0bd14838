/*
 * Single shared proceed auth state carrying no data; equality is identity.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

public final class AuthProceedState extends AuthState {

    public static final AuthProceedState instance = new AuthProceedState();
}
