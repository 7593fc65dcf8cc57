// Stand-in for MoEngage's payload encryption failure.
package com.moengage.core.internal.exception

class CryptographyFailedException(message: String? = null) : Exception(message)
