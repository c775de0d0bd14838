/*
 * Container subtype that adds nothing to InternalDiContainer and forwards the map and logger
 * factory unchanged to its constructor.
 */
package com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;

import java.util.Map;

public final class LoggingRootContainerFragmentFactory extends InternalDiContainer {
    public LoggingRootContainerFragmentFactory(Map map, WelritecLoggerFactory welritecLoggerFactory) {
        super(map, welritecLoggerFactory);
    }
}
