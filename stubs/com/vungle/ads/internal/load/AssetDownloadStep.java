// Stand-in for a Vungle SDK internal (an asset download step); the SDK can't run here, so it does
// nothing.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.executor.SdkExecutor;
import com.vungle.ads.internal.util.FileUtility;

import ed.c0_2;

public class AssetDownloadStep {
    public static void a(AdLoader loader, c0_2 reference, FileUtility file, AssetDownloader downloader, SdkExecutor executor) {
    }
}
