/*
 * Each constant carries the fixed request name that RequestNameProvider exposes.
 */
package app.spay;

public enum PayOnlineRequestType implements RequestNameProvider {
    RQ_PAY_ONLINE("RQPayOnline"),
    RQ_GOOD_PAY_ONLINE("RQGoodPayOnline"),
    RQ_FAIL_PAY_ONLINE("RQFailPayOnline");
    
    public final String requestName;

    private PayOnlineRequestType(String requestName) {
        this.requestName = requestName;
    }

    /**
     * Returns the name given in the constant. For example, RQ_GOOD_PAY_ONLINE yields
     * "RQGoodPayOnline".
     */
    @Override
    public final String getRequestName() {
        return this.requestName;
    }
}
