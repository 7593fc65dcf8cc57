// Stand-in for the Mapbox Search SDK's country code.
package com.mapbox.search.common

class IsoCountryCode(val code: String) {
    companion object {
        @JvmField val CZECHIA = IsoCountryCode("cz")
        @JvmField val SLOVAKIA = IsoCountryCode("sk")
        @JvmField val POLAND = IsoCountryCode("pl")
    }
}
