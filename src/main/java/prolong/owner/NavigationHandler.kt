package prolong.owner

/** The owner's decline dialog as its layout's handler variable. */
interface NavigationHandler
