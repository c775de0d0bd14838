// Stand-in for the SPay SDK (not served by any registry): an item of a list the user picks from.
package app.spay;

public class PickItem {
}
