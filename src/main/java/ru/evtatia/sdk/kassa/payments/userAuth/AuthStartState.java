/*
 * Single shared start auth state carrying no data; equality is identity.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

public final class AuthStartState extends AuthState {

    public static final AuthStartState instance = new AuthStartState();
}
