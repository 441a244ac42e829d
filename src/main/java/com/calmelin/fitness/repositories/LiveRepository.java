/*
 * Sits between a LiveDataSource and one LiveListener as a single shared instance.
 * getLiveScheduleLists only delegates the fetch, and the data source's callback is split into a
 * success path and an error path for the listener.
 */
package com.calmelin.fitness.repositories;

import com.calmelin.fitness.datasource.LiveDataSource;
import com.calmelin.fitness.datasource.Result;
import com.calmelin.fitness.provider.models.LiveSchedule;

public class LiveRepository implements LiveDataSource.LiveResponseListener {

    private static LiveRepository instance;
    private LiveListener liveListener;
    private LiveDataSource.LiveResponseListener liveResponseListener;
    private LiveDataSource liveDataSource;

    /**
     * Only the first call's data source is kept and registered as the callback target; later
     * arguments are ignored.
     */
    public static LiveRepository getInstance(LiveDataSource dataSource) {
        if (instance == null) {
            instance = new LiveRepository(dataSource);
            dataSource.addListener(instance);
        }

        return instance;
    }

    private LiveRepository(LiveDataSource liveDataSource) {
        this.liveDataSource = liveDataSource;
    }

    public interface LiveListener {
        void changedLiveResponseOnRepository(Result<LiveSchedule.Response> result);

        void errorThrown(Exception error);
    }

    public void getLiveScheduleLists() {
        liveDataSource.getLiveScheduleLists();
    }

    public void addListener(LiveListener liveListener) {
        this.liveListener = liveListener;
    }

    /**
     * A null result, or one arriving before addListener, is dropped silently. Success is passed on
     * whole, Error is unwrapped to its exception, and any other Result subtype is ignored.
     */
    @Override
    public void changedLiveResponseOnDataSource(Result<LiveSchedule.Response> result) {
        if (result == null) {
            return;
        }

        if (liveListener == null) {
            return;
        }

        if (result instanceof Result.Success) {
            liveListener.changedLiveResponseOnRepository(result);
        } else if (result instanceof Result.Error) {
            liveListener.errorThrown(((Result.Error) result).getError());
        }
    }
}
