// Stand-in for the ads wrapper library's banner options.
package com.welvora.library.ads.banner_ads;

public final class BannerBuilder {
    public BannerBuilder isIdApi() {
        return this;
    }
}
