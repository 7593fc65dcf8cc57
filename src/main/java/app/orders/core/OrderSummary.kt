package app.orders.core

/** A vehicle registration help sheet as its layout's handler variable. */
interface OrderSummary
