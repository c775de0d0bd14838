// Stand-in for the SPay SDK (not served by any registry): a view whose clickHandler (null when unset) gets the clicked value.
package app.spay;

public class ClickableValueView {
    public Object clickHandler;
}
