// Stand-in for the IronSource SDK's ad info value; only its type is named.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
