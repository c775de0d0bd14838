/*
 * Single shared finish action carrying no data; equality is identity.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

public final class AuthFinishAction extends AuthAction {

    public static final AuthFinishAction instance = new AuthFinishAction();
}
