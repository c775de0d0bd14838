/*
 * Names which result alternative is set: ERROR, RESPONSE, or RESULT_NOT_SET when neither is.
 */
package proto;

public enum ResultCase {
    ERROR,
    RESPONSE,
    RESULT_NOT_SET
}
