package cz.telsatia.smilecarweb.ui.base.epoxy;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.base4.ViewModelState;
import app.util.EpoxyModelUtils;
import app.util.KoinAccessorsKt;
import app.util.ViewExtensionsKt;

import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelGroup;

import cz.telsatia.smilecarweb.core.ui.R;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class EpoxyModelsKt {

    /**
     * The callback runs only while the fragment has a view and is not being removed. Debug logging
     * is on only when the resolved service reports a debug build.
     */
    public static final SimpleEpoxyController createFragmentController(
        Fragment fragment,
        ViewModelState vm,
        Function2<? super EpoxyController, ? super ViewModelState, Unit> callback
    ) {
        return (SimpleEpoxyController)EpoxyModelUtils.withDebugLogging(
            new SimpleEpoxyController(epoxyController -> {
                return invokeIfFragmentAttachedWithFlow(fragment, callback, vm, epoxyController);
            }),
            KoinAccessorsKt.resolveCService().isDebugBuild()
        );
    }

    /**
     * Same attachment check as createFragmentController, but the callback receives the lifecycle
     * owner instead of view-model state.
     */
    public static final SimpleEpoxyController createLifecycleFragmentController(
        Fragment fragment,
        ViewModel lifecycleOwner,
        Function2<? super EpoxyController, ? super ViewModel, Unit> callback
    ) {
        return (SimpleEpoxyController)EpoxyModelUtils.withDebugLogging(
            new SimpleEpoxyController(epoxyController -> {
                return invokeIfFragmentAttachedWithOwner(fragment, callback, lifecycleOwner, epoxyController);
            }),
            KoinAccessorsKt.resolveCService().isDebugBuild()
        );
    }

    /**
     * No attachment check here: the callback runs on every build.
     */
    public static final SimpleEpoxyController createActivityController(
        Activity activity,
        ViewModel lifecycleOwner,
        Function2<? super EpoxyController, ? super ViewModel, Unit> callback
    ) {
        return (SimpleEpoxyController)EpoxyModelUtils.withDebugLogging(
            new SimpleEpoxyController(epoxyController -> {
                return invokeCallback(callback, lifecycleOwner, epoxyController);
            }),
            KoinAccessorsKt.resolveCService().isDebugBuild()
        );
    }

    private static final Unit invokeCallback(Function2 function2, ViewModel lifecycleOwner, EpoxyController epoxyController) {
        function2.invoke(epoxyController, lifecycleOwner);
        return Unit.INSTANCE;
    }

    private static final Unit invokeIfFragmentAttachedWithFlow(Fragment fragment, Function2 function2, ViewModelState vm, EpoxyController epoxyController) {
        // A build requested after the fragment's view is gone or while it is being removed returns
        // early and adds no models, so the callback never touches views that no longer exist.
        if (fragment.getView() == null || fragment.isRemoving()) {
            return Unit.INSTANCE;
        }
        function2.invoke(epoxyController, vm);
        return Unit.INSTANCE;
    }

    private static final Unit invokeIfFragmentAttachedWithOwner(Fragment fragment, Function2 function2, ViewModel lifecycleOwner, EpoxyController epoxyController) {
        if (fragment.getView() == null || fragment.isRemoving()) {
            return Unit.INSTANCE;
        }
        function2.invoke(epoxyController, lifecycleOwner);
        return Unit.INSTANCE;
    }

    /**
     * An empty list adds nothing, not even the title. Item models come from
     * viewHolderValueFactory(index, item), with index counting from 0.
     */
    public static final void addTitledCarousel(
        EpoxyController controller,
        String title,
        List items,
        Function2 viewHolderValueFactory
    ) {
        List n = (List)items;
        if (n.isEmpty()) {
            return;
        }
        final EpoxyModelGroup group = new EpoxyModelGroup(
            R.layout.widget_carousel_with_title_vertical,
            (Collection)CollectionsKt.mapIndexed(
                (Iterable)n,
                (index, item) -> (EpoxyModel)viewHolderValueFactory.invoke(
                    index,
                    item
                )
            )
        ) {

            @Override
            public void bind(ModelGroupHolder holder) {
                View view = holder.getRootView();
                View titleView = view.findViewById(R.id.title);
                if (titleView != null) {
                    TextView textView = (TextView)titleView;
                    textView.setText((CharSequence)title);
                    // 0 is View.VISIBLE and 8 is View.GONE, so a title that is empty or only
                    // whitespace hides the title view.
                    textView.setVisibility(StringsKt.isBlank((CharSequence)title) ^ true ? 0 : 8);
                }
                super.bind(holder);
            }

            // Both untyped entry points route to the typed c2, so the title binding runs whichever
            // one is called.


        };
        group.F1(title);
        group.r1(controller);
    }

    /**
     * An empty list adds nothing. The action button shows only when actionTitle is non-null.
     */
    public static final void addItemList(
       EpoxyController controller,
       String title,
       List items,
       String actionTitle,
       Function0 onAction,
       boolean isSmall,
       Function2 viewHolderValueFactory
    ) {
        List n = (List)items;
        if (n.isEmpty()) {
            return;
        }
        final EpoxyModelGroup group = new EpoxyModelGroup(
            R.layout.widget_item_list,
            (Collection)CollectionsKt.mapIndexed(
                (Iterable)n,
                (index, item) -> (EpoxyModel)viewHolderValueFactory.invoke(
                    index,
                    item
                )
            )
        ) {

            private static final void invokeAction(Function0 action, View it) {
                action.invoke();
            }

            @Override
            public void bind(ModelGroupHolder holder) {
                View view = holder.getRootView();
                View titleView = view.findViewById(R.id.text_title);
                if (titleView != null) {
                    TextView textView = (TextView)titleView;
                    textView.setText((CharSequence)title);
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the title is 18sp when isSmall and
                    // 24sp otherwise.
                    textView.setTextSize(2, (float) (isSmall ? 18 : 24));
                }
                View actionView = view.findViewById(R.id.button_action);
                if (actionView != null) {
                    TextView actionButton = (TextView)actionView;
                    // Every bind sets the button either shown or hidden, so a recycled view never
                    // keeps the state of an earlier row.
                    if (actionTitle != null) {
                        ViewExtensionsKt.show((View)actionButton);
                        actionButton.setText((CharSequence)actionTitle);
                        actionButton.setOnClickListener(v -> invokeAction(onAction, v));
                    } else {
                        ViewExtensionsKt.hide((View)actionButton);
                    }
                }
                super.bind(holder);
            }



        };
        group.r1(controller);
    }

    // The mask bits 4, 8 and 16 mark actionTitle, onAction and isSmall as left to their defaults.
    public static void addItemList(
        EpoxyController controller,
        String title,
        List items,
        String actionTitle,
        Function0 onAction,
        boolean isSmall,
        Function2 viewHolderValueFactory,
        int n,
        Object object
    ) {
        // Example: n = 24 (8 | 16) keeps actionTitle as passed, replaces onAction with a no-op and
        // sets isSmall to false. The trailing Object is ignored.
        if ((n & 4) != 0) {
            actionTitle = (String)null;
        }
        if ((n & 8) != 0) {
            // The default keeps onAction non-null. The button still stays hidden unless
            // actionTitle is given.
            onAction = (Function0)(() -> emptyAction());
        }
        if ((n & 16) != 0) {
            isSmall = false;
        }
        addItemList(controller, title, items, actionTitle, onAction, isSmall, viewHolderValueFactory);
    }

    private static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    /**
     * An empty list adds nothing.
     */
    public static final void addHeaderModels(
        EpoxyController controller,
        String title,
        List items,
        Function2 viewHolderValueFactory
    ) {
        List n = (List)items;
        if (n.isEmpty()) {
            return;
        }
        final EpoxyModelGroup group = new EpoxyModelGroup(R.layout.widget_group_by_letter_title, (Collection)CollectionsKt.mapIndexed(
            (Iterable)n,
            (index, item) -> (EpoxyModel)viewHolderValueFactory.invoke(
                index,
                item
            )
        )) {

            @Override
            public void bind(ModelGroupHolder holder) {
                // Here the title is set after super.c2, the reverse of the other two groups.
                super.bind(holder);
                View titleView = holder.getRootView().findViewById(R.id.vTitle);
                ((TextView)titleView).setText((CharSequence)title);
            }



        };
        group.r1(controller);
    }

}
