// Stand-in for an ad SDK's internals (not served by any registry): a sink that
// keeps the elements handed to it.
package flow;

import java.util.ArrayList;
import java.util.List;

import elements.Element;

public class ElementCollector implements ElementSink {
    public final List<Element> elements = new ArrayList<>();

    public void accept(Element element) {
        elements.add(element);
    }
}
