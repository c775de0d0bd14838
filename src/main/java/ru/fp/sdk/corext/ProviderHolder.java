/*
 * Builds a CodecLazy over a ProviderFactory3 made from the given context and alias, and exposes it
 * as provider.
 */
package ru.fp.sdk.corext;

import lazy.CodecLazy;

public final class ProviderHolder {
	public final CodecLazy provider;

	public ProviderHolder(ContextHolder context, String alias ) {
		ProviderFactory3 providerFactory3 = new ProviderFactory3(context, alias, 0);
		CodecLazy codecLazy = new CodecLazy(providerFactory3);
		this.provider = codecLazy;
	}
}
