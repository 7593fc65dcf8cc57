package rating.trip

/** The platform's comment step as its layout's handler variable. */
interface NavigationCallback
