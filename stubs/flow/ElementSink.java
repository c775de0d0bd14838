// Stand-in for an ad SDK's internals (not served by any registry): a sink of
// elements.
package flow;

public interface ElementSink {
}
