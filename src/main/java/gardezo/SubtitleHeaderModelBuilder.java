package gardezo;

/**
 * Builder of a model with a subtitle (the refundable deposit box).
 */
public interface SubtitleHeaderModelBuilder {
    SubtitleHeaderModelBuilder id(long id);

    SubtitleHeaderModelBuilder id(CharSequence key);

    SubtitleHeaderModelBuilder subtitle(CharSequence subtitle);

    SubtitleHeaderModelBuilder clickListener(android.view.View.OnClickListener clickListener);
}
