// Stand-in for MoEngage's SDK state.
package com.moengage.core.model

enum class SdkState {
    ENABLED,
    DISABLED,
}
