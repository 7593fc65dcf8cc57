/*
 * Declares one accessor that returns an object's text label.
 */
package search.api;

public interface Labeled {

    String getLabel();
}
