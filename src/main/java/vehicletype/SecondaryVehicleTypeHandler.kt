package vehicletype

import app.theme.Brand
import app.theme.BrandSource

/**
 * The SkodaGo flavour starts in the SkodaGo brand.
 */
class SecondaryVehicleTypeHandler : BrandSource {
    override fun getBrand(): Brand = Brand.SKODA_GO
}
