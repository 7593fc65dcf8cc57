/*
 * Chainable setters for an image row model, each returning the builder.
 */
package app.imagemodel;

public interface ImageModelBuilder {

    ImageModelBuilder setImage(String url);
    ImageModelBuilder setSpanSizes(Number... spanSizes);
}
