package gardezo;

import com.airbnb.epoxy.OnModelClickListener;

/**
 * Setters chain; label and value are Strings and the id a CharSequence.
 */
public interface ProfileFieldModelBuilder {
    ProfileFieldModelBuilder id(CharSequence charSequence);

    ProfileFieldModelBuilder label(String str);

    ProfileFieldModelBuilder value(String str);

    ProfileFieldModelBuilder valueClickListener(OnModelClickListener n);
}
