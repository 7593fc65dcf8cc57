package gardezo;

import com.airbnb.epoxy.OnModelBoundListener;

import cz.telsatia.smilecarweb.data.ui.ConsentItemUI;
import cz.telsatia.smilecarweb.ui.userregistration.consents.ConsentItemListener;

/**
 * Takes two separate listeners: a ConsentItemListener via callback and another via
 * checkedChangeListener.
 */
public interface ConsentItemModelBuilder {
    ConsentItemModelBuilder callback(ConsentItemListener consentItemListener);

    ConsentItemModelBuilder checkedChangeListener(OnModelBoundListener l);

    ConsentItemModelBuilder consentItem(ConsentItemUI consentItemUI);

    ConsentItemModelBuilder id(CharSequence charSequence);
}
