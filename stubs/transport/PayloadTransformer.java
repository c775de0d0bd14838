// Stand-in for Google's datatransport (its Transformer interface under this name): only the members
// that com.google.firebase.inappmessaging.internal.r_2 uses.
package transport;

/** Turns an event payload into the bytes sent. */
public interface PayloadTransformer {
    Object apply(Object payload);
}
