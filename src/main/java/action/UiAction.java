package action;

/**
 * Marks a callback that acts on the user interface. ui.CallbackHub names it and nothing calls a
 * member of it.
 */
public interface UiAction {
}
