// Stand-in for the Mapbox Search SDK's language code.
package com.mapbox.search.common

class IsoLanguageCode(val code: String)
