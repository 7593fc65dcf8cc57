/*
 * Chained setters for an image, taking an int resource id, a URL string and an id.
 */
package gardezo;

public interface ImageModelBuilder {
    ImageModelBuilder id(CharSequence charSequence);

    ImageModelBuilder resId(int resId);

    ImageModelBuilder url(String url);
}
