package app.brand;

import product.types.GoProduct;

public abstract class BrandChecks {
    /**
     * True only for the one product constant below; null gives false.
     */
    public static final boolean isPartnerBrand(GoProduct product) {
        return product == GoProduct.SKODA_GO;
    }

    /**
     * True for the app's own brand; null gives false.
     */
    public static final boolean isPrimaryBrand(GoProduct product) {
        return product == GoProduct.HOPPY_GO;
    }

    /**
     * True where a trip's start is changed through the brand's own support line (the partner
     * brand); null gives false.
     */
    public static final boolean isReschedulable(GoProduct product) {
        return isPartnerBrand(product);
    }
}
