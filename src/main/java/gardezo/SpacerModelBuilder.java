/*
 * Single chained setter that gives a spacer model its CharSequence id.
 */
package gardezo;

public interface SpacerModelBuilder {
    SpacerModelBuilder id(CharSequence charSequence);
}
