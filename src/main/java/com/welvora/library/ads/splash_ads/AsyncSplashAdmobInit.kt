/*
 * Exposes initAdmobApi as a suspending extension on AsyncSplash, passing the splash's own
 * activity.
 */
package com.welvora.library.ads.splash_ads

suspend fun AsyncSplash.asyncAdmobApi() {
    initAdmobApi(this.activity)
}
