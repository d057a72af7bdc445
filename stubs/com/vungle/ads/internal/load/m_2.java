// Stand-in for a Vungle SDK internal (an asset download step); the SDK can't run here, so it does
// nothing.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.r_2;
import com.vungle.ads.internal.executor.l_2;
import com.vungle.ads.internal.util.u_2;

import ed.c0_2;

public class m_2 {
    public static void a(k_2 loader, c0_2 reference, u_2 file, r_2 downloader, l_2 executor) {
    }
}
