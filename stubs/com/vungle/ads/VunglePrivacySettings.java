// Stand-in for the Vungle SDK's privacy settings: it keeps the COPPA status it is given.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private static Boolean coppaStatus;

    private VunglePrivacySettings() {
    }

    public static void setCOPPAStatus(boolean isUserCoppa) {
        coppaStatus = isUserCoppa;
    }
}
