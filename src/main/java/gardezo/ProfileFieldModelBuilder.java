package gardezo;

import com.airbnb.epoxy.N_2;

/**
 * Setters chain; label and value are Strings and the id a CharSequence.
 */
public interface ProfileFieldModelBuilder {
    ProfileFieldModelBuilder id(CharSequence charSequence);

    ProfileFieldModelBuilder label(String str);

    ProfileFieldModelBuilder value(String str);

    ProfileFieldModelBuilder valueClickListener(N_2 n);
}
