// Stand-in for the clickstream-lite analytics SDK (not served by any registry): an event under
// construction, its action name and its properties.
package ru.pellalor.platform.clickstream.clickstreamlite;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    public final String action;
    public final Map<Object, Object> properties = new LinkedHashMap<>();

    public a_2(String action) {
        this.action = action;
    }

    public a_2 b(Map properties) {
        this.properties.putAll(properties);
        return this;
    }
}
