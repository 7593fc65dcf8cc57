package vehicletype

import app.theme.Brand
import app.theme.BrandSource

/**
 * The HoppyGo flavour starts in the HoppyGo brand.
 */
class PrimaryVehicleTypeHandler : BrandSource {
    override fun getBrand(): Brand = Brand.HOPPY_GO
}
