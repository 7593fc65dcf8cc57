/*
 * Chained setters for a text field: String hint and error text, CharSequence label and input text,
 * and an id.
 */
package gardezo;

public interface TextFieldModelBuilder {
    TextFieldModelBuilder errorText(String errorText);

    TextFieldModelBuilder hint(String hint);

    TextFieldModelBuilder id(CharSequence charSequence);

    TextFieldModelBuilder inputText(CharSequence charSequence);

    TextFieldModelBuilder label(CharSequence charSequence);
}
