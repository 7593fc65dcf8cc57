/*
 * Flags insurances whose service type is exactly "own", singly or across a list.
 */
package app.util

import cz.telsatia.smilecarweb.data.model.Insurance

val List<Insurance>.hasOwnInsurance get() = any(Insurance::isOwnInsurance)

val Insurance.isOwnInsurance get() = serviceType == "own"
