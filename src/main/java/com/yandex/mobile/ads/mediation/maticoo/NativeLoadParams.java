/*
 * Groups what a native load works with into one immutable object: the context, error factory,
 * listener and helper objects. Every field is set once in the constructor, so these values travel
 * together unchanged.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;

import com.quarilin.ads.mediation.nativeads.MediatedNativeAdapterListener;

public final class NativeLoadParams
{
    public final Context context;
    public final NativeAdBinder adBinder;
    public final EmptyHolder nativeHelper;
    public final ErrorFactory errorFactory;
    public final MediatedNativeAdapterListener listener;
    public final SharedState params;

    
    
    public NativeLoadParams(Context context, ErrorFactory errorFactory, MediatedNativeAdapterListener listener, EmptyHolder nativeHelper, NativeAdBinder adBinder, SharedState params)
    {
        this.context = context;
        this.adBinder = adBinder;
        this.nativeHelper = nativeHelper;
        this.errorFactory = errorFactory;
        this.listener = listener;
        this.params = params;
    }
}
