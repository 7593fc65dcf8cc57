/*
 * Bundles one SDK instance's app and core configuration with its storage, a logger and a task
 * queue. The constructor first builds the logger, tagged with the app id and backed by one
 * SdkLogger made from the core settings. It then hands that logger to the TaskQueue, so the logger
 * must be created first. Storage is the only field that can be replaced later, through setStorage.
 */
package app.moengage2;

import app.async.TaskQueue;

import app.core.init.CoreConfig;

import app.logging.Logger3;

import app.logging.SdkLogger;

import kotlin.collections.SetsKt;

import app.storage.Storage;

public final class MoEngageSdkInstance {

    private Storage storage;

    private final TaskQueue repository;

    private final AppConfig appConfig;

    /**
     * Public and final, so callers read it directly while it can never be swapped.
     */
    public final Logger3 logger;

    private final CoreConfig coreConfig;

    public MoEngageSdkInstance(AppConfig appConfig, CoreConfig coreConfig, Storage storage) {
        this.appConfig = appConfig;
        this.coreConfig = coreConfig;
        this.storage = storage;
        this.logger = Logger3.Companion.create("MoEngage", appConfig.getAppId(), SetsKt.setOf(new SdkLogger(coreConfig.getSettings())));
        this.repository = new TaskQueue(this.logger);
    }

    public final CoreConfig getCoreConfig() {
        return this.coreConfig;
    }

    public final AppConfig getAppConfig() {
        return this.appConfig;
    }

    public final Storage getStorage() {
        return this.storage;
    }

    public final TaskQueue getRepository() {
        return this.repository;
    }

    public final void setStorage(Storage s) {
        this.storage = s;
    }
}
