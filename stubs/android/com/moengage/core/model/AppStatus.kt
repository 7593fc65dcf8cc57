// Stand-in for MoEngage's install-or-update status.
package com.moengage.core.model

enum class AppStatus {
    INSTALL,
    UPDATE,
}
