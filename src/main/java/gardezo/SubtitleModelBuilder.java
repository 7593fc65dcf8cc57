/*
 * Chained setters for a subtitle: a CharSequence id and its paragraph text.
 */
package gardezo;

public interface SubtitleModelBuilder {
    SubtitleModelBuilder id(CharSequence charSequence);

    SubtitleModelBuilder paragraph(CharSequence charSequence);
}
