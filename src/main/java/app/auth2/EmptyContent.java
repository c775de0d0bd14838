/*
 * AuthEvent with no fields, exposed as a reusable INSTANCE constant.
 */
package app.auth2;

public final class EmptyContent implements AuthEvent {

    public static final EmptyContent INSTANCE = new EmptyContent();
}
