// Stand-in for the Google measurement SDK's event interceptor type; only its type is named.
package com.google.android.gms.measurement.internal;

public interface zzjl {
}
