/*
 * Abstract ViewDataBinding base exposing a button and two text views as public final fields, with
 * a dialog fragment and two model fields kept protected for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.ui.handover.takeover.TakeoverDialogFragment;
import events2.TakeoverActions;
import events2.TakeoverModel;

public abstract class TakeoverBaseBinding extends ViewDataBinding {

	public final MaterialButton button;
	public final TextView titleView;
	public final TextView messageView;
	protected TakeoverDialogFragment dialog;
	protected TakeoverActions viewModel;
	protected TakeoverModel presenter;

	/**
	 * The first TextView becomes titleView and the second becomes messageView, so subclasses must
	 * pass them in that order.
	 */
	protected TakeoverBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton materialButton,
								  TextView textView, TextView textView2) {
		super(bindingComponent, root, localFieldCount);
		button = materialButton;
		titleView = textView;
		messageView = textView2;
	}
}
