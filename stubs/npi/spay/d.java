// Stand-in for the SPay SDK (not served by any registry): the init config holder's interface.
package npi.spay;

public interface d {
}
