// Stand-in for Lokalise's over-the-air update callback.
package com.lokalise.sdk.ota

interface LokaliseOtaUpdateCallback {
    fun onUpdateFailed(type: LokaliseOtaUpdateErrorType)
    fun onUpdateFailedNotEnoughSpace()
    fun onUpdateNotNeeded()
    fun onUpdated(oldVersion: Long, newVersion: Long)
}
