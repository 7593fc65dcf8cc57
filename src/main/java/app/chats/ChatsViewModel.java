/*
 * Loads the chat list page by page into a ChatsState and reports failures as ReviewsEffect states.
 * Construction starts the first page at once; its success replaces the list and stores the
 * next-page link. loadNextPage later follows that link and appends each page to the list it finds.
 * Both paths run a flow through collectFlow with success and error callbacks, and nextPageJob
 * keeps next-page loads to one at a time.
 */
package app.chats;

import app.account.ChatApi;

import app.base4.BaseViewModel;

import app.util.ResultFlowKt;

import app.util.ThrowableUtils;

import app.api.result.ResultCallbacks;

import cz.telsatia.smilecarweb.data.remote.Result;
import cz.telsatia.smilecarweb.data.ui.ChatsUI;

import kotlinx.coroutines.Job;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChatsViewModel extends BaseViewModel {

    private final ChatsState chatsState;

    private final ChatApi chatsApi;

    /**
     * Job from the latest loadNextPage call, or null when that call found no next link.
     */
    private Job nextPageJob;

    public ChatsViewModel(ChatsState state, ChatApi api) {
        super();
        this.chatsState = state;
        this.chatsApi = api;
        // Must come after the field assignments, because loadFirstPage reads chatsApi and reaches
        // the state through getViewState.
        this.loadFirstPage();
    }

    public final Job loadFirstPage() {
        // Captured for the callbacks, which are anonymous classes with their own this.
        ChatsViewModel viewModel = this;
        // Only the first page is wrapped in showLoadingWhile with queryLiveData, and fetchAllChats
        // is reached through its defaults helper with mask 1 instead of a URL.
        return this.collectFlow(ResultFlowKt.showLoadingWhile(
                ChatApi.DefaultImpls.fetchAllChats$default(this.chatsApi, null, 1, null),
                this.getViewState().getQueryLiveData()
        ), new Function1() {
            @Override
            public Object invoke(Object builder) {
                ResultCallbacks.Builder callbacks = (ResultCallbacks.Builder) builder;

                callbacks.setOnSuccess((Function1<Result, Unit>) new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        Result result = (Result) value;

                        ChatsUI successData = (ChatsUI) result.getSuccessData();
                        // A success without data changes nothing: the link and the list stay as
                        // they were.
                        if (successData != null) {
                            // The link is set before the list is posted, and postValue delivers
                            // the list later on the main thread, so observers of the new list
                            // already see the new link; a null link here makes later loadNextPage
                            // calls return null.
                            viewModel.getViewState().setNextLink(successData.getLinks().getNext());
                            // Replaces the whole list, so any pages loaded earlier are dropped.
                            viewModel.getViewState().getItemsLiveData().postValue(successData.getItems());
                        }
                        return Unit.INSTANCE;
                    }
                });
                callbacks.setOnError((Function1<Throwable, Unit>) new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        Throwable throwable = (Throwable) value;
                        // The throwable's message, or whatever messageOrEmpty gives when there is
                        // none, is pushed as a ReviewsEffect; the list and link are left
                        // untouched.
                        viewModel.pushState(new ReviewsEffect(ThrowableUtils.messageOrEmpty(throwable)));
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    public final Job loadNextPage() {
        if (this.nextPageJob != null && this.nextPageJob.isActive()) {
            return this.nextPageJob;
        }
        String url = this.getViewState().getNextLink();
        Job job;
        // The link is read once per call; a call made while a next-page request is still active
        // returns that request instead of starting another.
        if (url != null) {
            ChatsViewModel viewModel = this;
            job = this.collectFlow(this.chatsApi.fetchAllChats(url), new Function1() {
                @Override
                public Object invoke(Object builder) {
                    ResultCallbacks.Builder callbacks = (ResultCallbacks.Builder) builder;

                    callbacks.setOnSuccess((Function1<Result, Unit>) new Function1() {
                        @Override
                        public Object invoke(Object value) {
                            Result result = (Result) value;
                            ChatsUI successData = (ChatsUI) result.getSuccessData();
                            if (successData != null) {
                                viewModel.getViewState().setNextLink(successData.getLinks().getNext());
                                // Appends rather than replaces: with 20 chats shown and 10
                                // returned, the posted list holds all 30 in order.
                                viewModel.getViewState().getItemsLiveData().postValue(CollectionsKt.plus((Collection) viewModel.getViewState().getItems(), (Iterable) successData.getItems()));
                            }
                            return Unit.INSTANCE;
                        }
                    });

                    callbacks.setOnError((Function1<Throwable, Unit>) new Function1() {
                        @Override
                        public Object invoke(Object value) {
                            Throwable throwable = (Throwable) value;
                            viewModel.pushState(new ReviewsEffect(ThrowableUtils.messageOrEmpty(throwable)));
                            return Unit.INSTANCE;
                        }
                    });
                    return Unit.INSTANCE;
                }
            });
        } else {
            // Without a link nothing is fetched, and callers receive a null Job.
            job = null;
        }
        // Stored so a later call can detect this request while it is still active.
        this.nextPageJob = job;
        return job;
    }

    @Override
    public ChatsState getViewState() {
        return this.chatsState;
    }
}
