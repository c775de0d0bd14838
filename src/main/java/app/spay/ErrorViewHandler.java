/*
 * A card-status view model that sends an error-view-appeared metric on InitialState and passes
 * every other action to the base handler. The metric carries the stored result's description. The
 * response is read once from storage at construction.
 */
package app.spay;

import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ErrorViewHandler extends BaseCardStatusViewModel {

    @NotNull
    public final ResponseWrapper response;

    public ErrorViewHandler(
            EventDispatcher eventDispatcher,
            @NotNull OrderScreenInteractor eventReporter,
            @NotNull SpayState eventSender,
            @NotNull BnplDependency state) {
        super(eventDispatcher, eventReporter, eventSender);
        // Snapshot taken at construction, so a later replacement of the stored value is not seen
        // here; the cast throws if storage is not a SpayStorageImpl.
        response = (ResponseWrapper) ((SpayStorageImpl) state).state.b.getValue();
    }

    @Override
    public void handleAction(@NotNull SpayUtils action) {
        if (action instanceof InitialState) {
            BaseResult result = response.result;
            DescriptionException descriptionError = result instanceof DescriptionException ? (DescriptionException) result : null;
            String description = descriptionError != null ? descriptionError.description : null;
            // When the result is not a DescriptionException or has no description, the metric gets
            // null parameters instead of a single immutable "Error" entry.
            Map errorParams = description != null ? Collections.singletonMap("Error", description) : null;
            MetricEventName eventName = MetricEventName.LC_STATUS_ERROR_VIEW_APPEARED;
            dispatcher.dispatch(new MetricEvent(eventName, 10, 12, errorParams, null, null, null, 112));
            return;
        }
        super.handleAction(action);
    }

}
