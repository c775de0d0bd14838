/*
 * Two shared instances, FIRST and SECOND, with no fields of their own.
 */
package app.spay;

public final class FlowState extends SpayUtils {

    public static final FlowState FIRST = new FlowState();
    public static final FlowState SECOND = new FlowState();
}
