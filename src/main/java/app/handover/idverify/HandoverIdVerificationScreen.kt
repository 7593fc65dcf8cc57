package app.handover.idverify

/**
 * The ID verification screen as its layout knows it.
 */
interface HandoverIdVerificationScreen
