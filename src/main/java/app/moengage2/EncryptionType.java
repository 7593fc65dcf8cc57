/*
 * Two constants telling whether data is encrypted or not.
 */
package app.moengage2;

public enum EncryptionType {
    ENCRYPTED,
    NON_ENCRYPTED
}
