// Stand-in for the SPay SDK (not served by any registry): the phone number screen's view model.
package app.spay;

public class qf {
}
