package app.brand;

import product.types.GoProduct;

public abstract class BrandChecks {
    /**
     * True only for the one product constant below; null gives false.
     */
    public static final boolean isPartnerBrand(GoProduct product) {
        return product == GoProduct.SKODA_GO;
    }
}
