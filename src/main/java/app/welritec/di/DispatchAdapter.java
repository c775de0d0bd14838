/*
 * Routes callbacks from many unrelated libraries to one stored target object: input content,
 * fragment results, cancellation, media player listeners, track selection, FLAC seeking, tasks,
 * deferred providers, ad loading and navigation. Each callback casts target to the type it needs,
 * and where several cases exist it reads variant to pick the destination; the other callbacks
 * ignore variant. Both fields are fixed at construction, so one instance serves only the callbacks
 * whose casts match its target. With a non-null target of another type, the cast throws
 * ClassCastException.
 */
package app.welritec.di;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.os.CancellationSignal;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.applovin.impl.sdk.ad.e;
import com.applovin.impl.y4_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.my.target.h3;
import com.my.target.instreamads.InstreamAd;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.l;
import com.my.target.m_2;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeAppwallAd;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.o7_2;
import com.my.target.p3_2;
import com.my.target.t_2;
import com.my.target.v7_2;
import com.my.target.y7_2;
import com.obvator.welritec.paylibsdk.client.di.utils.d;

import java.util.List;

import t6.h;

import u6.i0_2;

import xj.p_2;

import y6.q_2;

import z5.n;

// Shared callback adapter: variant selects which target and call each callback forwards to.
public final class DispatchAdapter implements
    com.obvator.welritec.paylibsdk.client.di.utils.c_2,
    InputConnectionCompat.OnCommitContentListener,
    FragmentResultListener,
    CancellationSignal.OnCancelListener,
    ListenerSet.Event,
    ListenerSet.IterationFinishedEvent,
    q_2,
    DefaultTrackSelector.TrackInfo.Factory,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    BinarySearchSeeker.SeekTimestampConverter,
    h,
    Consumer,
    n,
    l.b_2,
    Continuation,
    v7_2.b_2,
    Function,
    com.applovin.impl.sdk.c_2.b_2,
    Deferred.DeferredHandler,
    bi.b_2 {

  /**
   * Case selector read only by the switching callbacks; a value not listed in a switch falls to
   * its default branch rather than failing.
   */
  public final int variant;
  /**
   * Receiver or data object for every forwarded call; its runtime type must match the cast in
   * whichever callback is invoked.
   */
  public final Object target;

  public DispatchAdapter(Object target, int variant) {
    this.variant = variant;
    this.target = target;
  }

  @Override
  public void a(t_2 ad, m_2 session) {
    // Example: variant 20 casts target to NativeAd and ad to o7_2. Any variant besides 15, 16, 20
    // and 21 reaches the static NativeBannerAd call.
    switch (variant) {
      case 21 -> ((NativeAppwallAd) target).a((y7_2) ad, session);
      case 20 -> ((NativeAd) target).a((o7_2) ad, session);
      case 15 -> ((InstreamAd) target).a((h3) ad, session);
      case 16 -> ((InstreamAudioAd) target).a((p3_2) ad, session);
      default -> NativeBannerAd.a((NativeBannerAd) target, (o7_2) ad, session);
    }
  }

  @Override
  public void accept(Object obj) {
    // Case 28 and the default both take a campaign response but hand it to different targets, so
    // variant alone decides which of the two receives it.
    switch (variant) {
      case 28 -> ((AnalyticsEventsManager) target).updateContextualTriggers((FetchEligibleCampaignsResponse) obj);
      case 13 -> ((i0_2) target).a((CuesWithTiming) obj);
      case 12 -> SubtitleExtractor.a((SubtitleExtractor) target, (CuesWithTiming) obj);
      default -> ((TestDeviceHelper) target).processCampaignFetch((FetchEligibleCampaignsResponse) obj);
    }
  }

  @Override
  public Object apply(Object obj) {
    // Variant 11 passes the Track to the fragmented MP4 extractor's modifyTrack. Every other value
    // uses the default cast chain.
    return switch (variant) {
      case 11 -> ((FragmentedMp4Extractor) target).modifyTrack((Track) obj);
      default -> com.applovin.impl.sdk.ad.b_2.a((e) target, (y4_2) obj);
    };
  }

  @Override
  public List create(int i, TrackGroup group, int[] is) {
    // Ignores variant; target is always read as selector parameters, and the int, group and array
    // arguments pass through unchanged.
    return DefaultTrackSelector.a(((DefaultTrackSelector.Parameters) target), i, group, is);
  }

  @Override
  public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
    return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) target, definition);
  }

  @Override
  public void handle(Provider provider) {
    // Variant 25 targets the native-component proxy; any other value treats target as a
    // remote-config listener.
    switch (variant) {
      case 25 -> CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) target, provider);
      default -> RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) target, provider);
    }
  }

  @Override
  public void invoke(Object obj) {
    switch (variant) {
      // Here target is the data (tracks or metadata) and obj is the listener receiving it, unlike
      // the two-argument invoke, where target is the player itself.
      case 4 -> SimpleBasePlayer.d((Tracks) target, (Player.Listener) obj);
      default -> SimpleBasePlayer.F((MediaMetadata) target, (Player.Listener) obj);
    }
  }

  @Override
  public void onCancel() {
    SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) target);
  }

  @Override
  public boolean onCommitContent(InputContentInfoCompat compat, int i, Bundle bundle) {
    // The static call's result is returned as-is, telling the input connection whether the content
    // was consumed.
    return InputConnectionCompat.a((View) target, compat, i, bundle);
  }

  @Override
  public void onFragmentResult(String str, Bundle bundle) {
    FragmentKt.a((p_2) target, str, bundle);
  }

  @Override
  public com.obvator.welritec.paylibsdk.client.di.utils.b_2 provide() {
    // Casts target to NetworkToolsProvider, so only instances built with one can serve provide.
    return d.a((NetworkToolsProvider) target);
  }

  @Override
  public Object then(Task task) {
    // Variant 19 expects a success continuation as target, 18 a Runnable, and every other value a
    // session reporting coordinator.
    return switch (variant) {
      case 19 -> CrashlyticsWorker.e((SuccessContinuation) target, task);
      case 18 -> CrashlyticsWorker.d((Runnable) target, task);
      default -> SessionReportingCoordinator.b((SessionReportingCoordinator) target, task);
    };
  }

  @Override
  public long timeUsToTargetTime(long l1) {
    // Converts a time in microseconds to a sample number using the FLAC stream metadata in target,
    // for binary-search seeking.
    return ((FlacStreamMetadata) target).getSampleNumber(l1);
  }

  @Override
  public void invoke(Object obj, FlagSet flagSet) {
    SimpleBasePlayer.s((SimpleBasePlayer) target, (Player.Listener) obj, flagSet);
  }

  @Override
  public void a(com.applovin.impl.sdk.c_2.a_2 state) {
    // Passes the state to the static helper with target as its first argument; variant is not
    // consulted.
    com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) target, state);
  }

  @Override
  public boolean a(MenuItem item) {
    // Returns whatever the static NavigationUI call yields for target and item.
    return NavigationUI.c((NavController) target, item);
  }
}
