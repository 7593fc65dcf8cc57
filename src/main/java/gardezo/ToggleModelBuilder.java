package gardezo;

/**
 * Setters chain; the text is a String and the id a CharSequence.
 */
public interface ToggleModelBuilder {
    ToggleModelBuilder id(CharSequence charSequence);

    ToggleModelBuilder toggleText(String toggleText);
}
