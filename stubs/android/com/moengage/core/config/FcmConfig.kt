// Stand-in for MoEngage's push-token registration setting.
package com.moengage.core.config

class FcmConfig(val isRegistrationEnabled: Boolean)
