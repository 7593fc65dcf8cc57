/*
 * Single chained setter that gives a progress model its CharSequence id.
 */
package gardezo;

public interface ProgressModelBuilder {
    ProgressModelBuilder id(CharSequence charSequence);
}
