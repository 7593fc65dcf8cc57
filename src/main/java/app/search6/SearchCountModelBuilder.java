/*
 * Chained setters that build a count model from an id and a count.
 */
package app.search6;

public interface SearchCountModelBuilder {
    SearchCountModelBuilder withId(CharSequence sequence);

    SearchCountModelBuilder withCount(int i);
}
