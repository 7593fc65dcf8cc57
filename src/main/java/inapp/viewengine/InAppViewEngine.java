package inapp.viewengine;

import common.AppConfig;
import common.GlideSupport;

import types.Alignment;
import types.ComponentType;
import types.DisplayType;
import types.ViewAlignment;
import types.WidgetType;

import actions.Action;

import app.action.RatingChangeAction;

import app.media.Campaign;
import app.media.ComponentEntry;
import app.media.ContainerComponent;
import app.media.MarginValues;
import app.media.Padding;
import app.media.RatingComponent;
import app.media.SpacingValues;
import app.media.ViewEngineParams;
import app.media.WidgetComponent;

import app.moengage2.MediaDimension;
import app.sdk.SdkInstance;

import app.rating.CustomRatingComponent;
import app.rating.RatingIcon;

import app.ui.style.BaseStyle;
import app.ui.style.ButtonStyle;
import app.ui.style.CloseButtonStyle;
import app.ui.style.ContainerStyle;
import app.ui.style.ImageStyle;
import app.ui.style.RatingStyle;
import app.ui.style.TextStyle;

import inapp.ActionExecutor;
import inapp.InAppErrorReporter;
import inapp.JsonValidator;
import inapp.SdkState;
import inapp.cache.InAppFileManager;

import threading.GlobalResources;

import com.moengage.inapp.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.moengage.inapp.internal.exceptions.ActivityInstanceNotFoundException;
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException;
import com.moengage.inapp.internal.exceptions.ImageNotFoundException;
import com.moengage.inapp.internal.exceptions.VideoNotFoundException;
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar;
import com.moengage.inapp.internal.widgets.ratingbar.MoERatingBar;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Calls getContext() and trackFailure(...) unqualified, so they come from BaseViewEngine. The
 * mutable fields are written in a fixed order during createInAppView (extraDimensions, then
 * currentContainerId, containerView and inAppView) and read by later steps and by listeners, so
 * builder methods depend on createInAppView having run the steps before them.
 */
public class InAppViewEngine extends BaseViewEngine {

    /**
     * Display density factor, read once in the constructor. Border widths, the close-button box
     * and rating heights are multiplied by it to get pixels, so a border width of 2 at density 3.0
     * becomes 6 px.
     */
    private final float density;

    /**
     * Resolves image bitmaps and gif files by URL and campaign id. A null bitmap or a missing gif
     * file raises ImageNotFoundException, except for the close button, which falls back to a
     * bundled drawable.
     */
    private final InAppFileManager mediaCache;

    private final SdkInstance sdkInstance;

    private final Campaign campaign;

    /**
     * Reference size for scaling style spacing. Horizontal margins and paddings are scaled against
     * its width, vertical ones against its height.
     */
    private final MediaDimension deviceDimensions;

    /**
     * Added to the top margin of POP_UP and FULL_SCREEN primary containers in positionContainer,
     * and otherwise only logged.
     */
    private final int statusBarHeight;

    /**
     * Shares this engine's context, params, campaign, media cache and density. It handles the
     * non-intrusive layout, fullscreen sizing, video views, wrapping of contained gifs and
     * background images.
     */
    private final ContainerFactory containerFactory;

    /**
     * Builds MoECustomRatingBar views. This class only attaches the rating-change listener to
     * them.
     */
    private final RatingBarCreator ratingBarCreator;

    /**
     * This will hold the view reference of the pop-up container
     */
    private View containerView;

    /**
     * Hold the id of the current container added in the hierarchy
     */
    private int currentContainerId;

    /**
     * Border allowance of the primary container, twice its border width on each axis, set by
     * computeContainerDimensions(container, true). Nested containers add their own allowance to
     * it, and styleContainer subtracts it when sizing a non-primary background image.
     */
    private MediaDimension extraDimensions;

    /**
     * Root view returned by createInAppView. Click and rating listeners read it only when an event
     * fires and pass it to ActionExecutor, so it is assigned before any listener can run.
     */
    private View inAppView;

    public InAppViewEngine(@NonNull Context context, @NonNull SdkInstance sdkInstance, @NonNull Campaign campaign,
                           @NonNull ViewEngineParams params) {
        super(context, campaign, params);
        this.sdkInstance = sdkInstance;
        this.campaign = campaign;
        // One cache instance is created here and handed to containerFactory below, so both look
        // media up through the same object.
        this.mediaCache = new InAppFileManager(context, sdkInstance);
        this.deviceDimensions = params.deviceDimensions;
        this.statusBarHeight = params.statusBarHeight;
        density = context.getResources().getDisplayMetrics().density;
        // Built after density is computed because both helpers take it as a constructor argument.
        containerFactory = new ContainerFactory(context, sdkInstance, params, campaign, mediaCache, density);
        ratingBarCreator = new RatingBarCreator(sdkInstance, params, campaign, density);
    }

    /**
     * Generates the in-app view
     *
     * @return The created view
     */
    public View createInAppView() {
        try {
            sdkInstance.logger.log(this::logCreateInAppStart);
            sdkInstance.logger.log(this::logDeviceDimensions);
            // createPrimaryContainer either returns a layout or throws. A null here ends the build
            // without any failure tracking.
            inAppView = createPrimaryContainer(campaign.getPrimaryContainer());
            if (inAppView == null) {
                return null;
            }
            // Back-key handling is installed on the root only after it exists, and it requests
            // focus for that root.
            handleBackPress(inAppView);
            sdkInstance.logger.log(InAppViewEngine::logInAppCreated);
            ContainerStyle containerStyle = (ContainerStyle) campaign.getPrimaryContainer().style;
            // An enterAnimation of -1 means none is configured. setFillAfter keeps the view in the
            // animation's end state once it finishes.
            if (containerStyle.animation != null && containerStyle.animation.enterAnimation != -1) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), containerStyle.animation.enterAnimation);
                animation.setFillAfter(true);
                inAppView.setAnimation(animation);
            }
            // A clickable root consumes touches that no child handles, so they do not reach the
            // screen underneath.
            inAppView.setClickable(true);
            return inAppView;
        } catch (Throwable t) {
            // Every Throwable is caught, including the IllegalStateException thrown for a
            // malformed layout, so callers only ever see null on failure. The four checks below
            // add campaign-specific reporting for the listed exception types.
            // UnsupportedOperationException is thrown by createImageView and styleContainer when
            // Glide is not available.
            sdkInstance.logger.log(1, t, InAppViewEngine::logCreateInAppFailure);
            if (t instanceof UnsupportedOperationException) {
                //gif or image is present but dependency not present
                trackFailure(campaign, "IMP_GIF_LIB_MIS", sdkInstance);
            } else if (t instanceof ImageNotFoundException) {
                //image download failure
                trackFailure(campaign, "IMP_IMG_FTH_FLR", sdkInstance);
            } else if (t instanceof VideoNotFoundException) {
                // The exception types are matched in order and the first match wins. Any other
                // Throwable is logged only.
                trackFailure(campaign, "IMP_VDO_FTH_FLR", sdkInstance);
            } else if (t instanceof ActivityInstanceNotFoundException) {
                //failure due to activity record not found
                InAppErrorReporter.reportActivityNotFound(campaign, sdkInstance);
            }
        }
        // Reached only after an exception, because every successful path returns earlier.
        return null;
    }

    @NonNull
    private String logCreateInAppStart() {
        return "InApp_8.0.0_ViewEngine createInApp() : Will try to create in-app view for campaign-id: "
                + campaign.getCampaignId();
    }

    @NonNull
    private String logDeviceDimensions() {
        return "InApp_8.0.0_ViewEngine createInApp() : Device Dimensions: " + deviceDimensions +
                " Status Bar height: " + statusBarHeight;
    }

    private static String logInAppCreated() {
        return "InApp_8.0.0_ViewEngine createInApp() : InApp creation complete, returning created view.";
    }

    /**
     * Ends without detail because the call site passes the Throwable to the logger alongside this
     * message.
     */
    private static String logCreateInAppFailure() {
        return "InApp_8.0.0_ViewEngine createInApp() : ";
    }

    /**
     * Generates the primary container
     *
     * @param container the primary container to be created
     * @return The created view
     */
    @Nullable
    private View createPrimaryContainer(@NonNull final ContainerComponent container)
            throws CouldNotCreateViewException, ImageNotFoundException, VideoNotFoundException, IOException {
        sdkInstance.logger.log(InAppViewEngine::logPrimaryContainerStart);
        // Built from SdkState's shared context rather than getContext(), as all views in this
        // class are.
        RelativeLayout relativeLayout = new RelativeLayout(SdkState.instance.getContext());
        ContainerStyle style = (ContainerStyle) container.style;

        // Must run before any child is built. It resets extraDimensions to the primary border
        // allowance, and every computeContainerDimensions(…, false) call in createContainer adds
        // to that value.
        extraDimensions = computeContainerDimensions(container, true);
        // Containers are offset by 20000 and widgets by 30000, so a container id and a widget id
        // never collide while component ids stay below 10000.
        relativeLayout.setId(container.id + 20000);

        /*
         * Create a view for the field child of type container
         */
        ComponentEntry containerItem = findWidgetOfType(container.entries, ComponentType.CONTAINER);
        if (containerItem == null){
            throw new IllegalStateException("Unexpected Widget type");
        }
        // createPopUp gives the body wrapper the fixed id 12345, which the close button's
        // alignment rules refer to through the containerView field.
        View containerView = createPopUp((ContainerComponent) containerItem.value, relativeLayout);

        if (containerView == null) {
            throw new CouldNotCreateViewException("One of the container/widget creation wasn't successful cannot" +
                    " create view further");
        }
        // Kept in a field because positionCloseButton is called later without it as an argument.
        this.containerView = containerView;

        /*
         * Create a view for the field child of type widget
         */
        relativeLayout.addView(containerView);
        // The first WIDGET entry must be a close button. It is checked even when its display flag
        // is false, and a missing or different widget aborts the build.
        ComponentEntry closeButtonItem = findWidgetOfType(container.entries, ComponentType.WIDGET);
        if (closeButtonItem == null){
            throw new IllegalStateException("Unexpected Widget type");
        }
        WidgetComponent closeButtonWidget = (WidgetComponent) closeButtonItem.value;
        if (closeButtonWidget.type != WidgetType.CLOSE_BUTTON) {
            throw new IllegalStateException("Unexpected Widget type. Expected widget type is close button.");
        }
        MediaDimension primaryDimensions = ViewUtils.calculateDimensions(deviceDimensions, style);
        sdkInstance.logger.log(() -> logPrimaryDimension(primaryDimensions));
        MediaDimension computedDimensions = measureView(relativeLayout);
        sdkInstance.logger.log(() -> logComputedPrimaryDimension(computedDimensions));
        // Height takes the larger of the declared and measured values while width stays as
        // declared. For example, a declared height of 400 and a measured 520 give 520, so content
        // is never cut off at the bottom.
        primaryDimensions.height = Math.max(primaryDimensions.height, computedDimensions.height);
        // The close button is built after the height is final, because createCloseButton clamps
        // its own height to primaryDimensions.height.
        if (closeButtonWidget.component.style.display) {
            View closeButton = createCloseButton(closeButtonWidget, primaryDimensions);
            positionCloseButton(closeButton, (CloseButtonStyle) closeButtonWidget.component.style);
            // Added after the body, so RelativeLayout draws the button on top of it.
            relativeLayout.addView(closeButton);
        }
        positionContainer(container, primaryDimensions, relativeLayout);
        // isPrimary is true, so a background image keeps the full container height and only the
        // width is reduced by extraDimensions.
        styleContainer(relativeLayout, style, primaryDimensions, true, extraDimensions);
        // Clips children to the layout's outline, which by default follows its background
        // drawable, so content stays inside rounded borders.
        relativeLayout.setClipToOutline(true);
        sdkInstance.logger.log(InAppViewEngine::logPrimaryContainerDone);
        return relativeLayout;
    }

    private static String logPrimaryContainerStart() {
        return "InApp_8.0.0_ViewEngine createPrimaryContainer() : will create primary container";
    }

    private static String logPrimaryContainerDone() {
        return "InApp_8.0.0_ViewEngine createPrimaryContainer() : creation completed.";
    }

    private static String logPrimaryDimension(MediaDimension primaryDimensions) {
        return "InApp_8.0.0_ViewEngine createPrimaryContainer() : Campaign Dimension: " + primaryDimensions;
    }

    private static String logComputedPrimaryDimension(MediaDimension computedDimensions) {
        return "InApp_8.0.0_ViewEngine createPrimaryContainer() : Computed Dimension: " + computedDimensions;
    }

    private void positionContainer(@NonNull ContainerComponent container,
                                   MediaDimension primaryDimensions,
                                   RelativeLayout relativeLayout)
            throws CouldNotCreateViewException {
        sdkInstance.logger.log(InAppViewEngine::logSetPrimaryDimensionsStart);
        BaseStyle baseStyle = container.style;
        ContainerStyle style = (ContainerStyle) baseStyle;

        // Margins are scaled by ViewUtils against the device dimensions before the status-bar
        // offset is added.
        Padding margins = ViewUtils.computeMargins(sdkInstance, deviceDimensions, baseStyle.margin);
        //account for the status bar height while placing views
        if (campaign.getType().equals("POP_UP") || campaign.getType().equals("FULL_SCREEN")) {
            // Padding is immutable here, so a new one is built. A scaled top margin of 30 px with
            // a 72 px status bar becomes 102 px.
            margins = new Padding(
                    margins.left,
                    margins.right,
                    margins.top + statusBarHeight,
                    margins.bottom
            );
        }
        if (campaign.getType().equals("NON_INTRUSIVE")) {
            // Non-intrusive layout is left entirely to containerFactory, so the margins computed
            // above are not applied in this branch.
            containerFactory.applyNonIntrusiveLayout(relativeLayout, style, primaryDimensions);
        } else {
            // Width is the campaign's declared width and height fills the parent. The declared
            // MarginLayoutParams type allows setMargins below.
            ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(primaryDimensions.width,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(margins.left, margins.top, margins.right, margins.bottom);
            relativeLayout.setLayoutParams(layoutParams);
        }

        // Padding is applied for every campaign type, including non-intrusive ones.
        Padding padding = computePadding(container.style.padding);
        relativeLayout.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        sdkInstance.logger.log(InAppViewEngine::logSetPrimaryDimensionsCompleted);
    }

    private void positionCloseButton(View view, CloseButtonStyle closeButtonStyle) throws CouldNotCreateViewException {

        // Without a position there is no rule to place the button, so the whole build fails.
        if (closeButtonStyle.position == null) {
            throw new CouldNotCreateViewException("Cannot create in-app position of close button is missing " +
                    "Campaign-id:" + campaign.getCampaignId());
        }
        // The cast relies on createCloseButton having set RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

        switch (closeButtonStyle.position) {
            // For POP_UP the button is aligned to the body's top-left corner and shifted by the
            // scaled left margin minus 21 dp. Since 21 dp is half the 42 dp box from
            // createCloseButton, a zero margin puts the button's centre on the body's left edge;
            // at density 2 the 84 px button gets leftMargin -42.
            case LEFT:
                if (campaign.getType().equals("POP_UP")) {
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, containerView.getId());
                    layoutParams.addRule(RelativeLayout.ALIGN_LEFT, containerView.getId());
                    layoutParams.leftMargin += ViewUtils.scaleValue(closeButtonStyle.margin.left, deviceDimensions.width)
                            - (21 * density);
                } else {
                    // Non-pop-up types pin the button to the parent's left edge, ignoring the
                    // style margin.
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                break;
            case RIGHT:
                // This mirrors the LEFT case. The shift is applied to rightMargin, and the button
                // is aligned to the body's top and right edges.
                if (campaign.getType().equals("POP_UP")) {
                    layoutParams.rightMargin += ViewUtils.scaleValue(closeButtonStyle.margin.right, deviceDimensions.width)
                            - (21 * density);
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, containerView.getId());
                    layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, containerView.getId());
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                break;
        }
        // Pulling the button up by half its box makes a POP_UP close button straddle the body's
        // top edge as well, so it sits centred on the corner.
        if (campaign.getType().equals("POP_UP")) {
            layoutParams.topMargin -= (int) (21 * density);
        }
        view.setLayoutParams(layoutParams);
    }

    private static String logSetPrimaryDimensionsStart() {
        return "InApp_8.0.0_ViewEngine setPrimaryContainerDimensions() : will set dimensions";
    }

    private static String logSetPrimaryDimensionsCompleted() {
        return "InApp_8.0.0_ViewEngine setPrimaryContainerDimensions() : completed";
    }

    /**
     * Centres the view on both axes within a RelativeLayout parent. The view must already carry
     * RelativeLayout.LayoutParams, or the cast fails.
     */
    private void centerView(View view, ViewAlignment alignment) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Generates the pop-up view
     *
     * @param container     the container to be created
     * @param parentLayout the parent view group container
     * @return The created view
     */
    @Nullable
    private View createPopUp(@NonNull final ContainerComponent container, @NonNull RelativeLayout parentLayout)
            throws CouldNotCreateViewException, ImageNotFoundException,
            VideoNotFoundException, IOException {
        // Wrapper that carries the body's margins, size and background, while the LinearLayout
        // built by createContainer holds the children.
        RelativeLayout relativeLayout = new RelativeLayout(SdkState.instance.getContext());
        // Set before createContainer so that, for this container only, createContainer skips
        // margins, padding and background. They are applied here and by styleContainer instead.
        currentContainerId = container.id;
        // parentLayout is the primary RelativeLayout. It is passed down unchanged so that image
        // and video builders can wrap views in it.
        View containerView = createContainer(container, parentLayout);
        if (containerView == null) {
            throw new CouldNotCreateViewException("One of the container/widget creation wasn't successful cannot" +
                    " create view further");
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // Margins are scaled the same way as createContainer does for nested containers:
        // width-based left and right, height-based top and bottom.
        applyContainerMargins(layoutParams, container.style);
        relativeLayout.setLayoutParams(layoutParams);
        // Width follows the style while height comes from the measured content. For example, a
        // declared 300x200 body whose children measure 450 tall becomes 300x450.
        int width = ViewUtils.calculateDimensions(deviceDimensions, container.style).width;
        MediaDimension computedDimensions = measureView(containerView);
        MediaDimension dimensions = new MediaDimension(width, computedDimensions.height);
        sdkInstance.logger.log(() -> logPopUpDimensions(dimensions));
        // isPrimary is false, so a background image here is reduced by extraDimensions on both
        // axes.
        styleContainer(relativeLayout, (ContainerStyle) container.style, dimensions, false, extraDimensions);
        // styleContainer has already inserted any background image at index 0, so the body is
        // added above it.
        relativeLayout.addView(containerView);
        centerView(relativeLayout, campaign.getAlignment());
        // Fixed id that positionCloseButton aligns to through containerView.getId().
        relativeLayout.setId(12345);
        return relativeLayout;
    }

    private static String logPopUpDimensions(MediaDimension dimensions) {
        return "InApp_8.0.0_ViewEngine createPopUp() : Pop up view Dimensions: " + dimensions;
    }

    /**
     * Generates a particular {@link WidgetComponent}
     *
     * @param widget      the widget to be created
     * @param alignment   Alignment for the layout
     * @param parentLayout the parent view group container
     * @param toExclude   the dimension to exclude from calculation
     * @return The created view
     */

    @Nullable
    private View createWidget(@NonNull final WidgetComponent widget, @NonNull final Alignment alignment,
                              @NonNull final RelativeLayout parentLayout, @NonNull final MediaDimension toExclude)
            throws CouldNotCreateViewException, ImageNotFoundException, VideoNotFoundException, IOException {
        // Stays null for any widget type without a case below, and that triggers the exception
        // after the switch.
        View view = null;
        sdkInstance.logger.log(() -> logWidgetCreation(widget));
        switch (widget.type) {
            case IMAGE:
                view = createImageView(widget, alignment, parentLayout, toExclude);
                break;
            case TEXT:
            case FEEDBACK_TEXT:
                view = createTextView(widget, alignment, toExclude);
                break;
            case BUTTON:
                view = createButton(widget, alignment, toExclude);
                break;
            case RATING:
                view = createRatingBar(widget, alignment, toExclude);
                break;
            case VIDEO:
                // Video creation is delegated, and that path is how VideoNotFoundException can
                // reach createInAppView.
                view = containerFactory.createVideoView(widget, alignment, parentLayout, toExclude);
                break;
            case CUSTOM_RATING:
                view = createCustomRatingBar(widget, alignment, toExclude);
                break;
        }
        if (view == null) {
            throw new CouldNotCreateViewException("View type not recognised. Type " + widget.type);
        }
        // id to uniquely identify the view
        view.setId(widget.id + 30000);
        view.setClickable(true);
        // For images the returned view is the wrapping layout, so the click listener sits on the
        // wrapper rather than on the ImageView.
        addClickActions(view, widget.actions);
        return view;
    }

    private static String logWidgetCreation(WidgetComponent widget) {
        return "InApp_8.0.0_ViewEngine createWidget() : Creating widget: " + widget;
    }

    /**
     * Generates an image view
     *
     * @param widget      the widget to be created
     * @param alignment   Alignment for the layout
     * @param parentLayout the parent view group container
     * @param toExclude   the dimension to exclude from calculation
     * @return The ImageView created
     */
    private View createImageView(@NonNull final WidgetComponent widget, @NonNull final Alignment alignment,
                         @NonNull final RelativeLayout parentLayout, @NonNull final MediaDimension toExclude) throws ImageNotFoundException {

        sdkInstance.logger.log(() -> logImageCreation(widget));
        // Gif detection is decided from the widget's URL value alone.
        boolean isGif = AppConfig.isGif(widget.component.value);
        ViewGroup container = null;
        // This check runs before the gif and plain-image branches split, so plain images also fail
        // without Glide. The resulting UnsupportedOperationException is what createInAppView maps
        // to a tracked failure.
        if (!GlideSupport.isGlideAvailable()) {
            sdkInstance.logger.log(2, InAppViewEngine::logGifMissingImage);
            throw new UnsupportedOperationException("Library support not found: " +
                    "Image and gif require Glide library.");
        }
        ImageView imageView = new ImageView(SdkState.instance.getContext());
        ImageStyle imageStyle = (ImageStyle) widget.component.style;
        ContainerStyle style = getPrimaryContainer();
        // Only a gif inside a campaign whose primary container has a display type is wrapped by
        // containerFactory. Its starting size is then the primary container's size instead of the
        // image style's.
        boolean shouldPlaceInContainer = isGif && style.displayType != null;
        //if text or image is placed inside a container then calculate same dimension as parent
        //else calculate based on style
        MediaDimension dimensions = shouldPlaceInContainer
                ? ViewUtils.calculateDimensions(deviceDimensions, style)
                : ViewUtils.calculateDimensions(deviceDimensions, imageStyle);
        sdkInstance.logger.log(() -> logImageDimension(dimensions));
        //Modify dimensions for fullscreen
        if (style.displayType == DisplayType.FULLSCREEN) {
            MediaDimension fullscreenDimension = containerFactory.computeFullscreenDimensions(style);
            sdkInstance.logger.log(() -> logFullscreenDimension(fullscreenDimension));
            dimensions.width = fullscreenDimension.width;
            dimensions.height = fullscreenDimension.height;
        }

        if (isGif) {
            // Both loaders overwrite dimensions.height from an aspect ratio and set the
            // ImageView's layout params that are used below.
            loadGifIntoView(imageView, shouldPlaceInContainer, widget, imageStyle, dimensions);
        } else {
            loadImageInto(imageView, widget, dimensions);
        }

        LinearLayout.LayoutParams layoutParams;
        if (shouldPlaceInContainer) {
            // place the image inside a container
            container = containerFactory.wrapWithContainer(parentLayout, imageView, imageStyle, style.displayType);
            // A contained gif's wrapper uses the computed size and a weight of 0.9 inside its
            // LinearLayout parent.
            layoutParams = new LinearLayout.LayoutParams(dimensions.width, dimensions.height);
            layoutParams.weight = 0.9f;
        } else {
            //for normal image
            container = new LinearLayout(SdkState.instance.getContext());
            // A plain image's wrapper copies the size the loader just gave the ImageView.
            layoutParams = new LinearLayout.LayoutParams(imageView.getLayoutParams().width,
                    imageView.getLayoutParams().height);
            container.addView(imageView);
            sdkInstance.logger.log(() -> logImageCreationDone(widget));
        }
        // Margins go on the wrapper rather than the ImageView, so spacing applies to the image and
        // its border together.
        Padding margins = ViewUtils.computeMargins(sdkInstance, deviceDimensions, imageStyle.margin);
        layoutParams.setMargins(margins.left, margins.top, margins.right, margins.bottom);
        layoutParams.leftMargin = margins.left;
        layoutParams.rightMargin = margins.right;
        layoutParams.topMargin = margins.top;
        layoutParams.bottomMargin = margins.bottom;
        ViewUtils.applyAlignment(layoutParams, alignment);
        container.setLayoutParams(layoutParams);
        // Insets the image by the border width so the border drawable on the wrapper stays visible
        // around it. For example, a width of 2 at density 3 gives 6 px on each side.
        int padding = 0;
        if (imageStyle.border != null) {
            padding = dpToPx(imageStyle.border.width);
        }
        if (imageStyle.border != null) {
            GradientDrawable borderDrawable = ViewUtils.createBorderDrawable(imageStyle.border, density);
            // The border drawable is applied only when a border exists. Without one the wrapper
            // keeps no background and zero padding.
            ViewUtils.applyBackground(container, borderDrawable, campaign.getType());
        }
        container.setPadding(padding, padding, padding, padding);
        sdkInstance.logger.log(() -> logImageCreationComplete(widget));
        return container;
    }

    private static String logImageCreation(WidgetComponent widget) {
        return "InApp_8.0.0_ViewEngine createImageView() : Will create this widget: " + widget;
    }

    private static String logGifMissingImage() {
        return "InApp_8.0.0_ViewEngine createImageView() : Image is of gif type, gif dependency not present";
    }

    private static String logImageDimension(MediaDimension dimensions) {
        return "InApp_8.0.0_ViewEngine createImageView() : Campaign Dimension: " + dimensions;
    }

    private static String logFullscreenDimension(MediaDimension fullscreenDimension) {
        return "InApp_8.0.0_ViewEngine createImageView(): fullscreen Dimensions: " + fullscreenDimension;
    }

    /**
     * Applies the background and border of the container
     *
     * @param relativeLayout the layout to be styled
     * @param style the container style
     * @param dimensions the dimensions of the container
     * @param isPrimary whether the container is the primary container
     * @param toExclude The extra dimension to exclude
     * @throws ImageNotFoundException
     */
    private void styleContainer(RelativeLayout relativeLayout, @NonNull final ContainerStyle style,
                                MediaDimension dimensions, Boolean isPrimary, MediaDimension toExclude)
            throws ImageNotFoundException {
        sdkInstance.logger.log(InAppViewEngine::logStyleContainerRun);
        // Without a background the method returns before the border is applied, which matches
        // computeContainerDimensions counting a border only when a background is present.
        if (style.background == null) {
            //return with no background
            return;
        }
        int borderWidth = 0;
        int borderRadius = 0;
        if (style.border != null) {
            // Border width is converted to pixels, while the radius is only truncated to an int
            // and passed to the loader as is.
            borderWidth = (int) (style.border.width * density);
            borderRadius = (int) style.border.radius;
        }

        int finalBorderWidth = borderWidth;
        int finalBorderRadius = borderRadius;
        sdkInstance.logger.log(() -> logContainerBorder(finalBorderWidth, finalBorderRadius));
        //apply border width
        ViewUtils.applyBorderWidth(borderWidth, relativeLayout);

        //check if there is background image url or gif url
        if (style.background.imageUrl != null) {
            sdkInstance.logger.log(InAppViewEngine::logBackgroundContent);
            if (!GlideSupport.isGlideAvailable()) {
                sdkInstance.logger.log(2, InAppViewEngine::logGifDependencyMissing);
                throw new UnsupportedOperationException("Library support not found: " +
                        "Image and gif require Glide library.");
            }
            ImageView imageView = new ImageView(SdkState.instance.getContext());
            RelativeLayout.LayoutParams layoutParams;
            //layout depends on whether the primary container has a display type
            if (getPrimaryContainer().displayType != null) {
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                containerFactory.applyBackgroundImage(style, imageView);
            } else {
                // The primary container keeps its full height, and other containers lose the
                // allowance on both axes. For example, 600x800 with toExclude 8x8 gives a 592x792
                // image for a non-primary container and 592x800 for the primary one.
                int height = isPrimary ? dimensions.height : dimensions.height - toExclude.height;
                layoutParams = new RelativeLayout.LayoutParams(
                        dimensions.width - toExclude.width,
                        height);
            }
            imageView.setLayoutParams(layoutParams);
            // FIT_XY stretches the media to the layout size, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (AppConfig.isGif(style.background.imageUrl)) {
                // The gif must already be cached as a file. A missing file aborts the build with
                // ImageNotFoundException.
                File file = mediaCache.getGifFromUrl(style.background.imageUrl, campaign.getCampaignId());
                if (file == null || !file.exists()) {
                    //gif download failure.
                    throw new ImageNotFoundException("Gif Download failure");
                }
                // The border radius is passed along so the loader can round the media's corners.
                // The final argument distinguishes the gif path (true) from the bitmap path
                // (false).
                JsonValidator.loadIntoView(getContext(), sdkInstance, finalBorderRadius, file, imageView, true);
            } else {
                //Image if not gif
                Bitmap bitmap = mediaCache.getImageFromUrl(getContext(), style.background.imageUrl, campaign.getCampaignId());
                if (bitmap == null) {
                    //image download failure.
                    throw new ImageNotFoundException("Image Download failure");
                }
                JsonValidator.loadIntoView(getContext(), sdkInstance, finalBorderRadius, bitmap, imageView, false);
            }
            // Index 0 places the image beneath every child added later.
            relativeLayout.addView(imageView, 0);
        }
        // A colour and border drawable is applied on every call that has a background, whether or
        // not an image was added.
        GradientDrawable drawable = new GradientDrawable();
        //set background color
        if (style.background.color != null) {
            drawable.setColor(ViewUtils.parseColor(style.background.color));
        }
        //apply drawable and border
        if (style.border != null) {
            ViewUtils.applyBorder(style.border, drawable, density);
        }
        ViewUtils.applyBackground(relativeLayout, drawable, campaign.getType());
    }

    private static String logStyleContainerRun() {
        return "InApp_8.0.0_ViewEngine styleContainer() : will style container";
    }

    private static String logContainerBorder(int borderWidth, int borderRadius) {
        return "InApp_8.0.0_ViewEngine styleContainer() : " + "borderWidth: " + borderWidth + ", borderRadius: "
                + borderRadius;
    }

    private static String logBackgroundContent() {
        return "InApp_8.0.0_ViewEngine styleContainer() : background has content.";
    }

    private static String logGifDependencyMissing() {
        return "InApp_8.0.0_ViewEngine styleContainer() : Image is of gif type, gif dependency not present";
    }

    @NonNull
    private ContainerStyle getPrimaryContainer() {
        // Callers rely on a non-null primary container and cast its style to ContainerStyle
        // without further checks.
        if (campaign.getPrimaryContainer() == null) {
            throw new IllegalStateException("no primary container found");
        }
        return (ContainerStyle) campaign.getPrimaryContainer().style;
    }

    /**
     * Generate a Button(Call To Action) view
     *
     * @param component    the widget to be created
     * @param alignment     Alignment for the layout
     * @param toExclude     the dimension to exclude from calculation
     * @return The Button created
     */
    private Button createButton(@NonNull final WidgetComponent component,
                        @NonNull final Alignment alignment, @NonNull final MediaDimension toExclude) {

        sdkInstance.logger.log(() -> logButtonCreation(component));

        Button button = new Button(SdkState.instance.getContext());
        applyText(button, component.component);
        ButtonStyle style = (ButtonStyle) component.component.style;
        sdkInstance.logger.log(() -> logButtonStyle(style));
        // TextView.setTextSize(float) treats the value as scaled pixels (sp).
        button.setTextSize(style.font.size);

        if (style.font.color != null) {
            button.setTextColor(ViewUtils.parseColor(style.font.color));
        }

        // Looks the font name up among the app's font resources. An id of 0 means not found, and
        // the button then keeps the default typeface.
        int fontId = getContext().getResources().getIdentifier(style.font.name, "font", getContext().getPackageName());
        if (fontId > 0) {
            button.setTypeface(ResourcesCompat.getFont(getContext(), fontId));
        }
        MediaDimension dimensions = ViewUtils.calculateDimensions(deviceDimensions, component.component.style);

        sdkInstance.logger.log(() -> logButtonDimension(dimensions));
        Padding padding = computePadding(style.padding);
        sdkInstance.logger.log(() -> logButtonPadding(padding));
        button.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        // Measured after the text, font and padding are set, so the result reflects the real
        // content size.
        MediaDimension loadedDimensions = measureView(button);
        sdkInstance.logger.log(() -> logButtonCalculatedDimensions(loadedDimensions));

        int minHeight = dpToPx(style.minHeight);
        sdkInstance.logger.log(() -> logButtonMinHeight(minHeight));
        // use the minimum height if the measured height is smaller
        dimensions.height = minHeight > loadedDimensions.height ? minHeight
                : Math.max(dimensions.height, loadedDimensions.height);
        if (campaign.getType().equals("NON_INTRUSIVE")) {
            // For non-intrusive campaigns the accumulated border allowance of the enclosing
            // containers is taken off the width.
            dimensions.width -= toExclude.width;
        }
        sdkInstance.logger.log(() -> logButtonFinalDimensions(dimensions));

        LinearLayout.LayoutParams layoutParams;
        if (getPrimaryContainer().displayType != null) {
            // With a display type on the primary container the button stretches to the parent's
            // width, and only the height is taken from the calculation.
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dimensions.height);
        } else {
            layoutParams = new LinearLayout.LayoutParams(dimensions.width, dimensions.height);
        }
        ViewUtils.applyAlignment(layoutParams, alignment);
        Padding margins = ViewUtils.computeMargins(sdkInstance, deviceDimensions, style.margin);
        layoutParams.setMargins(margins.left, margins.top, margins.right, margins.bottom);
        button.setLayoutParams(layoutParams);
        // The same drawable carries the background colour and the border, so both render together.
        GradientDrawable borderDrawable = new GradientDrawable();
        if (style.background != null && style.background.color != null) {
            borderDrawable.setColor(ViewUtils.parseColor(style.background.color));
        }
        if (style.border != null) {
            ViewUtils.applyBorder(style.border, borderDrawable, density);
        }
        ViewUtils.applyBackground(button, borderDrawable, campaign.getType());
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private static String logButtonCreation(WidgetComponent component) {
        return "InApp_8.0.0_ViewEngine createButton() : Will create button widget " + component;
    }

    private static String logButtonStyle(ButtonStyle style) {
        return "InApp_8.0.0_ViewEngine createButton() : Style: " + style;
    }

    private static String logButtonDimension(MediaDimension dimensions) {
        return "InApp_8.0.0_ViewEngine createButton() : Campaign Dimension: " + dimensions;
    }

    private static String logButtonPadding(Padding padding) {
        return "InApp_8.0.0_ViewEngine createButton() : Padding: " + padding;
    }

    private static String logButtonCalculatedDimensions(MediaDimension dimensions) {
        return "InApp_8.0.0_ViewEngine createButton() : Calculated Dimensions: " + dimensions;
    }

    private static String logButtonMinHeight(int minHeight) {
        return "InApp_8.0.0_ViewEngine createButton() : Minimum height for widget: " + minHeight;
    }

    private static String logButtonFinalDimensions(MediaDimension dimensions) {
        return "InApp_8.0.0_ViewEngine createButton() : Final Dimensions: " + dimensions;
    }

    /**
     * Creates a close button
     *
     * @param widget the widget to be created
     * @param toExclude the dimension to exclude in calculation
     * @return The {@link ImageView} created
     */
    private ImageView createCloseButton(@NonNull final WidgetComponent widget,
                                @NonNull final MediaDimension toExclude) {
        sdkInstance.logger.log(() -> logCloseButtonCreation(widget));

        // A null bitmap, for example one that is not cached, falls back to the bundled close icon
        // instead of failing the build.
        Bitmap bitmap = mediaCache.getImageFromUrl(getContext(), widget.component.value, campaign.getCampaignId());
        if (bitmap == null) {
            int defaultImage = R.drawable.moengage_inapp_close;
            bitmap = BitmapFactory.decodeResource(getContext().getResources(), defaultImage);
        }
        ImageView imageView = new ImageView(SdkState.instance.getContext());
        MediaDimension maxDimension = new MediaDimension((int) (42 * density), (int) (42 * density));
        // The box is 42 dp wide. Its height is 42 dp unless the container is shorter, so at
        // density 2 with a 60 px tall container the box is 84x60.
        MediaDimension dimensions = new MediaDimension(maxDimension.width, Math.min(maxDimension.width, toExclude.height));

        // The icon is scaled to 24 dp, and the 6 dp padding on each side brings the box to 36 dp,
        // within the 42 dp limit.
        MediaDimension imageDimensions = new MediaDimension((int) (24 * density), (int) (24 * density));
        Bitmap resizedBitmap = ViewUtils.resizeBitmap(bitmap, imageDimensions);
        imageView.setImageBitmap(resizedBitmap);

        RelativeLayout.LayoutParams closeImageLayoutParams = new RelativeLayout.LayoutParams(
                dimensions.width,
                dimensions.height);
        Padding paddings = new Padding((int) (6 * density), (int) (6 * density),
                (int) (6 * density), (int) (6 * density));
        imageView.setPadding(paddings.left, paddings.top, paddings.right, paddings.bottom);
        imageView.setLayoutParams(closeImageLayoutParams);
        imageView.setClickable(true);
        // Close actions come from the widget. With null actions the button is clickable but has no
        // listener.
        addClickActions(imageView, widget.actions);
        return imageView;
    }

    private static String logCloseButtonCreation(WidgetComponent widget) {
        return "InApp_8.0.0_ViewEngine createCloseButton() : Will create close button. " + widget;
    }

    /**
     * Generates a Custom Rating Bar used to create feedback widget.
     * Creates a {@link MoECustomRatingBar}
     *
     * @param widget The current {@link WidgetComponent} for which RatingBar is to be created
     * @param alignment Alignment for the layout
     * @param toExclude the dimension to exclude in calculation
     * @return The RatingBar created {@link MoECustomRatingBar}
     */
    private MoECustomRatingBar createCustomRatingBar(@NonNull final WidgetComponent widget, @NonNull final Alignment alignment,
                                             @NonNull final MediaDimension toExclude) {
        sdkInstance.logger.log(() -> logCustomRatingCreation(widget));
        // Size, icons and layout come from ratingBarCreator. This method adds only the
        // interaction.
        MoECustomRatingBar customRatingBar = ratingBarCreator.create(widget, alignment, toExclude);
        final CustomRatingComponent customRatingComponent = (CustomRatingComponent) widget.component;

        //Set this if RatingBar is interactive
        customRatingBar.setOnRatingBarChangeListener(
                (ratingBar, rating, fromUser) -> onRatingChanged(widget, customRatingComponent, ratingBar, rating, fromUser)
        );

        sdkInstance.logger.log(InAppViewEngine::logCustomRatingCreated);
        return customRatingBar;
    }

    private static String logCustomRatingCreation(WidgetComponent widget) {
        return "InApp_8.0.0_ViewEngine createCustomRatingBar() : Will create rating widget: " + widget;
    }

    private static String logCustomRatingCreated() {
        return "InApp_8.0.0_ViewEngine createCustomRatingBar() : MoECustomRatingBar created successfully.";
    }

    private static String logCustomRatingFailure() {
        return "InApp_8.0.0_ViewEngine createCustomRatingBar() : ";
    }

    /**
     * Generates Rating Bar used to create feedback widget
     *
     * @param widget The current {@link WidgetComponent} for which RatingBar is to be created
     * @param alignment Alignment for the layout
     * @param toExclude the dimension to exclude in calculation
     * @return The RatingBar created {@link MoERatingBar}
     */
    private MoERatingBar createRatingBar(@NonNull final WidgetComponent widget, @NonNull final Alignment alignment,
                                 @NonNull final MediaDimension toExclude) {
        sdkInstance.logger.log(() -> logRatingBarCreation(widget));
        MoERatingBar ratingBar = new MoERatingBar(SdkState.instance.getContext());
        // Not an indicator, so the user can change the rating.
        ratingBar.setIsIndicator(false);
        final RatingStyle ratingStyle = (RatingStyle) widget.component.style;
        ratingBar.setNumStars(ratingStyle.numberOfStars);
        // Half steps allow ratings such as 3.5; otherwise only whole stars are selectable.
        if (ratingStyle.isHalfStepAllowed) {
            ratingBar.setStepSize(0.5f);
        } else {
            ratingBar.setStepSize(1.0f);
        }
        ratingBar.setColor(ViewUtils.parseColor(ratingStyle.color));
        // Width comes from the style and height from realHeight times density, so a realHeight of
        // 40 at density 2 gives 80 px.
        MediaDimension dimensions = new MediaDimension(ViewUtils.calculateDimensions(deviceDimensions, ratingStyle).width, (int) (ratingStyle.realHeight * density));
        if (campaign.getType().equals("NON_INTRUSIVE")) {
            dimensions.width -= toExclude.width;
        }
        sdkInstance.logger.log(() -> logRatingBarDimensions(dimensions));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimensions.width, dimensions.height);
        ViewUtils.applyAlignment(layoutParams, alignment);
        Padding padding = ViewUtils.computeMargins(sdkInstance, deviceDimensions, ratingStyle.margin);
        layoutParams.setMargins(padding.left, padding.top, padding.right, padding.bottom);
        ratingBar.setLayoutParams(layoutParams);

        GradientDrawable drawable = new GradientDrawable();
        //apply border
        if (ratingStyle.border != null) {
            ViewUtils.applyBorder(ratingStyle.border, drawable, density);
        }
        // The background is applied even without a border, as a plain GradientDrawable.
        ViewUtils.applyBackground(ratingBar, drawable, campaign.getType());
        return ratingBar;
    }

    private static String logRatingBarCreation(WidgetComponent widget) {
        return "InApp_8.0.0_ViewEngine createRatingBar() : Will create rating widget: " + widget;
    }

    private static String logRatingBarDimensions(MediaDimension dimensions) {
        return "InApp_8.0.0_ViewEngine createRatingBar() : Campaign dimensions: " + dimensions;
    }

    private void onRatingChanged(WidgetComponent widget, CustomRatingComponent customRatingComponent,
                                 RatingBar ratingBar, float rating, boolean fromUser) {
        try {
            sdkInstance.logger.log(() -> logRatingChanged(rating));
            // Only the rating-change action is run here. A widget without one does nothing on
            // change.
            RatingChangeAction ratingChangeAction = ViewUtils.findRatingChangeAction(widget.actions);
            //Will come here only if some action is missing
            if (ratingChangeAction == null) {
                sdkInstance.logger.log(InAppViewEngine::logRatingActionNull);
                return;
            }
            //Compute RatingIcon described by user
            RatingIcon ratingIcon = customRatingComponent.getRatingIcons().get((int) rating);
            if (ratingIcon == null) {
                sdkInstance.logger.log(1, () -> logRatingIconMissing(rating));
                return;
            }
            // apply the rating icon's description to the actions
            ViewUtils.applyRatingDescription(
                    ratingChangeAction.getActions(),
                    ratingIcon.getDescription()
            );
            //execute actions
            final ActionExecutor actionExecutor = new ActionExecutor(SdkState.instance.getContext(), sdkInstance);
            // Runs against inAppView, the root built by createInAppView.
            actionExecutor.execute(inAppView, ratingChangeAction, campaign);
        } catch (Throwable t) {
            // Failures inside the listener are reported and logged, so they never propagate into
            // the RatingBar callback.
            InAppErrorReporter.reportError(t, campaign, sdkInstance);
            sdkInstance.logger.log(1, t, InAppViewEngine::logCustomRatingFailure);
        }
    }

    private static String logRatingChanged(float rating) {
        return "InApp_8.0.0_ViewEngine createCustomRatingBar() : onRatingChanged() : rating: " + rating;
    }

    private static String logRatingActionNull() {
        return "InApp_8.0.0_ViewEngine createCustomRatingBar() onRatingChanged() : ratingChangeAction is null.";
    }

    private static String logRatingIconMissing(float rating) {
        return "InApp_8.0.0_ViewEngine createCustomRatingBar() : Couldn't find rating icon for rating " + rating;
    }

    /**
     * To create the TextView
     *
     * @param widget The current {@link WidgetComponent} for which TextView is to be created
     * @param alignment Alignment for the layout
     * @param toExclude the dimension needs to be excluded while calculation
     * @return The TextView which is created
     */
    private TextView createTextView(@NonNull final WidgetComponent widget, @NonNull final Alignment alignment,
                            @NonNull final MediaDimension toExclude) {

        sdkInstance.logger.log(() -> logTextViewCreation(widget));
        TextView textView = new TextView(SdkState.instance.getContext());
        applyText(textView, widget.component);
        TextStyle style = (TextStyle) widget.component.style;
        textView.setTextSize(style.font.size);

        if (style.font.color != null) {
            textView.setTextColor(ViewUtils.parseColor(style.font.color));
        }

        int fontId = getContext().getResources().getIdentifier(style.font.name, "font", getContext().getPackageName());
        if (fontId > 0) {
            textView.setTypeface(ResourcesCompat.getFont(getContext(), fontId));
        }

        // Width comes from the style, reduced for non-intrusive campaigns by the enclosing border
        // allowance.
        MediaDimension dimensions = ViewUtils.calculateDimensions(deviceDimensions, widget.component.style);
        if (campaign.getType().equals("NON_INTRUSIVE")) {
            dimensions.width -= toExclude.width;
        }
        sdkInstance.logger.log(() -> logTextViewDimensions(dimensions));
        // The declared height is discarded after logging, and the text view wraps its content.
        dimensions.height = LinearLayout.LayoutParams.WRAP_CONTENT;

        Padding padding = computePadding(style.padding);
        sdkInstance.logger.log(() -> logTextViewPadding(padding));
        textView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        sdkInstance.logger.log(() -> logTextViewFinalDimensions(dimensions));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimensions.width, dimensions.height);
        ViewUtils.applyAlignment(layoutParams, alignment);
        Padding margins = ViewUtils.computeMargins(sdkInstance, deviceDimensions, style.margin);
        layoutParams.setMargins(margins.left, margins.top, margins.right, margins.bottom);

        textView.setLayoutParams(layoutParams);
        GradientDrawable drawable = new GradientDrawable();
        if (style.background != null && style.background.color != null) {
            drawable.setColor(ViewUtils.parseColor(style.background.color));
        }
        //apply border
        if (style.border != null) {
            ViewUtils.applyBorder(style.border, drawable, density);
        }
        ViewUtils.applyBackground(textView, drawable, campaign.getType());
        // Text is centred for every campaign type except non-intrusive, where only FEEDBACK_TEXT
        // is centred.
        if (!campaign.getType().equals("NON_INTRUSIVE") || widget.type == WidgetType.FEEDBACK_TEXT)
            textView.setGravity(Gravity.CENTER);
        textView.setVisibility(style.visibility.getValue());
        // A maxLines of -1 leaves the line count unlimited. Any other value truncates with an
        // ellipsis at the end.
        if (style.maxLines != -1) {
            textView.setMaxLines(style.maxLines);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        return textView;
    }

    private static String logTextViewCreation(WidgetComponent widget) {
        return "InApp_8.0.0_ViewEngine createTextView() : Will create text widget: " + widget;
    }

    private static String logTextViewDimensions(MediaDimension dimensions) {
        return "InApp_8.0.0_ViewEngine createTextView() : Campaign Dimension: " + dimensions;
    }

    private static String logTextViewPadding(Padding padding) {
        return "InApp_8.0.0_ViewEngine createTextView() : Padding: " + padding;
    }

    private static String logTextViewFinalDimensions(MediaDimension dimensions) {
        return "InApp_8.0.0_ViewEngine createTextView() : Final Dimensions: " + dimensions;
    }

    /**
     * @param container the container to be created
     * @param parentLayout the parent view group container
     * @return The container {@link LinearLayout}
     */
    @NonNull
    private View createContainer(@NonNull final ContainerComponent container, @NonNull RelativeLayout parentLayout)
            throws CouldNotCreateViewException, ImageNotFoundException, VideoNotFoundException, IOException {

        LinearLayout layout = new LinearLayout(SdkState.instance.getContext());

        // Horizontal containers also centre their children horizontally.
        switch (container.alignment) {
            case VERTICAL:
                layout.setOrientation(LinearLayout.VERTICAL);
                break;
            case HORIZONTAL:
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
        }
        // Each entry that is not skipped reassigns view. Entries whose display flag is false leave
        // through continue before the null check and addView.
        View view = null;
        for (ComponentEntry item : container.entries) {
            switch (item.type) {
                case WIDGET:
                    WidgetComponent widget = (WidgetComponent) item.value;
                    if (!widget.component.style.display) {
                        sdkInstance.logger.log(() -> logContainerWidgetSkipped(widget));
                        continue;
                    }
                    // The allowance is recomputed for every widget as this container's border plus
                    // extraDimensions. For example, a primary allowance of 8x8 and a 1-wide border
                    // at density 2 here give 12x12.
                    MediaDimension containerDimensions = computeContainerDimensions(container, false);
                    view = createWidget(widget, container.alignment, parentLayout, containerDimensions);
                    break;
                case CONTAINER:
                    ContainerComponent nestedContainer = (ContainerComponent) item.value;
                    if (!nestedContainer.style.display) {
                        sdkInstance.logger.log(() -> logContainerSkipped(nestedContainer));
                        continue;
                    }
                    // Nested containers are built completely, including their own layout and
                    // styling, before being added here.
                    view = createContainer(nestedContainer, parentLayout);
                    break;
            }
            //if one of the widget/container is not created the whole view shouldn't be created
            if (view == null) {
                throw new CouldNotCreateViewException("One of the container/widget creation wasn't successful cannot" +
                        " create view further");
            }
            layout.addView(view);
        }
        sdkInstance.logger.log(() -> logContainerCreated(container));
        // Sets RelativeLayout.LayoutParams on the layout, which the cast just below relies on.
        applyViewLayout(layout, container.style);
        // The container built for createPopUp is skipped here because createPopUp styles it. Every
        // nested container gets its margins, padding and background at this point.
        if (currentContainerId != container.id) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            applyContainerMargins(layoutParams, container.style);
            layout.setLayoutParams(layoutParams);
            Padding padding = computePadding(container.style.padding);
            layout.setPadding(padding.left, padding.top, padding.right, padding.bottom);
            applyContainerBackground(layout, (ContainerStyle) container.style);
        }
        // Uses the same 20000 offset as the primary container, so containers are found by
        // component id.
        layout.setId(container.id + 20000);
        return layout;
    }

    private static String logContainerWidgetSkipped(WidgetComponent widget) {
        return "InApp_8.0.0_ViewEngine createContainer() : Display type of widget is false. Will not create widget. "
                + widget;
    }

    private static String logContainerSkipped(ContainerComponent nestedContainer) {
        return "InApp_8.0.0_ViewEngine createContainer() : Display type of container is false. Will not create container. "
                + nestedContainer;
    }

    private static String logContainerCreated(ContainerComponent container) {
        return "InApp_8.0.0_ViewEngine createContainer() : " + container.style;
    }

    /**
     * Shall be used to compute inner most container dimensions
     *
     * @param container         the current container
     * @param isPrimaryContainer Is refering to the top most primary container
     */
    private MediaDimension computeContainerDimensions(@NonNull final ContainerComponent container,
                                                      @NonNull final Boolean isPrimaryContainer) {
        sdkInstance.logger.log(InAppViewEngine::logStyleDimensionsStart);
        BaseStyle style = container.style;
        ContainerStyle containerStyle = (ContainerStyle) style;
        int borderWidth = 0;

        //Check if background and border is present
        if (containerStyle.background != null && containerStyle.border != null) {
            borderWidth = (int) (containerStyle.border.width * density);
        }
        computePadding(style.padding);
        ViewUtils.computeMargins(sdkInstance, deviceDimensions, container.style.margin);

        // border take extra space
        //height and width pertaining to current container which is to be excluded
        MediaDimension dimensions = new MediaDimension(
                borderWidth * 2,
                borderWidth * 2
        );
        sdkInstance.logger.log(() -> logStyleExcludeDimensions(dimensions));

        //accumulating the additional exclude values if container isn't primary or else overwriting the initial value
        if (isPrimaryContainer) {
            extraDimensions = dimensions;
        } else {
            dimensions.width += extraDimensions.width;
            dimensions.height += extraDimensions.height;
        }
        sdkInstance.logger.log(InAppViewEngine::logStyleDimensionsCompleted);
        return dimensions;
    }

    private static String logStyleDimensionsStart() {
        return "InApp_8.0.0_ViewEngine getStyleDimensionsToExclude() : will set dimensions";
    }

    private static String logStyleExcludeDimensions(MediaDimension dimensions) {
        return "InApp_8.0.0_ViewEngine getStyleDimensionsToExclude() : toExclude: " + dimensions;
    }

    private static String logStyleDimensionsCompleted() {
        return "InApp_8.0.0_ViewEngine getStyleDimensionsToExclude() : completed";
    }

    /**
     * Converts dp to pixels using the display metrics and truncates, so 1.5 dp at density 2 gives
     * 3 px and 1.3 dp at density 2 gives 2 px.
     */
    private int dpToPx(double dp) {
        Resources resources = getContext().getResources();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, (float) dp, resources.getDisplayMetrics());
    }

    /**
     * Shared by text views and buttons, since Button is a TextView.
     */
    private void applyText(@NonNull final TextView textView, @NonNull final RatingComponent component) {
        textView.setText(component.value);
        //to remove the uppercase rendering from default button renders
        textView.setAllCaps(false);
    }

    /**
     * Measures the actual dimensions of the View
     *
     * @param view The layout view
     * @return Required view dimensions {@link MediaDimension}
     */
    @NonNull
    private MediaDimension measureView(@NonNull final View view) {
        // Passing MeasureSpec.UNSPECIFIED as the whole spec measures without constraints, so the
        // view's natural size is returned regardless of the screen width.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return new MediaDimension(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private void handleBackPress(View view) {
        sdkInstance.logger.log(() -> logBackPressSetup());
        // Non-intrusive campaigns do not take focus or intercept the back key.
        if (campaign.getType().equals("NON_INTRUSIVE")) {
            return;
        }
        //add key listeners
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> onKeyPressed(v, keyCode, event));

    }

    private static String logBackPressSetup() {
        return "InApp_8.0.0_ViewEngine handleBackPress() : will set back press handling.";
    }

    private boolean onKeyPressed(View v, int keyCode, KeyEvent event) {
        try {
            // Only the key-down event is handled, so a single press acts once.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        sdkInstance.logger.log(() -> logBackPressed());
                        ContainerComponent primaryContainer = campaign.getPrimaryContainer();
                        ContainerStyle containerStyle = (ContainerStyle) primaryContainer.style;
                        // The exit animation is attached before the view is detached from its
                        // parent.
                        if (containerStyle.animation != null && containerStyle.animation.exitAnimation != -1) {
                            Animation animation = AnimationUtils.loadAnimation(
                                    getContext(),
                                    containerStyle.animation.exitAnimation
                            );
                            animation.setFillAfter(true);
                            v.setAnimation(animation);
                        }
                        ((ViewGroup) v.getParent()).removeView(v);
                        // The campaign is cleared after the view is removed, and returning true
                        // consumes the back key.
                        ViewUtils.clearCampaign(sdkInstance, campaign);
                        return true;
                }
            }
        } catch (Throwable t) {
            // Errors are logged and the key is reported as not handled.
            sdkInstance.logger.log(1, t, InAppViewEngine::logKeyEvent);
        }
        return false;
    }

    private static String logBackPressed() {
        return "InApp_8.0.0_ViewEngine handleBackPress() : on back button pressed";
    }

    private static String logKeyEvent() {
        return "InApp_8.0.0_ViewEngine onKey() : ";
    }

    /**
     * Scales the padding values to the device dimensions
     *
     * @param padding the padding values of the style
     * @return the scaled padding
     */
    private Padding computePadding(@NonNull final SpacingValues padding) {
        // Zero values skip scaling. Left and right are scaled against the device width and top and
        // bottom against its height.
        Padding padding1 = new Padding(
                padding.left == 0 ? 0 : ViewUtils.scaleValue(padding.left, deviceDimensions.width),
                padding.right == 0 ? 0 : ViewUtils.scaleValue(padding.right, deviceDimensions.width),
                padding.top == 0 ? 0 : ViewUtils.scaleValue(padding.top, deviceDimensions.height),
                padding.bottom == 0 ? 0 : ViewUtils.scaleValue(padding.bottom, deviceDimensions.height)
        );
        sdkInstance.logger.log(() -> logTransformPadding(padding1));
        return padding1;
    }

    private static String logTransformPadding(Padding padding) {
        return "InApp_8.0.0_ViewEngine transformPadding() : Padding: " + padding;
    }

    private void loadImageInto(ImageView imageView, WidgetComponent widget, MediaDimension dimensions)
            throws ImageNotFoundException {
        sdkInstance.logger.log(InAppViewEngine::logLoadBitmap);
        Bitmap bitmap = mediaCache.getImageFromUrl(getContext(), widget.component.value, campaign.getCampaignId());
        if (bitmap == null) {
            // The missing bitmap is reported as ImageNotFoundException, which createInAppView
            // tracks as an image fetch failure.
            throw new ImageNotFoundException("Image Download failure");
        }
        MediaDimension realDimensions = new MediaDimension(bitmap.getWidth(), bitmap.getHeight());
        sdkInstance.logger.log(() -> logBitmapDimensions(realDimensions));
        // Keeps the bitmap's aspect ratio at the given width, using integer division. For example,
        // an 800x400 bitmap at width 600 gets height 400*600/800 = 300.
        dimensions.height = realDimensions.height * dimensions.width / realDimensions.width;
        sdkInstance.logger.log(() -> logFinalBitmapDimensions(dimensions));
        imageView.setLayoutParams(new LinearLayout.LayoutParams(dimensions.width, dimensions.height));
        // The bitmap is resized to the final size before display rather than scaled by the
        // ImageView.
        Bitmap resizedBitmap = ViewUtils.resizeBitmap(bitmap, dimensions);
        imageView.setImageBitmap(resizedBitmap);
        sdkInstance.logger.log(InAppViewEngine::logLoadBitmapCompleted);
    }

    private static String logLoadBitmap() {
        return "InApp_8.0.0_ViewEngine loadBitmap() : will load bitmap in ImageView.";
    }

    private static String logBitmapDimensions(MediaDimension dimensions) {
        return "InApp_8.0.0_ViewEngine loadBitmap() : Image dimensions: " + dimensions;
    }

    private static String logFinalBitmapDimensions(MediaDimension dimensions) {
        return "InApp_8.0.0_ViewEngine loadBitmap() : Final dimensions: " + dimensions;
    }

    private static String logLoadBitmapCompleted() {
        return "InApp_8.0.0_ViewEngine loadBitmap() : completed";
    }

    /**
     * Loads the gif of the widget into the provided {@link ImageView}
     *
     * @param imageView the image view
     * @param isContained whether the image is placed inside a container
     * @param widget the image widget
     * @param imageStyle the style of the image
     * @param dimensions the dimensions of the image, height is recomputed
     */
    private void loadGifIntoView(ImageView imageView, boolean isContained, WidgetComponent widget,
                                 ImageStyle imageStyle, MediaDimension dimensions) throws ImageNotFoundException {
        sdkInstance.logger.log(InAppViewEngine::logLoadGif);
        File file = mediaCache.getGifFromUrl(widget.component.value, campaign.getCampaignId());
        // The gif must be cached as a file that exists, or the build fails.
        if (file == null || !file.exists()) {
            throw new ImageNotFoundException("Gif Download failure");
        }
        sdkInstance.logger.log(() -> logGifRealDimensions(imageStyle));
        // The height is taken from the style's declared real size, not from the file. A realWidth
        // of 300 and realHeight of 150 at width 900 give a height of 450.
        dimensions.height = (int) (imageStyle.realHeight * dimensions.width / imageStyle.realWidth);
        sdkInstance.logger.log(() -> logGifFinalDimensions(dimensions));
        // Contained gifs get FrameLayout params centred in their wrapper and are stretched to fit.
        // Plain gifs get LinearLayout params and keep their aspect ratio inside the box.
        if (isContained) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dimensions.width, dimensions.height);
            layoutParams.gravity = Gravity.CENTER;
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            imageView.setLayoutParams(new LinearLayout.LayoutParams(dimensions.width, dimensions.height));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // load the gif on the main thread
        GlobalResources.Companion.getMainThreadHandler().post(() -> loadGif(file, imageView));
        sdkInstance.logger.log(InAppViewEngine::logLoadGifCompleted);
    }

    private void loadGif(File file, ImageView imageView) {
        try {
            Glide.with(getContext()).asGif().load(file).into(imageView);
        } catch (Throwable t) {
            // Failures are only logged, so a gif that fails to load leaves the view empty without
            // failing the build.
            sdkInstance.logger.log(1, t, InAppViewEngine::logLoadGifFailure);
        }
    }

    private static String logLoadGif() {
        return "InApp_8.0.0_ViewEngine loadGif() : will load gif in ImageView.";
    }

    private static String logGifRealDimensions(ImageStyle imageStyle) {
        return "InApp_8.0.0_ViewEngine loadGif() : Real dimensions: "
                + new MediaDimension((int) imageStyle.realWidth, (int) imageStyle.realHeight);
    }

    private static String logGifFinalDimensions(MediaDimension dimensions) {
        return "InApp_8.0.0_ViewEngine loadGif() : Final Dimensions: " + dimensions;
    }

    private static String logLoadGifCompleted() {
        return "InApp_8.0.0_ViewEngine loadGif() : completed";
    }

    private static String logLoadGifFailure() {
        return "InApp_8.0.0_ViewEngine styleContainer() : ";
    }

    /**
     * Executes any click operations
     *
     * @param view  the clicked view
     * @param actions the Action
     */
    private void addClickActions(@NonNull View view, @Nullable final List<Action> actions) {
        // A null list leaves the view clickable but with no listener, so a tap does nothing.
        if (actions == null) {
            sdkInstance.logger.log(InAppViewEngine::logNoActionType);
            return;
        }
        sdkInstance.logger.log(() -> logActionExecution(actions));
        // The listener captures this list and runs it on every click.
        view.setOnClickListener(v -> executeActions(actions, v));
    }

    private static String logNoActionType() {
        return "InApp_8.0.0_ViewEngine addAction() : View does not have any actionType.";
    }

    private static String logActionExecution(List<Action> actions) {
        return "InApp_8.0.0_ViewEngine addAction() : Will try to execute actionType: " + actions;
    }

    private void executeActions(List<Action> actions, View view) {
        // A new executor is created per click. Actions run in list order against inAppView.
        final ActionExecutor actionExecutor = new ActionExecutor(SdkState.instance.getContext(), sdkInstance);
        for (Action action : actions) {
            sdkInstance.logger.log(() -> logClickAction(action));
            actionExecutor.execute(inAppView, action, campaign);
        }
    }

    private static String logClickAction(Action action) {
        return "InApp_8.0.0_ViewEngine onClick() : Will execute actionType: " + action;
    }

    /**
     * Finds the {@link ComponentEntry}
     *
     * @param entries the list of containers
     * @param type  the entry type to look for
     * @return The component object {@link ComponentEntry}
     */
    @Nullable
    private ComponentEntry findWidgetOfType(@NonNull List<ComponentEntry> entries,
                                            @NonNull final ComponentType type) {
        // Returns the first entry of the requested type, or null when there is none.
        for (ComponentEntry item : entries) {
            if (item.type == type) {
                return item;
            }
        }
        return null;
    }

    private void applyViewLayout(@NonNull final View linearLayout, @NonNull final BaseStyle style) {
        MediaDimension dimensions = ViewUtils.calculateDimensions(deviceDimensions, style);
        sdkInstance.logger.log(() -> logPopUpDimension(dimensions));
        MediaDimension calculatedDimensions = measureView(linearLayout);
        sdkInstance.logger.log(() -> logPopUpComputedDimension(calculatedDimensions));
        // Height takes the larger of the declared and measured values, and width stays as
        // declared.
        dimensions.height = Math.max(dimensions.height, calculatedDimensions.height);
        //Changes for fullscreen
        int height = dimensions.height;
        // In fullscreen the container fills its parent's height, whatever the measurement said.
        if (getPrimaryContainer().displayType == DisplayType.FULLSCREEN) {
            height = RelativeLayout.LayoutParams.MATCH_PARENT;
        }
        linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(dimensions.width, height));
    }

    private static String logPopUpDimension(MediaDimension containerDimension) {
        return "InApp_8.0.0_ViewEngine setViewDimensionsPopUp() : Campaign Dimension " + containerDimension;
    }

    private static String logPopUpComputedDimension(MediaDimension viewDimension) {
        return "InApp_8.0.0_ViewEngine setViewDimensionsPopUp() : Computed dimension: " + viewDimension;
    }

    private void applyContainerMargins(final RelativeLayout.LayoutParams layoutParams, final BaseStyle style) {
        MarginValues margin = style.margin;
        // Each side is written directly, so values left by earlier calls are overwritten. A zero
        // margin stays 0 without scaling.
        layoutParams.leftMargin = margin.left == 0 ? 0 :
                ViewUtils.scaleValue(margin.left, deviceDimensions.width);
        layoutParams.rightMargin = margin.right == 0 ? 0 :
                ViewUtils.scaleValue(margin.right, deviceDimensions.width);
        layoutParams.topMargin = margin.top == 0 ? 0 :
                ViewUtils.scaleValue(margin.top, deviceDimensions.height);
        layoutParams.bottomMargin = margin.bottom == 0 ? 0 :
                ViewUtils.scaleValue(margin.bottom, deviceDimensions.height);
    }

    private void applyContainerBackground(@NonNull final LinearLayout layout,
                                          @NonNull final ContainerStyle style) {
        //apply background
        if (style.background != null && style.background.color != null) {
            // Sets only a plain colour. If a border exists, the drawable below replaces this
            // background.
            layout.setBackgroundColor(ViewUtils.parseColor(style.background.color));
        }
        //apply border
        if (style.border != null) {
            // The border drawable also takes the background colour, so with a border both are
            // rendered by one drawable.
            GradientDrawable borderDrawable = ViewUtils.createBorderDrawable(style.border, density);
            if (style.background != null && style.background.color != null) {
                borderDrawable.setColor(ViewUtils.parseColor(style.background.color));
            }
            ViewUtils.applyBackground(layout, borderDrawable, campaign.getType());
        }
    }

    private static String logImageCreationComplete(WidgetComponent widget) {
        return "InApp_8.0.0_ViewEngine createImageView() : widget: " + widget + " creation completed";
    }

    private static String logImageCreationDone(WidgetComponent widget) {
        return "InApp_8.0.0_ViewEngine createImageView() : widget: " + widget + " creation completed.";
    }

}
