package app.model.base

/** A dialog screen as its layout's handler (the binding's lifecycle-owner variable). */
interface DialogCallback
