/*
 * Loads ThreeTenBP time-zone rules from an Android asset and registers them as a zone rules
 * provider; ThreeTenBP calls initializeProviders through its ZoneRulesInitializer hook.
 */
package timezone;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class TzdbZoneRulesInitializer extends ZoneRulesInitializer {
	public final Context context;
	public final String assetPath;

	public TzdbZoneRulesInitializer(Context context) {
		this.context = context;
		this.assetPath = "org/threeten/bp/TZDB.dat";
	}

	@Override
	public final void initializeProviders() {
		InputStream is = null;
		ZoneRulesProvider provider;
		try {
			is = this.context.getAssets().open(this.assetPath);

			provider = new TzdbZoneRulesProvider(is);
		} catch (IOException e) {
			// A missing or unreadable asset becomes an unchecked error, so the zone setup fails at
			// once instead of running with no rules.
			throw new IllegalStateException(this.assetPath + " missing from assets", e);
		} finally {
			if (is != null) {
				try {
					// Closed in finally whether or not parsing worked; the provider has already
					// read the data in its constructor, and close errors are ignored.
					is.close();
				} catch (IOException ignored) {
					// best effort
				}
			}
		}
		// ThreeTenBP rejects a second registration of the same zone IDs, so this must run only
		// once per process.
		ZoneRulesProvider.registerProvider(provider);
	}
}
