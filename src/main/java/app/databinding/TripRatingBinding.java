/*
 * Abstract binding base for a trip rating layout. It fixes the sixteen views a subclass must pass
 * in, and two nullable variables, a RatingDataUI and a TripDetail, that subclasses set through the
 * abstract setters. The constructor forwards the binding component, root and field count to
 * ViewDataBinding and assigns each view parameter to its public final field, so the view
 * references cannot change for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.data.ui.RatingDataUI;

public abstract class TripRatingBinding extends ViewDataBinding {

	/**
	 * Both variables start null until a subclass setter assigns them.
	 */
	@Nullable
	protected RatingDataUI ratingData;
	@Nullable
	protected TripDetail tripDetail;
	@NonNull
	public final MaterialButton continueButton;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final TextView firstText;
	@NonNull
	public final TextView secondText;
	@NonNull
	public final LinearLayout firstLayout;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final LinearLayout secondLayout;
	@NonNull
	public final LinearLayout thirdLayout;
	@NonNull
	public final LinearLayout fourthLayout;
	@NonNull
	public final LinearLayout fifthLayout;
	@NonNull
	public final LinearLayout sixthLayout;
	@NonNull
	public final SimpleRatingBar ratingBar;
	@NonNull
	public final TextView firstLabel;
	@NonNull
	public final TextView secondLabel;
	@NonNull
	public final TextView thirdLabel;
	@NonNull
	public final TextView fourthLabel;

	/**
	 * The int is passed to ViewDataBinding as its count of observable local fields; the AppImage
	 * parameter becomes the imageView field.
	 */
	protected TripRatingBinding(Object binding, @NonNull View root, int fieldId,
			@NonNull MaterialButton ContinueButton, @NonNull ImageView AppImage,
			@NonNull TextView FirstText, @NonNull TextView SecondText,
			@NonNull LinearLayout FirstLayout, @NonNull ConstraintLayout ContentLayout,
			@NonNull LinearLayout SecondLayout, @NonNull LinearLayout ThirdLayout,
			@NonNull LinearLayout FourthLayout, @NonNull LinearLayout FifthLayout,
			@NonNull LinearLayout SixthLayout, @NonNull SimpleRatingBar RatingBar,
			@NonNull TextView FirstLabel, @NonNull TextView SecondLabel,
			@NonNull TextView ThirdLabel, @NonNull TextView FourthLabel
	) {
		super(binding, root, fieldId);
		this.continueButton = ContinueButton;
		this.imageView = AppImage;
		this.firstText = FirstText;
		this.secondText = SecondText;
		this.firstLayout = FirstLayout;
		this.contentLayout = ContentLayout;
		this.secondLayout = SecondLayout;
		this.thirdLayout = ThirdLayout;
		this.fourthLayout = FourthLayout;
		this.fifthLayout = FifthLayout;
		this.sixthLayout = SixthLayout;
		this.ratingBar = RatingBar;
		this.firstLabel = FirstLabel;
		this.secondLabel = SecondLabel;
		this.thirdLabel = ThirdLabel;
		this.fourthLabel = FourthLabel;
	}
	/**
	 * Implemented by subclasses; both setters accept null.
	 */
	public abstract void setRatingData(@Nullable RatingDataUI RatingData);
	public abstract void setTripDetail(@Nullable TripDetail TripDetail);
}
