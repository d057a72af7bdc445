// Stand-in for a Vungle SDK internal (a file helper); only its type is named.
package com.vungle.ads.internal.util;

public class FileUtility {
}
