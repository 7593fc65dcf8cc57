/*
 * Chainable setter contract that BenefitsModel implements, each call returning the builder so a
 * row is configured in one expression.
 */
package cz.telsatia.smilecarweb.ui.mycars.benefits;

import cz.telsatia.smilecarweb.data.model.MyVehicleBenefit;

public interface BenefitsModelBuilder {

	BenefitsModelBuilder setTitle(CharSequence charSequence);

	BenefitsModelBuilder setListener(
		BenefitModel.BenefitClickFactory benefitClickFactory);

	BenefitsModelBuilder setItem(MyVehicleBenefit myVehicleBenefit);

}
