/*
 * Base for the review row: binds a Rating into the review layout's name, date, rating bar, comment
 * and avatar views. review must be set before binding, because bindReview dereferences it without
 * a null check.
 */
package app.search.ui;

import app.binding.ImageBinding;
import app.databinding.ReviewBindingBase;
import app.util.BooleanUtilsKt;
import app.util.DateUtil;
import app.util.FloatMath;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import cz.telsatia.smilecarweb.data.model.Rating;
import cz.telsatia.smilecarweb.design.l10n.R;
import cz.telsatia.smilecarweb.ui.base.epoxy.DataBindingModel;

import kotlin.text.StringsKt;

public abstract class SearchReviewModelBase extends DataBindingModel {

    @Override
    public void onBindDataBinding(ViewDataBinding binding, Context context, Resources res) {
        // The cast requires the row's layout to generate a ReviewBindingBase binding.
        bindReview((ReviewBindingBase) binding, context, res);
    }

    public Rating review;

    public final Rating getReview() {

        Rating it = review;
        if (it != null) {
            return review;
        } else {
            return null;
        }

    }

    public void bindReview(ReviewBindingBase binding, Context context, Resources res) {
        // First and last name are joined through a localized format string.
        binding.textName.setText(res.getString(R.string.format_string_merge, getReview().getFirstName(), getReview().getLastName()));
        // A missing created date clears the date text.
        binding.textDate.setText(getReview().getCreated() != null ? DateUtil.INSTANCE.formatDateMedium(getReview().getCreated()) : null);
        SimpleRatingBar simpleRatingBar = binding.ratingBar;
        Integer value = getReview().getValue();
        // A missing rating value becomes 0 through floatOrZero, so the bar shows a rating of 0.
        simpleRatingBar.setRating(FloatMath.floatOrZero(value != null ? Float.valueOf((float) value) : null));
        binding.textContent.setText(getReview().getComment());
        TextView textContent = binding.textContent;
        String comment = getReview().getComment();
        // The comment is hidden with GONE when it is null or blank, for example "   ", so it takes
        // no space; any other comment is VISIBLE.
        textContent.setVisibility(BooleanUtilsKt.booleanOrTrue(Boolean.valueOf(comment == null || StringsKt.isBlank(comment))) ? View.GONE : View.VISIBLE);
        // Loads the avatar by its CDN identifier with the placeholder avatar drawable; a review
        // without an avatar passes a null identifier.
        ImageBinding.loadImage(binding.avatar, getReview().getAvatar() != null ? getReview().getAvatar().getCdnIdent() : null, null, cz.telsatia.smilecarweb.design.assets.R.drawable.ic_placeholder_avatar, null, null, null, false);
    }

    @Override
    protected int getDefaultLayout() {
        return cz.telsatia.smilecarweb.R.layout.adapter_row_car_detail_review;
    }

}
