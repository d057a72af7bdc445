// Stand-in for the ads wrapper library's "ads SDK initialised" listener.
package com.welvora.library.ads.admob.admob_interface;

public interface IOnInitAdmobDone {
    void onInitAdmobDone();
}
