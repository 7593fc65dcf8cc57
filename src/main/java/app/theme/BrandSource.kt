package app.theme

/**
 * The brand the app starts with.
 */
interface BrandSource {
    fun getBrand(): Brand
}
