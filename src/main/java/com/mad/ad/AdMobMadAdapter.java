/*
 * Bridges AdMob custom-event banner mediation to an AdStaticView. The app builds one adapter with
 * the full constructor, which creates the view, and passes it to AdMob as the custom-event extra.
 * AdMob's own instance then forwards each requestBannerAd to that shared adapter: it merges
 * targeting into the shared AdRequest and runs a background task. On the first request, that task
 * starts banner rotation and waits on a shared lock for up to 5 seconds, until succes() or
 * dismiss() notifies it. The view's callbacks are relayed to an optional AdListener, and clicks
 * also go to AdMob's banner listener.
 */
package com.mad.ad;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

import java.util.concurrent.Executors;

public final class AdMobMadAdapter implements CustomEventBanner,
		BannerLayout.MediationListener {

	/**
	 * Set on the shared adapter by requestBannerAd and read by the view's onClick relay, so clicks
	 * reach whichever AdMob request came last.
	 */
	private CustomEventBannerListener bannerListener;
	private static final String TAG = "AdMobMadAdapter";
	private AdStaticView adView;
	private String label;
	private Dimension dimension;
	private String partnerId;
	private String spaceId;
	private Context context;
	private AdMobMadAdapter sharedAdapter;
	private AdStaticView.AdListener listener = null;
	private AdRequest request = null;
	private Boolean testmode = false;
	private Boolean debugMode = false;
	/**
	 * Checked and cleared under the lock, so only one background task starts rotation and waits;
	 * later requests report at once from the view's rotation state.
	 */
	Boolean firstTime = true;
	/**
	 * Counted on the shared adapter: for example, three requests where rotation had started for
	 * two leave 3 total, 2 succeeded and 1 failed.
	 */
	private int totalCount = 0;
	private int succeedCount = 0;
	private int failedCount = 0;

	@Deprecated
	public AdMobMadAdapter() {
		super();
	}

	public AdMobMadAdapter(Context context, Dimension dimension,
			String partnerId, String spaceId) {
		super();
		this.dimension = dimension;
		this.partnerId = partnerId;
		this.spaceId = spaceId;
		this.context = context;
		createAdView();
	}

	public AdMobMadAdapter(Context context, Dimension dimension,
			String partnerId, String spaceId, boolean testmode, boolean debugmode) {
		super();
		this.dimension = dimension;
		this.partnerId = partnerId;
		this.spaceId = spaceId;
		this.context = context;
		this.debugMode = debugmode;
		this.testmode = testmode;
		createAdView();
	}

	/**
	 * A string literal is the same instance on every call, so synchronized, wait and notifyAll
	 * here all meet on one monitor.
	 */
	private static String getLock() {
		return "lock";
	}

	@Deprecated
	public final int getTotalCount() {
		return totalCount;
	}

	@Deprecated
	public final int getSuceedCount() {
		return succeedCount;
	}

	@Deprecated
	public final int getFailedCount() {
		return failedCount;
	}

	/**
	 * Also pushes the request into the view, so adView must be non-null; after dismiss() this
	 * throws.
	 */
	public final void setRequest(AdRequest request) {
		this.request = request;
		adView.mRequest = request;

	}

	/**
	 * If an earlier view exists, its duration is carried over to the new one. The view's callbacks
	 * go through an inner listener so setListener and clearListener can swap the app's listener
	 * without touching the view.
	 */
	private void createAdView() {
		long duration = 0;
		if (this.adView != null) {
			duration = adView.getDuration();

		}
		adView = new AdStaticView(context, dimension, partnerId, spaceId,
				testmode, debugMode);
		adView.addMediationListener(this);
		if (duration != 0) {
			adView.setDuration(duration);
		}
		adView.setListener(new AdStaticView.AdListener() {

			@Override
			public void onReady() {
				if (listener != null) {
					listener.onReady();
				}
			}

			@Override
			public void onResize() {
				if (listener != null) {
					listener.onResize();
				}
			}

			@Override
			public void onExpand() {
				if (listener != null) {
					listener.onExpand();
				}
			}

			@Override
			public void onResizeClose() {
				if (listener != null) {
					listener.onResizeClose();
				}
			}

			@Override
			public void onExpandClose() {
				if (listener != null) {
					listener.onExpandClose();
				}
			}

			// Besides the app listener, clicks must reach AdMob's banner listener so mediation can
			// record them; a null one is only logged.
			@Override
			public void onClick() {
				if (listener != null) {
					listener.onClick();
				}
				if (bannerListener != null) {
					bannerListener.onClick();
				} else {
					Log.e(TAG, "admob listener is null");
				}
			}

			@Override
			public void onGetResponse(AdResponseStatus status) {
				if (listener != null) {
					listener.onGetResponse(status);
				}
			}
		});
	}

	public final Long getDuration() {
		return adView.getDuration();
	}

	public final void setDuration(Long runtime) {
		adView.setDuration(runtime);
	}

	public final void setListener(AdStaticView.AdListener listener) {
		this.listener = listener;
	}

	public final void clearListener() {
		this.listener = null;
	}

	public final String getSpaceId() {
		return adView.getSpaceId();
	}

	public final void setSpaceId(String spaceId) {
		adView.setSpaceId(spaceId);
	}

	public final String getPartnerId() {
		return adView.getPartnerId();
	}

	public final void setPartnerId(String partnerId) {
		adView.setPartnerId(partnerId);
	}

	public final boolean isTestmode() {
		return testmode;
	}

	public final void setTestmode(boolean mTestmode) {
		testmode = mTestmode;
		if (adView != null) {
			adView.setTestmode(mTestmode);
		}
	}

	public final boolean isDebugMode() {
		return debugMode;
	}

	public final void setDebugMode(boolean mDebug) {
		debugMode = mDebug;
		if (adView != null) {
			adView.setDebugMode(mDebug);
		}
	}

	public final boolean isCurrentlyAnimated() {
		return adView.isCurrentlyAnimated();
	}

	@Override
	public final void forceRollover() {
	}

	/**
	 * Works only when extra is an AdMobMadAdapter holding a live view; otherwise AdMob is told at
	 * once that no ad came.
	 */
	@Override
	public final void requestBannerAd(CustomEventBannerListener listener,
			Activity activity, String label, String serverParameter,
			AdSize adSize, MediationAdRequest mediationAdRequest, Object extra) {
		Log.i(TAG, "Loading mAdNET Ad...");
		if (extra != null && extra instanceof AdMobMadAdapter) {
			this.sharedAdapter = (AdMobMadAdapter) extra;
			if (this.sharedAdapter.adView == null) {
				listener.onFailedToReceiveAd();
			} else {

				this.sharedAdapter.totalCount++;
				this.sharedAdapter.bannerListener = listener;
				// A default request is created on first use so applyTargeting always has a
				// non-null AdRequest to fill.
				if (this.sharedAdapter.request == null) {
					this.sharedAdapter
							.setRequest(new AdRequest.Builder().getRequest());
				}
				MediationAdRequest mediationRequest = mediationAdRequest;
				AdRequest adRequest = this.sharedAdapter.request;
				applyTargeting(mediationRequest, adRequest);
				final AdMobMadAdapter adapter = this;
				final CustomEventBannerListener requestListener = listener;
				AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

					@Override
					protected Void doInBackground(Void... params) {
						Thread.currentThread().setName("AdMob AsyncTask");
						boolean first;
						// Read-and-clear of firstTime is done under the lock so two concurrent
						// tasks cannot both take the first-time path.
						synchronized (getLock()) {
							first = adapter.sharedAdapter.firstTime;
							adapter.sharedAdapter.firstTime = false;
						}
						if (first) {
							Log.i(TAG,
									"This is first time for mAd NET at rhis container, we must prepare...");
							adapter.sharedAdapter.adView
									.showBanners(adapter.sharedAdapter.request);
							synchronized (getLock()) {
								try {
									// Rotation launched, now we wait
									// 'succes()' to be called or 5 seconds
									Log.i(TAG, "Rotation launched");
									// Returns when succes() or dismiss() calls notifyAll, or after
									// 5000 ms; an interrupt is swallowed and the result is still
									// judged in onPostExecute.
									getLock().wait(5000L);
									Log.i(TAG, "Loading complete, see result below");
								} catch (InterruptedException e) {
								}
							}
						}
						return null;
					}

					@Override
					protected void onPostExecute(Void result) {
						// Success means the view reports that banner rotation has started, whether
						// the wait ended by notify or by timeout.
						if (adapter.sharedAdapter != null) {
							if (adapter.sharedAdapter.adView != null)
								if (adapter.sharedAdapter.adView
										.getmBannersRotationStarts()) {
									Log.i(TAG, "Ad recieved, showing...");
									requestListener
											.onReceivedAd(adapter.sharedAdapter.adView);
									adapter.sharedAdapter.succeedCount++;
								} else {
									Log.i(TAG,
											adapter.sharedAdapter.adView
													.getmBannersRotationStarts()
													+ ": mAd NET can't show Ad right now... return control to AdMob");
									requestListener
											.onFailedToReceiveAd();
									adapter.sharedAdapter.failedCount++;
								}
						}
					}

				};
				// On API 11 and above the task gets its own cached pool so the wait of up to 5
				// seconds does not hold up AsyncTasks queued on the default executor.
				if (Build.VERSION.SDK_INT >= 11) {
					task.executeOnExecutor(Executors.newCachedThreadPool());
				} else {
					task.execute();
				}
			}
		} else {
			Log.w(TAG, "extra =" + extra);
			listener.onFailedToReceiveAd();
			Log.w(TAG,
					"You should use an AdMobMadAdapter instance as extra for CustomEvent");
		}
	}

	/**
	 * Copies each targeting field from AdMob only where the AdRequest still has it null, so values
	 * the app set first win. AdMob's gender maps to the library's enum, and anything other than
	 * FEMALE or MALE becomes UNKNOWN.
	 */
	private static void applyTargeting(MediationAdRequest mediationRequest,
			AdRequest adRequest) {

		if (adRequest.getAge() == null
				&& mediationRequest.getAgeInYears() != null) {
			adRequest.setAge(mediationRequest.getAgeInYears());
		}

		if (adRequest.getKeywords() == null && mediationRequest.getKeywords() != null) {
			adRequest.setKeywords(mediationRequest.getKeywords());
		}

		if (adRequest.getGender() == null && mediationRequest.getGender() != null) {
			if (mediationRequest.getGender() == com.google.ads.AdRequest.Gender.FEMALE) {
				adRequest.setGender(AdRequest.Gender.FEMALE);
			} else if (mediationRequest.getGender() == com.google.ads.AdRequest.Gender.MALE) {
				adRequest.setGender(AdRequest.Gender.MALE);
			} else {
				adRequest.setGender(AdRequest.Gender.UNKNOWN);
			}
		}

		if (adRequest.getBirthDay() == null && mediationRequest.getBirthday() != null) {
			adRequest.setBirthDay(mediationRequest.getBirthday());
		}

		if (adRequest.getLocation() == null && mediationRequest.getLocation() != null) {
			adRequest.setLocation(mediationRequest.getLocation());
		}
	}

	/**
	 * Acts on the shared adapter's view, stopping and releasing both the active and next views;
	 * returns quietly if no request ever linked a shared adapter.
	 */
	@Override
	public final void destroy() {
		if (sharedAdapter == null || sharedAdapter.adView == null) {
			return;
		}

		sharedAdapter.adView.mActiveView.stop();
		sharedAdapter.adView.mActiveView.release();
		sharedAdapter.adView.mNextView.stop();
		sharedAdapter.adView.mNextView.release();
	}

	/**
	 * Passes 1 when the ad is a header, and 2 otherwise.
	 */
	public final void setFloatingPosition(boolean mAddHeaderAdView) {
		if (mAddHeaderAdView) {
			this.adView.setToastAnimationRequested(1);
		} else {
			this.adView.setToastAnimationRequested(2);
		}

	}

	/**
	 * Nulls the view, so later requests fail at once, and wakes any first-time task still waiting
	 * so it reports right away.
	 */
	public final void dismiss() {
		if (adView != null) {
			adView.dismiss();
			adView = null;
			synchronized (getLock()) {
				getLock().notifyAll();
			}
		}
	}

	public final void pause() {
		if (adView != null) {
			adView.pause();
		}
	}

	public final void resume() {
		if (adView != null) {
			adView.resume();
		}
	}

	/**
	 * Called by the view through the mediation listener once rotation succeeds, ending the first
	 * request's wait early.
	 */
	@Override
	public final void succes() {
		synchronized (getLock()) {
			getLock().notifyAll();
		}
	}
}
