/*
 * Chained setters for a text model: a CharSequence id and its secondary text.
 */
package gardezo;

public interface TextModelBuilder {
    TextModelBuilder id(CharSequence charSequence);

    TextModelBuilder secondaryText(CharSequence charSequence);
}
