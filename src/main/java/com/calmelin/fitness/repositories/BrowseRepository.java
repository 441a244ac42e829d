/*
 * Relays browse results from a BrowseDataSource to one registered listener. The constructor
 * subscribes the repository to the data source, and each callback from it is passed on unchanged.
 * Results that arrive before addListener is called, or while the listener is null, are dropped.
 */
package com.calmelin.fitness.repositories;

import com.calmelin.fitness.datasource.BrowseDataSource;
import com.calmelin.fitness.models.BrowseV2;

public class BrowseRepository implements BrowseDataSource.BrowseResponseListener {


    private BrowseDataSource browseDataSource;
    private BrowseListenerInRepository mListener;



    public BrowseRepository(BrowseDataSource browseDataSource){
        this.browseDataSource = browseDataSource;
        this.browseDataSource.addListener(this);

    }

    @Override
    public void responseListener(BrowseV2 browseV2) {
        // Without a listener there is nowhere to deliver the result, so it is discarded, not
        // queued.
        if(mListener==null){
            return;
        }
        mListener.listenerInRepository(browseV2);
    }

    @Override
    public void addData(BrowseV2.Component component, BrowseV2.Component component1) {
        if(mListener==null){
            return;
        }
        mListener.addData(component, component1);
    }

    public void addListener(BrowseListenerInRepository browseListenerInRepository){
        this.mListener= browseListenerInRepository;
    }

    public interface BrowseListenerInRepository{
        public void listenerInRepository(BrowseV2 component);
        public void addData(BrowseV2.Component component, BrowseV2.Component component1);
    }

}
