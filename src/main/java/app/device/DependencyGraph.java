/*
 * Builds three providers from a ContextHolder: primary and secondary from the same context
 * provider instance, and a registry provider over a one-entry map.
 */
package app.device;

import java.util.LinkedHashMap;

public final class DependencyGraph {
   public final eh.h primaryProvider;
   public final eh.h secondaryProvider;
   public final eh.h registryProvider;

   public DependencyGraph(ContextHolder holder) {
      eh.e contextProviderInstance = eh.e.a(holder);
      this.primaryProvider = eh.c_2.c(com.bumptech.glide.f.j(contextProviderInstance));
      this.secondaryProvider = eh.c_2.c(com.bumptech.glide.f.j(contextProviderInstance));
      // The factory receives the primary and secondary providers, and its provider becomes the
      // map's only value, under Object.class.
      eh.h providerFactoryRaw = eh.c_2.c(com.bumptech.glide.f.j(new ProviderFactory(this.primaryProvider, this.secondaryProvider, 0)));
      int capacity = eh.f.b;
      LinkedHashMap pairs = com.bumptech.glide.d.D(1);
      pairs.put(Object.class, com.bumptech.glide.f.j(providerFactoryRaw));
      eh.f sampleProvider = new eh.f(pairs);
      this.registryProvider = eh.c_2.c(com.bumptech.glide.f.j(new DelegatingProvider(sampleProvider, 0)));
   }
}
