/*
 * Builds AdMob ad requests that all carry the configured request agent and a network extras
 * bundle, adding the query as ad string only when it is non-empty.
 */
package app.ads;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import app.adconfig.AdConfig;
import app.bundle.BundleUtils;

public final class AdRequestFactory {
    public AdConfig configuration;

    public final AdRequest buildRequest(String query) {
        // A null query throws on isEmpty; the configuration field must be assigned before either
        // method runs.
        return query.isEmpty() ? newRequestBuilder().build() : newRequestBuilder().setAdString(query).build();
    }

    public final AdRequest.Builder newRequestBuilder() {
        return new AdRequest.Builder().setRequestAgent(this.configuration.requestAgent).addNetworkExtrasBundle(AdMobAdapter.class, BundleUtils.bundleOf("query_info_type", "requester_type_5"));
    }
}
