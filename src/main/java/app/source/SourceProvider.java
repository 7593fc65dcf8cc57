/*
 * Supplies a GoProduct to code that needs a source product.
 */
package app.source;

import product.types.GoProduct;

public interface SourceProvider {
    GoProduct getSource();
}
