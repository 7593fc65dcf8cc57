package app.prolong.summary

/** The prolong summary screen as its layout's handler variable. */
interface ErrorHandler
