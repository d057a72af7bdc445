/*
 * Holds a single public final field fixed at construction; null is stored as given.
 */
package app.adconfig;

/**
 * The ad settings an ad request is built from: the request agent names who asks for the ad.
 */
public final class AdConfig {
    public final String requestAgent;

    public AdConfig(String requestAgent) {
        this.requestAgent = requestAgent;
    }
}
