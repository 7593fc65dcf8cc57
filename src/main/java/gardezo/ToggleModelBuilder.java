package gardezo;

/**
 * Setters chain; the title is a String and the id a CharSequence.
 */
public interface ToggleModelBuilder {
    ToggleModelBuilder id(CharSequence charSequence);

    ToggleModelBuilder title(String str);
}
