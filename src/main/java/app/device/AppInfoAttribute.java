/*
 * Builds one space-separated string from the application label, its version name and the primary
 * CPU ABI. The label and version are looked up once and kept in volatile fields. A failed lookup
 * leaves its field null, so it is tried again on the next call, and "null" is appended in the
 * meantime.
 */
package app.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.a_2;

public final class AppInfoAttribute extends BaseProvider {
	public final Context context;
	public volatile String appName;
	public volatile String appVersion;

	public AppInfoAttribute(Context context) {
		super(a_2.AgentAppInfo);
		this.context = context;
	}

	@Override
	public final Serializable fetchValue() {
		StringBuilder sb = new StringBuilder();

		if (appName == null) {
			try {
				String name = null;

				ApplicationInfo appInfo = context.getApplicationInfo();
				int stringId = appInfo.labelRes;
				// A labelRes of 0 means the label has no string resource, so it is resolved
				// through the package manager instead.
				if (stringId == 0) {
					name = context.getPackageManager().getApplicationLabel(appInfo).toString();
				} else {
					name = context.getString(stringId);
				}

				appName = name;
			} catch (Exception ignore) {
			}
		}

		sb.append(appName).append(" ");

		if (appVersion == null) {
			try {
				String version = null;
				try {
					version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
					// If the app's own package is not found, the version becomes an empty string,
					// which is cached and never looked up again.
					version = "";
				}
				appVersion = version;
			} catch (Exception ignore) {
			}
		}

		sb.append(appVersion).append(" ").append(Build.CPU_ABI);

		return sb.toString();
	}
}
