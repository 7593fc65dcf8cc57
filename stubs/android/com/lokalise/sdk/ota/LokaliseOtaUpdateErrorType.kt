// Stand-in for Lokalise's update error kinds (the stand-in never fails an update).
package com.lokalise.sdk.ota

enum class LokaliseOtaUpdateErrorType
