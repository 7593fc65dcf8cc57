package gardezo;

/**
 * Setters chain, for the feed section title and the id.
 */
public interface FeedTitleBindingModelBuilder {
    FeedTitleBindingModelBuilder id(long id);

    FeedTitleBindingModelBuilder id(CharSequence key);

    FeedTitleBindingModelBuilder heading(String title);
}
