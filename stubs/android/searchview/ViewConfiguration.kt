// Stand-in for the Mapbox Search UI's CommonSearchViewConfiguration (the app names it
// searchview.ViewConfiguration).
package searchview

class ViewConfiguration @JvmOverloads constructor(val distanceUnitType: String = "METRIC")
