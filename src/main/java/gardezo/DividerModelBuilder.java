/*
 * Single chained setter that gives a divider model its CharSequence id.
 */
package gardezo;

public interface DividerModelBuilder {
    DividerModelBuilder id(CharSequence charSequence);
}
