/*
 * Reads one device or system attribute per instance, chosen by the integer kind given to the
 * constructor. The constructor turns that kind into the attribute key passed to BaseProvider.
 * fetchValue reads the raw value from settings, display metrics, connectivity, subscriptions or
 * accounts. enrich adds the accessibility service details for kind 4 and hands every other kind to
 * the base class. Every failure is rethrown unchanged through sneakyThrow, so neither method
 * declares checked exceptions.
 */
package app.device;

import android.Manifest;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import zone.bi.mobile.fingerprint.api.a_2;
import zone.bi.mobile.fingerprint.api.serialize.model.FingerprintMap;

/**
 * Fetch various system settings.
 */
public final class DeviceAttribute extends BaseProvider {
	/**
	 * Chooses the attribute key in the constructor and the branch in both fetchValue and enrich,
	 * so these three places must stay in step.
	 */
	public final int kind;
	public final Context context;

	/**
	 * Kinds 1 to 9 each pick a specific key, and any other value, including 0 and negatives,
	 * selects BootCount.
	 */
	public DeviceAttribute(Context context, int i) {
		super(
				i == 1 ? a_2.DeveloperTools :
					i == 2 ? a_2.VpnConnection :
						i == 3 ? a_2.ScreenColorDepth :
							i == 4 ? a_2.AccessibilityServices :
								i == 5 ? a_2.PhoneNumbers :
									i == 6 ? a_2.ScreenSize :
										i == 7 ? a_2.OS_ID :
											i == 8 ? a_2.GoogleID :
												i == 9 ? a_2.UnknownSources :
													a_2.BootCount
		);
		this.kind = i;
		this.context = context;
	}

	@Override
	public final Serializable fetchValue() {
		try {
			switch (this.kind) {
				case 0:
					try {
						return Settings.Global.getInt(this.context.getContentResolver(), Settings.Global.BOOT_COUNT);
					} catch (Settings.SettingNotFoundException settingNotFoundException) {
						throw new FingerprintException(settingNotFoundException.getMessage());
					}
				case 1: {
					// A missing setting yields the default 0, so only a stored value other than 0
					// or 1 reaches the exception below.
					int i = Settings.Secure.getInt(this.context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
					if (i != 1 && i != 0) {
						throw new FingerprintException(android.support.v4.media.SharedSteps.withPrefix(i, "Unknown result state: "));
					}
					return i;
				}
				case 2:
					ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
					final boolean hasVPN;
					if (manager != null) {
						final NetworkCapabilities cap = manager.getNetworkCapabilities(manager.getActiveNetwork());
						// A null capabilities object is treated as no VPN, the same as a missing
						// ConnectivityManager.
						hasVPN = cap != null && cap.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
					} else {
						hasVPN = false;
					}
					return hasVPN;
				case 3:
					double value = context.getResources().getDisplayMetrics().density;
					final String defaultValue;
					// The first threshold the density reaches wins, so 2.625 gives "~320 dpi",
					// while 0.75, below every threshold, gives "~120 dpi".
					if (value >= 4.0) {
						defaultValue = "~640 dpi";
					} else if (value >= 3.0) {
						defaultValue = "~480 dpi";
					} else if (value >= 2.0) {
						defaultValue = "~320 dpi";
					} else if (value >= 1.5) {
						defaultValue = "~240 dpi";
					} else if (value >= 1.0) {
						defaultValue = "~160 dpi";
					} else {
						defaultValue = "~120 dpi";
					}
					return defaultValue;
				case 4:
					return new FingerprintMap();
				case 5: {
					// Below API 28 an empty map is returned without touching subscriptions or
					// permissions.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
						return new FingerprintMap();
					} else {
						return readPhonesOfSubscriptions(context);
					}
				}
				case 6:
					DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
					return androidx.compose.animation.HashSteps.concat(metrics.widthPixels, metrics.heightPixels, "", "x");
				case 7:
					return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
				case 8:
					return getGoogleId(context);
				default:
					// Handles kind 9 and any kind outside 0 to 8, and from API 26 on it always
					// fails instead of reading the setting.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						throw new FingerprintException("Build.VERSION.SDK_INT >= Build.VERSION_CODES.O");
					} else {
						try {
							return Settings.Secure.getInt(this.context.getContentResolver(), "install_non_market_apps");
						} catch (Settings.SettingNotFoundException settingNotFoundException) {
							throw new FingerprintException(settingNotFoundException.getMessage(), settingNotFoundException);
						}
					}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private Serializable readPhonesOfSubscriptions(Context context) throws Exception {
		FingerprintMap result = new FingerprintMap();
		SubscriptionManager subManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
		if (subManager != null) {
			// The permission is checked only once a SubscriptionManager exists, so a null manager
			// returns an empty map with no permission error.
			if (!LocationUtils2.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
				throw new PermissionException(PermissionType.READ_PHONE_STATE);
			}
			List<SubscriptionInfo> subList = subManager.getActiveSubscriptionInfoList();
			// With fewer than two active subscriptions the map stays empty. Otherwise the keys run
			// "1", "2" and so on in list order, and a value is whatever getNumber returns.
			if (subList != null && subList.size() >= 2) {
				int index = 0;
				for (SubscriptionInfo subInfo : subList) {
					result.put(String.valueOf(++index), subInfo.getNumber());
				}
			}
		}
		return result;
	}

	/**
	 * Returns the name of the first Google account.
	 *
	 * @param context any context
	 * @return Google account name
	 */
	private String getGoogleId(Context context) throws Exception {
		try {
			AccountManager am = AccountManager.get(context);
			// An empty account array throws here, and that throw lands in the handler below like
			// any other failure.
			return am.getAccountsByType("com.google")[0].name;
		} catch (Throwable e) {
			// Any failure is blamed first on a missing READ_CONTACTS grant, then on a missing
			// GET_ACCOUNTS grant, and only then wrapped with the original message.
			if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
				throw new PermissionException(PermissionType.READ_CONTACTS);
			} else if (ContextCompat.checkSelfPermission(context, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
				throw new PermissionException(PermissionType.GET_ACCOUNTS);
			}
			throw new DefaultedStringTag(e.toString(), 0);
		}
	}

	@Override
	public Serializable enrich() {
		try {
			switch (this.kind) {
				case 4: {
					final boolean isAccessibilityEnabled;
					final String enabledServices;
					// Starts from the base result, which for this kind is the empty map from
					// fetchValue; a null base result is passed straight through.
					FingerprintMap result = (FingerprintMap) super.enrich();
					if (result == null) return null;
					try {
						// A missing ACCESSIBILITY_ENABLED setting fails the whole call instead of
						// counting as disabled.
						isAccessibilityEnabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), android.provider.Settings.Secure.ACCESSIBILITY_ENABLED) == 1;
					} catch (Settings.SettingNotFoundException e) {
						throw new FingerprintException(e.getMessage());
					}
					enabledServices = isAccessibilityEnabled ? Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) : null;
					String es = enabledServices;
					// Long lists drop duplicate entries
					if (es != null && es.length() > 300) {
						// Keeps each colon-separated entry once, in first-seen order, so "a:b:a"
						// becomes "a:b", though only once the string is over 300 characters.
						es = TextUtils.join(":", new LinkedHashSet<>(Arrays.asList(es.split(":"))));
					}
					result.put("enabled", (boolean) isAccessibilityEnabled);
					// The flag is always stored, but an empty or absent service list adds no
					// "packages" key.
					if (es != null && es.length() != 0) result.put("packages", es);
					return result;
				}
				default:
					return super.enrich();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
