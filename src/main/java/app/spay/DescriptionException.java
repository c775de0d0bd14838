/*
 * Result value carrying a text description, whose equality and hash code depend on that text
 * alone, so two instances with equal descriptions compare equal and hash alike.
 */
package app.spay;

public final class DescriptionException extends BaseResult {
    public final String description;

    public DescriptionException(String description) {
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The description must be non-null, since equals and hashCode call methods on it.
        if (obj instanceof DescriptionException && this.description.equals(((DescriptionException) obj).description)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.SharedSteps.concat("Exception(description=", this.description, ")");
    }
}
