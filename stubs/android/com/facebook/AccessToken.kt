// Stand-in for the Facebook SDK's AccessToken (never issued: the login stand-in answers
// "cancelled").
package com.facebook

class AccessToken internal constructor(val token: String, val permissions: Set<String>)
