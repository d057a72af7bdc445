// Stand-in for the ads wrapper library's tech-user check (the real one asks its server whether this
// device is a tester's). No server is reachable here: no device is a tester's.
package com.welvora.library.organic;

import android.content.Context;

public final class TechManager {
    private static final TechManager INSTANCE = new TechManager();

    public static TechManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public boolean isTech(Context context) {
        return false;
    }
}
