package gardezo;

/**
 * Setters chain; errorText and hint take String, the other text takes CharSequence.
 */
public interface TextFieldModelBuilder {
    TextFieldModelBuilder errorText(String str);

    TextFieldModelBuilder hint(String str);

    TextFieldModelBuilder id(CharSequence charSequence);

    TextFieldModelBuilder inputText(CharSequence charSequence);

    TextFieldModelBuilder label(CharSequence charSequence);
}
