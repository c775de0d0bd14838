// Stand-in for an ad SDK's internals (not served by any registry): an element of
// the collector.
package elements;

public interface Element {
}
