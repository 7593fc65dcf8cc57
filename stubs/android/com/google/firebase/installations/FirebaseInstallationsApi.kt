// Stand-in for the FirebaseInstallationsApi interface.
package com.google.firebase.installations

interface FirebaseInstallationsApi
