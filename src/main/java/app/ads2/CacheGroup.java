/*
 * Holds six lazily built caches, each created from a factory bound to the services, click action,
 * executors or settings passed in, with a different trailing integer per factory. No cache is
 * built until its CodecLazy is evaluated, and some factories receive this group itself.
 */
package app.ads2;

import app.dispatch5.DispatchLambda;
import lazy.CodecLazy;
import app.ads2.ServiceFactory;
import app.ads2.ServiceFactory2;

public final class CacheGroup {
   public final CodecLazy assetCache;
   public final CodecLazy bannerCache;
   public final CodecLazy eventCache;
   public final CodecLazy resourceCache;
   public final CodecLazy sessionCache;
   public final CodecLazy videoCache;

   public CacheGroup(AppServices services, ExecutorProvider executors, ClickAction clickAction, SettingsProvider settings) {
      this.sessionCache = new CodecLazy(new CacheGroupFactory(services, executors, this, 7));
      // created but neither stored nor evaluated
      new CodecLazy(new DispatchLambda(19, this, clickAction));
      this.assetCache = new CodecLazy(new CacheGroupFactory(services, clickAction, this, 8));
      this.bannerCache = new CodecLazy(new ServiceFactory(clickAction, 4));
      this.videoCache = new CodecLazy(new ServiceFactory(clickAction, 3));
      this.eventCache = new CodecLazy(new ServiceFactory2(services, 8));
      this.resourceCache = new CodecLazy(new CacheGroupFactory(services, clickAction, settings, 9));
   }
}
