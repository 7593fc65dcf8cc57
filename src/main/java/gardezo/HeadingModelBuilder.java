/*
 * Chained setters that give a heading its String text and CharSequence id.
 */
package gardezo;

public interface HeadingModelBuilder {
    HeadingModelBuilder heading(String heading);

    HeadingModelBuilder id(CharSequence charSequence);
}
