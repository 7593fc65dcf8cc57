package prolong.canceldialog

/** The cancel-prolong dialog as its layout's handler variable. */
interface ToolbarHandlerOne
