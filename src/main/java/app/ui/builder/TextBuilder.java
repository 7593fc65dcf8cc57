/*
 * Fluent contract with one message setter that returns a builder for chaining.
 */
package app.ui.builder;

public interface TextBuilder {
    TextBuilder setMessage(CharSequence charSequence);
}
