/*
 * Backs the invite screen: the constructor starts loadDocuments and writes each successful
 * UserOauth into the state's oauthData, which recomputes the invite title. Clicks push navigation
 * or invite events, and the invite click also sends analytics carrying the asOwner flag.
 */
package app.rating.invite;

import app.account.ProfileUpdateApi;
import app.analytics.events.EventSink;
import app.analytics.events.RatingEvent;
import app.api.result.ResultCallbacks;
import app.base4.BaseViewModel;
import app.util.LiveDataCombiner;

import cz.telsatia.smilecarweb.data.model.UserOauth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RatingInviteViewModel extends BaseViewModel {
  private final InviteUiState state;
  private final ProfileUpdateApi repository;
  private final EventSink events;

  public RatingInviteViewModel(InviteUiState state, ProfileUpdateApi repository, EventSink events) {
    this.state = state;
    this.repository = repository;
    this.events = events;
    // Only success is handled; a failed load leaves oauthData unset, so inviteTitle gets no value.
    this.collectFlow(repository.loadDocuments(), (Function1<ResultCallbacks.Builder, Unit>) callbacks -> {
      callbacks.setOnSuccess((Function1<UserOauth, Unit>) oauth -> {
        LiveDataCombiner.setMutableValue(this.getViewState().getOauthData(), oauth);
        return Unit.INSTANCE;
      });
      return Unit.INSTANCE;
    });
  }

  @Override
  public InviteUiState getViewState() {
    return this.state;
  }

  public final void navigateBack() {
    this.pushState(NavigateBackEvent.INSTANCE);
  }

  public final void onInviteClick() {
    this.pushState(InviteClickEvent.INSTANCE);
    this.events.trackEvent(new RatingEvent.InviteFriendButton(this.getViewState().getAsOwner()));
  }

}
