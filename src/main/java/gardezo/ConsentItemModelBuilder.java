package gardezo;

import com.airbnb.epoxy.OnModelBoundListener;

import cz.telsatia.smilecarweb.data.ui.ConsentItemUI;
import cz.telsatia.smilecarweb.ui.userregistration.consents.ConsentItemListener;

/**
 * Takes two separate listeners: a ConsentItemListener via consentsCallback (bound into the row) and
 * an OnModelBoundListener via listener (called after each bind).
 */
public interface ConsentItemModelBuilder {
    ConsentItemModelBuilder consentsCallback(ConsentItemListener consentItemListener);

    ConsentItemModelBuilder listener(OnModelBoundListener listener);

    ConsentItemModelBuilder consentItem(ConsentItemUI consentItemUI);

    ConsentItemModelBuilder id(long id);

    ConsentItemModelBuilder id(CharSequence charSequence);
}
