/*
 * A ScreenViewModel that adds nothing and passes its dispatcher, reporter and sender straight to
 * the base constructor.
 */
package app.spay;

public final class SpayBaseViewModel extends ScreenViewModel {

    public SpayBaseViewModel(
            EventDispatcher eventDispatcher,
            OrderScreenInteractor eventReporter,
            SpayState eventSender) {
        super(eventDispatcher, eventReporter, eventSender);
    }
}
