/*
 * Forwards interactive schedule requests to an InteractiveDataSource and sorts each Result it
 * returns into a success call or an error call on one InteractiveListener. A single instance is
 * created and subscribed to the data source on the first getInstance call.
 */
package com.calmelin.fitness.repositories;

import com.calmelin.fitness.datasource.InteractiveDataSource;
import com.calmelin.fitness.datasource.Result;
import com.calmelin.fitness.provider.models.InteractiveSchedule;

public class InteractiveRepository implements InteractiveDataSource.InteractiveResponseListener {
    private static InteractiveRepository instance= null;
    private InteractiveDataSource interactiveDataSource;
    private InteractiveListener interactiveListener;
    private InteractiveDataSource.InteractiveResponseListener interactiveResponseListener;

    private InteractiveRepository(InteractiveDataSource interactiveDataSource)
    {
        this.interactiveDataSource= interactiveDataSource;
    }

    /**
     * Later calls return the first instance and ignore their argument.
     */
    public static InteractiveRepository getInstance(InteractiveDataSource interactiveDataSource){
        if(instance==null)
        {
            instance= new InteractiveRepository(interactiveDataSource);
            interactiveDataSource.addListener(instance);
        }
        return instance;
    }

    public void getInteractiveScheduleLists(boolean forceRefresh,String description)
    {
        // forceRefresh and description are passed through unchanged, and the reply comes back
        // through changedInteractiveResponseOnDataSource.
        this.interactiveDataSource.getInteractiveScheduleLists(forceRefresh,description);
    }

    @Override
    public void changedInteractiveResponseOnDataSource(Result<InteractiveSchedule.Response> response) {
        // Null results, and results arriving with no listener set, are dropped silently.
        if (response == null)
            return;
        if (interactiveListener == null)
            return;
        // A Success is forwarded still wrapped in its Result, while an Error is unwrapped to its
        // Exception. Any other Result subtype is ignored.
        if (response instanceof Result.Success) {
            interactiveListener.changedInteractiveResponseOnRepository(response);
        }else if (response instanceof Result.Error) {
            Result.Error mRs = (Result.Error) response;
            interactiveListener.errorThrown(mRs.getError());
        }
    }

    public void addListener(InteractiveListener interactiveListener)
    {
        // There is one listener slot, so each call replaces the previous listener.
        this.interactiveListener= interactiveListener;
    }

    public interface InteractiveListener {
        void changedInteractiveResponseOnRepository(Result<InteractiveSchedule.Response> response);
        void errorThrown(Exception error);
    }
}
