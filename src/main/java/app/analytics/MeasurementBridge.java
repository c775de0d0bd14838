/*
 * Adapts a zzfb object to the zzlk interface. Each interface method makes exactly one call on the
 * delegate, passes its arguments through unchanged and returns that call's result as it is. The
 * class keeps no state besides the delegate and adds no checks, so the delegate alone decides how
 * null arguments, threading and failures are handled. The two sets of method names do not line up,
 * so the body of each method is the only record of which delegate call serves which interface
 * method.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge implements zzlk {
    /**
     * Set once in the constructor and final, so a bridge always forwards to the same delegate for
     * its whole life.
     */
    public final zzfb delegate;

    public MeasurementBridge(zzfb delegate) {
        this.delegate = delegate;
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zza(String origin, String name, Bundle bundle) {
        this.delegate.zzi(origin, name, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzb(String origin, String name, Bundle bundle, long timestamp) {
        this.delegate.zzj(origin, name, bundle, timestamp);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final Map zzd(String origin, String name, boolean flag) {
        return this.delegate.zzC(origin, name, flag);
    }

    /**
     * The listener methods differ by type: zze takes a zzjp and goes to zzd, while zzf and zzg
     * both take a zzjq and go to the delegate methods with the same names.
     */
    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zze(zzjp listener) {
        this.delegate.zzd(listener);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzf(zzjq listener) {
        this.delegate.zzf(listener);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzg(zzjq listener) {
        this.delegate.zzg(listener);
    }

    /**
     * The four String getters cross over: zzh reads zzA and zzi reads zzB, but zzj reads zzy and
     * zzk reads zzx, so a change here must follow each body and not the alphabetical order of the
     * names.
     */
    @Override // com.google.android.gms.measurement.internal.zzlk
    public final String zzh() {
        return this.delegate.zzA();
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final String zzi() {
        return this.delegate.zzB();
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final String zzj() {
        return this.delegate.zzy();
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final String zzk() {
        return this.delegate.zzx();
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final long zzl() {
        return this.delegate.zzz();
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzm(String value) {
        this.delegate.zzu(value);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzn(String value) {
        this.delegate.zzv(value);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzo(Bundle bundle) {
        this.delegate.zzl(bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzp(String origin, String name, Bundle bundle) {
        this.delegate.zzm(origin, name, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final List zzq(String origin, String name) {
        return this.delegate.zzn(origin, name);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final int zzr(String name) {
        return this.delegate.zzF(name);
    }

    /**
     * The int argument is passed straight through, and whatever zzJ returns for it comes back
     * untyped as Object.
     */
    @Override // com.google.android.gms.measurement.internal.zzlk
    public final Object zzx(int type) {
        return this.delegate.zzJ(type);
    }
}
