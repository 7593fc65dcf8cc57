/*
 * Chained setters for an additional service product; onAction takes a Kotlin no-argument function
 * returning Unit, alongside the description and a CharSequence id.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.model.AdditionalServiceProductDescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ServiceProductModelBuilder {
    ServiceProductModelBuilder description(AdditionalServiceProductDescription additionalServiceProductDescription);

    ServiceProductModelBuilder id(CharSequence charSequence);

    ServiceProductModelBuilder onAction(Function0<Unit> onAction);
}
