/*
 * Config2 implementation that always reports itself enabled under the fixed name DEF; its public
 * priority field is never assigned here.
 */
package app.config;

import io.Logger;
import io.LoggerFactory;

public final class DefaultConfig implements Config2 {
    public static final Logger logger = LoggerFactory.getLogger(DefaultConfig.class);

    public int priority;

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getName() {
        return "DEF";
    }

}
