/*
 * Predicate deciding whether a descriptor is visible from a location.
 */
package app.scope;

import classes.Member;

import functions.LeagueGameRow;

public interface DescriptorFilter {
    boolean isVisible(Member location, LeagueGameRow descriptor);
}
