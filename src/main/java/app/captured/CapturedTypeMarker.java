/*
 * Type-constructor contract that also exposes the projection it was captured from.
 */
package app.captured;

import types.FeatureLog;
import types.UpcomingGameClickAction;

import markers.ConstructorMarker;

public interface CapturedTypeMarker extends UpcomingGameClickAction, ConstructorMarker {
    FeatureLog getProjection();
}
