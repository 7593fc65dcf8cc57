// Stand-in for the Facebook SDK's LoginResult (never produced: the login stand-in answers
// "cancelled").
package com.facebook.login

import com.facebook.AccessToken

class LoginResult internal constructor(
    val accessToken: AccessToken,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>,
)
