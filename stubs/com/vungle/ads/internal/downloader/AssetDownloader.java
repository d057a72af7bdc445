// Stand-in for a Vungle SDK internal (an asset downloader); only its type is named.
package com.vungle.ads.internal.downloader;

public class AssetDownloader {
}
