/*
 * Immutable value holding two primitive and two nullable Boolean flags; equals and hashCode cover
 * all four fields, so equal instances hash alike.
 */
package ru.fp.sdk.corext;

import java.util.Objects;
import java.util.UUID;

public final class FlagSet2 {
	public final boolean active;
	public final Boolean tag;
	public final boolean verbose;
	public final Boolean owner;

	/**
	 * Owner comes before verbose here, unlike the field order, so callers must pass arguments in
	 * this sequence.
	 */
	public FlagSet2( boolean active, Boolean tag, Boolean owner, boolean verbose ) {
		this.active = active;
		this.tag = tag;
		this.verbose = verbose;
		this.owner = owner;
	}

	@Override
	public final boolean equals( Object o ) {
		if ( this != o ) {
			if ( o instanceof FlagSet2 ) {
				FlagSet2 flagSet2 = (FlagSet2) o;
				if ( this.active != flagSet2.active ) {
					return false;
				}
				// Objects.equals treats two null values as equal, so null acts as a third state
				// beside true and false.
				if ( !Objects.equals( this.tag, flagSet2.tag ) ) {
					return false;
				}
				if ( this.verbose != flagSet2.verbose ) {
					return false;
				}
				if ( !Objects.equals( this.owner, flagSet2.owner ) ) {
					return false;
				}
				return true;
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int activeHash = this.active ? 1 : 0;
		// With active true, tag null, verbose false and owner null, this gives 31, then 961, then
		// 29791, which is returned.
		int hash = activeHash * 31;
		hash = ( Objects.hashCode( this.tag ) + hash ) * 31;
		hash = ( hash + ( this.verbose ? 1 : 0 ) ) * 31;
		return Objects.hashCode( this.owner ) + hash;
	}

	// Each call yields a fresh random identifier rather than a description of the fields.
	@Override
	public final String toString() {
		return UUID.randomUUID().toString();
	}
}
