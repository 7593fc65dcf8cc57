/*
 * Holds the reactive state of a notification settings screen, built from androidx LiveData. Three
 * inputs drive it: settingsSource with the loaded UserNotificationSettings, busyInput and
 * awaitSettingsInput. Each chat, booking and marketing channel gets a state read from the
 * settings, an enabled state that is the negation of busy, and a separate input that starts true.
 * All derivations are wired once in the constructor, so callers only post to the inputs and
 * observe the outputs. Per-category combiners report whether chat or booking has at least one
 * channel off.
 */
package app.notify;

import app.util.BooleanUtilsKt;
import app.util.LiveDataCombiner;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.model.NotificationObject;
import cz.telsatia.smilecarweb.data.model.UserNotificationSettings;
import cz.telsatia.smilecarweb.data.model.UserNotificationSettingsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationSettingsViewModel2 implements ViewModelState {
    private final MutableLiveData settingsTrigger = new MutableLiveData();
    /**
     * Whether an operation is in progress; it starts false and feeds every enabled state, so while
     * it is true each toggle reports not editable.
     */
    private final NonNullLiveData busyInput;
    /**
     * The loaded settings. It starts with no value, so every state mapped from it stays unset
     * until a value is posted.
     */
    private final MutableLiveData settingsSource;
    /**
     * Whether the screen is waiting for settings; it starts false, so settingsReadyState first
     * yields true.
     */
    private final NonNullLiveData awaitSettingsInput;
    private final LiveData settingsReadyState;
    private final LiveData chatPushEnabledState;
    /**
     * The toggle inputs start true and are not derived from the settings; this class never reads
     * them itself, it only hands them out through getters.
     */
    private final NonNullLiveData chatPushInput;
    private final LiveData chatPushState;
    private final NonNullLiveData chatSmsInput;
    private final LiveData chatSmsEnabledState;
    private final LiveData chatSmsState;
    private final LiveData anyChannelState;
    private final LiveData bookingPushEnabledState;
    private final NonNullLiveData bookingPushInput;
    private final LiveData bookingPushState;
    private final NonNullLiveData bookingSmsInput;
    private final LiveData bookingSmsEnabledState;
    private final LiveData bookingSmsState;
    private final LiveData bookingAnyState;
    private final LiveData marketingEnabledState;
    private final NonNullLiveData marketingPushInput;
    private final LiveData marketingPushState;
    private final NonNullLiveData marketingEmailInput;
    private final NonNullLiveData marketingInput;
    private final LiveData marketingEmailFlow;

    public NotificationSettingsViewModel2(Resources resources) {
        Boolean off = Boolean.FALSE;
        this.busyInput = new NonNullLiveData(off);
        this.settingsSource = new MutableLiveData();
        this.awaitSettingsInput = new NonNullLiveData(off);
        NotificationSettingsViewModel2 viewModel = this;
        // Transformations.map recomputes only when awaitSettingsInput changes, so a later settings
        // load does not by itself turn this state true; awaitSettingsInput must emit again for the
        // check to rerun.
        this.settingsReadyState = Transformations.map(this.awaitSettingsInput,
                (Function1<Boolean, Boolean>) awaiting -> isSettingsReady(viewModel, awaiting));
        // Every enabled state is just the inverse of busy: busy true gives false, busy false gives
        // true.
        this.chatPushEnabledState = Transformations.map(this.busyInput,
                (Function1<Boolean, Boolean>) busy -> chatPushEditable(busy));
        Boolean on = Boolean.TRUE;
        this.chatPushInput = new NonNullLiveData(on);
        // Mapped values are computed only while the result has active observers, and are then
        // recomputed each time settingsSource emits.
        this.chatPushState = Transformations.map(this.settingsSource,
                (Function1<UserNotificationSettings, Boolean>) settings -> isChatPushOn(settings));
        this.chatSmsInput = new NonNullLiveData(on);
        this.chatSmsEnabledState = Transformations.map(this.busyInput,
                (Function1<Boolean, Boolean>) busy -> chatSmsEditable(busy));
        this.chatSmsState = Transformations.map(this.settingsSource,
                (Function1<UserNotificationSettings, Boolean>) settings -> isChatSmsOn(settings));
        // True when chat push or chat SMS is off. For example, push true with SMS false gives
        // true, and only both true gives false. The two states are combined by
        // LiveDataCombiner.combinePairsLazy.
        this.anyChannelState = LiveDataCombiner.combinePairsLazy(this.chatPushState, this.chatSmsState,
                (Function2<Boolean, Boolean, Boolean>) (pushOn, smsOn) -> chatAnyOff(pushOn, smsOn));
        this.bookingPushEnabledState = Transformations.map(this.busyInput,
                (Function1<Boolean, Boolean>) busy -> bookingPushEditable(busy));
        this.bookingPushInput = new NonNullLiveData(on);
        this.bookingPushState = Transformations.map(this.settingsSource,
                (Function1<UserNotificationSettings, Boolean>) settings -> isBookingPushOn(settings));
        this.bookingSmsInput = new NonNullLiveData(on);
        this.bookingSmsEnabledState = Transformations.map(this.busyInput,
                (Function1<Boolean, Boolean>) busy -> bookingSmsEditable(busy));
        this.bookingSmsState = Transformations.map(this.settingsSource,
                (Function1<UserNotificationSettings, Boolean>) settings -> isBookingSmsOn(settings));
        // Same rule as the chat combiner, applied to the booking push and SMS states.
        this.bookingAnyState = LiveDataCombiner.combinePairsLazy(this.bookingPushState, this.bookingSmsState,
                (Function2<Boolean, Boolean, Boolean>) (pushOn, smsOn) -> bookingAnyOff(pushOn, smsOn));
        this.marketingEnabledState = Transformations.map(this.busyInput,
                (Function1<Boolean, Boolean>) busy -> marketingEditable(busy));
        this.marketingPushInput = new NonNullLiveData(on);
        this.marketingPushState = Transformations.map(this.settingsSource,
                (Function1<UserNotificationSettings, Boolean>) settings -> isMarketingPushOn(settings));
        // Marketing has two inputs, marketingEmailInput and marketingInput, both starting true,
        // alongside the settings-derived push and email states.
        this.marketingEmailInput = new NonNullLiveData(on);
        this.marketingInput = new NonNullLiveData(on);
        this.marketingEmailFlow = Transformations.map(this.settingsSource,
                (Function1<UserNotificationSettings, Boolean>) settings -> isMarketingEmailOn(settings));
    }

    /**
     * Reads the email flag of the marketing category; when the category is missing, null is passed
     * to booleanOrFalse instead of dereferencing it.
     */
    private static final boolean isMarketingEmailOn(UserNotificationSettings settings) {
        NotificationObject marketing = settings.getMarketing();
        return BooleanUtilsKt.booleanOrFalse(marketing != null ? marketing.getEmail() : null);
    }

    private static final boolean isMarketingPushOn(UserNotificationSettings settings) {
        NotificationObject marketing = settings.getMarketing();
        return BooleanUtilsKt.booleanOrFalse(marketing != null ? marketing.getPush() : null);
    }

    private static final boolean marketingEditable(Boolean busy) {
        return !busy;
    }

    /**
     * Example: push false with SMS true gives true; push true with SMS true gives false.
     */
    private static final boolean bookingAnyOff(boolean pushOn, boolean smsOn) {
        return !pushOn || !smsOn;
    }

    private static final boolean isBookingPushOn(UserNotificationSettings settings) {
        NotificationObject booking = settings.getBooking();
        return BooleanUtilsKt.booleanOrFalse(booking != null ? booking.getPush() : null);
    }

    private static final boolean bookingPushEditable(Boolean busy) {
        return !busy;
    }

    private static final boolean isBookingSmsOn(UserNotificationSettings settings) {
        NotificationObject booking = settings.getBooking();
        return BooleanUtilsKt.booleanOrFalse(booking != null ? booking.getSms() : null);
    }

    private static final boolean bookingSmsEditable(Boolean busy) {
        return !busy;
    }

    private static final boolean chatAnyOff(boolean pushOn, boolean smsOn) {
        return !pushOn || !smsOn;
    }

    private static final boolean isChatPushOn(UserNotificationSettings settings) {
        NotificationObject chat = settings.getChat();
        return BooleanUtilsKt.booleanOrFalse(chat != null ? chat.getPush() : null);
    }

    private static final boolean chatPushEditable(Boolean busy) {
        return !busy;
    }

    private static final boolean isChatSmsOn(UserNotificationSettings settings) {
        NotificationObject chat = settings.getChat();
        return BooleanUtilsKt.booleanOrFalse(chat != null ? chat.getSms() : null);
    }

    private static final boolean chatSmsEditable(Boolean busy) {
        return !busy;
    }

    // Ready unless settings are awaited and have not been loaded yet
    private static final boolean isSettingsReady(NotificationSettingsViewModel2 viewModel, Boolean awaiting) {
        // Reads settingsSource at the moment awaitSettingsInput emits. With awaiting true and no
        // value posted yet, the result is false; with awaiting false it is true whatever the
        // settings hold.
        return !awaiting || viewModel.settingsSource.getValue() != null;
    }

    public final LiveData<Boolean> getBookingPushState() {
        return this.bookingPushState;
    }

    public final NonNullLiveData<Boolean> getBookingPushInput() {
        return this.bookingPushInput;
    }

    public final LiveData<Boolean> getBookingPushEnabledState() {
        return this.bookingPushEnabledState;
    }

    public final LiveData<Boolean> getBookingSmsState() {
        return this.bookingSmsState;
    }

    public final LiveData<Boolean> getBookingSmsEnabledState() {
        return this.bookingSmsEnabledState;
    }

    public final NonNullLiveData<Boolean> getBookingSmsInput() {
        return this.bookingSmsInput;
    }

    public final LiveData<Boolean> getAnyChannelState() {
        return this.anyChannelState;
    }

    public final LiveData<Boolean> getChatPushState() {
        return this.chatPushState;
    }

    public final NonNullLiveData<Boolean> getChatPushInput() {
        return this.chatPushInput;
    }

    public final LiveData<Boolean> getChatPushEnabledState() {
        return this.chatPushEnabledState;
    }

    public final LiveData<Boolean> getChatSmsState() {
        return this.chatSmsState;
    }

    public final LiveData<Boolean> getChatSmsEnabledState() {
        return this.chatSmsEnabledState;
    }

    public final NonNullLiveData<Boolean> getChatSmsInput() {
        return this.chatSmsInput;
    }

    public final LiveData<Boolean> getSettingsReadyState() {
        return this.settingsReadyState;
    }

    public final NonNullLiveData<Boolean> getAwaitSettingsInput() {
        return this.awaitSettingsInput;
    }

    public final NonNullLiveData<Boolean> getBusyInput() {
        return this.busyInput;
    }

    public final LiveData<Boolean> getMarketingEmailFlow() {
        return this.marketingEmailFlow;
    }

    public final NonNullLiveData<Boolean> getMarketingInput() {
        return this.marketingInput;
    }

    public final NonNullLiveData<Boolean> getMarketingEmailInput() {
        return this.marketingEmailInput;
    }

    public final LiveData<Boolean> getMarketingPushState() {
        return this.marketingPushState;
    }

    public final NonNullLiveData<Boolean> getMarketingPushInput() {
        return this.marketingPushInput;
    }

    public final LiveData<Boolean> getMarketingEnabledState() {
        return this.marketingEnabledState;
    }

    /**
     * Exposes the mutable source so callers can post loaded settings; every settings-derived state
     * follows its updates.
     */
    public final MutableLiveData<UserNotificationSettings> getSettingsSource() {
        return this.settingsSource;
    }

    /**
     * Passes the current value, which is null until something is posted, to
     * UserNotificationSettingsKt.getOrDefault.
     */
    public final UserNotificationSettings getSettings() {
        return UserNotificationSettingsKt.getOrDefault((UserNotificationSettings) this.settingsSource.getValue());
    }

    public final LiveData<Boolean> getBookingAnyState() {
        return this.bookingAnyState;
    }
}
