/*
 * Adapts a zzdy instance to the zzlb interface by forwarding every call to the wrapped delegate
 * and returning its result unchanged. The class holds no state besides the delegate, so threading,
 * null handling and failures are whatever the delegate gives.
 */
package app.analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdy;
import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.android.gms.measurement.internal.zzlb;

import java.util.List;
import java.util.Map;

public final class AnalyticsDelegate implements zzlb {
    public final zzdy delegate;

    public AnalyticsDelegate(zzdy delegate) {
        // The delegate is stored without a null check; a null delegate fails only on the first
        // forwarded call.
        this.delegate = delegate;
    }

    @Override
    public final int zza(String propertyName) {
        return this.delegate.zza(propertyName);
    }

    @Override
    public final void zzb(String propertyName) {
        this.delegate.zzb(propertyName);
    }

    @Override
    public final void zzc(String id) {
        this.delegate.zzc(id);
    }

    @Override
    public final long zzf() {
        // Names do not line up one to one here: zzf forwards to the delegate's no-argument zza.
        return this.delegate.zza();
    }

    @Override
    public final String zzg() {
        // The shift continues: zzg calls zzf, and zzh, zzi and zzj below call zzg, zzh and zzi.
        return this.delegate.zzf();
    }

    @Override
    public final String zzh() {
        return this.delegate.zzg();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzh();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzi();
    }

    @Override
    public final Object zza(int n) {
        // Overloads are resolved by parameter types, so zza(int) and zza(String) reach different
        // delegate methods.
        return this.delegate.zza(n);
    }

    @Override
    public final void zzb(String name, String params, Bundle bundle) {
        this.delegate.zzb(name, params, bundle);
    }

    @Override
    public final List zza(String origin, String name) {
        return this.delegate.zza(origin, name);
    }

    @Override
    public final void zzb(zzjl interceptor) {
        this.delegate.zzb(interceptor);
    }

    @Override
    public final Map zza(String origin, String name, boolean includeInternal) {
        return this.delegate.zza(origin, name, includeInternal);
    }

    @Override
    public final void zza(String origin, String name, Bundle bundle) {
        this.delegate.zza(origin, name, bundle);
    }

    @Override
    public final void zza(String origin, String name, Bundle bundle, long timestamp) {
        // Same as the three-argument overload but with an explicit timestamp, passed through
        // untouched.
        this.delegate.zza(origin, name, bundle, timestamp);
    }

    @Override
    public final void zza(zzjl interceptor) {
        this.delegate.zza(interceptor);
    }

    @Override
    public final void zza(Bundle properties) {
        this.delegate.zza(properties);
    }

    @Override
    public final void zza(zzjm interceptor) {
        this.delegate.zza(interceptor);
    }

}
