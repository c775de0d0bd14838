/*
 * Single shared idle unbind state; without an equals override, equality is identity.
 */
package ru.evtatia.sdk.kassa.payments.unbind.ui;

public final class UnbindIdleState implements UnbindState {

    public static final UnbindIdleState instance = new UnbindIdleState();
}
