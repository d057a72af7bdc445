// Stand-in for the Google measurement SDK's analytics client. Nothing is sent: logged events are only
// recorded (name, origin, parameters) in the order they came; queries answer as an empty store does.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzjm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class zzdy {
    public final List<Object[]> loggedEvents = new ArrayList<>();

    public int zza(String propertyName) {
        return 0;
    }

    public void zzb(String propertyName) {
    }

    public void zzc(String id) {
    }

    public long zza() {
        return 0L;
    }

    public String zzf() {
        return null;
    }

    public String zzg() {
        return null;
    }

    public String zzh() {
        return null;
    }

    public String zzi() {
        return null;
    }

    public Object zza(int n) {
        return null;
    }

    public void zzb(String name, String params, Bundle bundle) {
    }

    public List zza(String origin, String name) {
        return Collections.emptyList();
    }

    public void zzb(zzjl interceptor) {
    }

    public Map zza(String origin, String name, boolean includeInternal) {
        return Collections.emptyMap();
    }

    public void zza(String origin, String name, Bundle bundle) {
        loggedEvents.add(new Object[]{origin, name, bundle});
    }

    public void zza(String origin, String name, Bundle bundle, long timestamp) {
        loggedEvents.add(new Object[]{origin, name, bundle});
    }

    public void zza(zzjl interceptor) {
    }

    public void zza(Bundle properties) {
    }

    public void zza(zzjm interceptor) {
    }
}
