// Stand-in for MoEngage's in-app setting: the activities in-app messages never show over.
package com.moengage.core.config

class InAppConfig(val optedOutActivities: Set<Class<*>>)
