/*
 * Meta and profile changes both arrive as a plain string-to-string map.
 */
package ru.melrano.mobile.clickstream.meta.callbacks;

import java.util.Map;

public interface OnMetaOrProfileChangedCallback {

    void mapChanged(Map<String, String> map);
}
