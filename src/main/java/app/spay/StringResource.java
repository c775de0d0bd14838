/*
 * String resource reference by id and format arguments, compared, hashed and printed by both.
 */
package app.spay;

import java.util.List;

public final class StringResource implements ResourceSpec {

    public final int resId;
    public final List<Object> args;

    public StringResource(int resId, List<Object> args) {
        this.resId = resId;
        this.args = args;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StringResource)) {
            return false;
        }
        StringResource other = (StringResource) o;
        // Arguments compare in order via List.equals, so equal items in another order differ; args
        // must be non-null.
        return resId == other.resId && args.equals(other.args);
    }

    @Override
    public final int hashCode() {
        // Example: resId 2 with an empty list gives 1 + 2*31 = 63.
        return args.hashCode() + Integer.hashCode(resId) * 31;
    }

    @Override
    public final String toString() {
        return "Resource(resId=" + resId + ", args=" + args + ")";
    }

}
