// Stand-in for MoEngage's "security module not added" error.
package com.moengage.core.internal.exception

class SecurityModuleMissingException(message: String? = null) : Exception(message)
