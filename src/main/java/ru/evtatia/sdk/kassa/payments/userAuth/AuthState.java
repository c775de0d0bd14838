/*
 * Memberless base for auth states; idle, start, proceed and require-auth extend it.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

public abstract class AuthState {

}
