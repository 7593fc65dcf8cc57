/*
 * Single chained setter that gives a caption model its CharSequence id.
 */
package gardezo;

public interface CaptionModelBuilder {
    CaptionModelBuilder id(CharSequence charSequence);
}
