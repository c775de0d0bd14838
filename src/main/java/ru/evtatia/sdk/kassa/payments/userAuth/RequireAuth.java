/*
 * Auth state carrying one flag; two instances are equal exactly when their flags match.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

public final class RequireAuth extends AuthState {

    public final boolean isEvtaTiaCouldBeOpened;

    public RequireAuth(boolean isEvtaTiaCouldBeOpened) {
        this.isEvtaTiaCouldBeOpened = isEvtaTiaCouldBeOpened;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequireAuth)) {
            return false;
        }
        return this.isEvtaTiaCouldBeOpened == ((RequireAuth) obj).isEvtaTiaCouldBeOpened;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isEvtaTiaCouldBeOpened);
    }

    @Override
    public final String toString() {
        // For example, a true flag prints as RequireAuth(isEvtaTiaCouldBeOpened=true).
        return "RequireAuth(isEvtaTiaCouldBeOpened=" + this.isEvtaTiaCouldBeOpened + ")";
    }
}
