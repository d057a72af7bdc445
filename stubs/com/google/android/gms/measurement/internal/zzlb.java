// Stand-in for the Google measurement SDK's analytics interface (the calls a delegate answers).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzlb {
    int zza(String propertyName);

    void zzb(String propertyName);

    void zzc(String id);

    long zzf();

    String zzg();

    String zzh();

    String zzi();

    String zzj();

    Object zza(int n);

    void zzb(String name, String params, Bundle bundle);

    List zza(String origin, String name);

    void zzb(zzjl interceptor);

    Map zza(String origin, String name, boolean includeInternal);

    void zza(String name, String params, Bundle bundle);

    void zza(String name, String params, Bundle bundle, long j);

    void zza(zzjl interceptor);

    void zza(Bundle properties);

    void zza(zzjm interceptor);
}
