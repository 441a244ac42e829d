/*
 * Holds one listener for Concept responses, set by addListener. Nothing here fetches data or calls
 * the listener.
 */
package com.calmelin.fitness.datasource;

import com.calmelin.fitness.provider.models.Concept;

public class InterestDataSource {
    private InterestResponseListener interestResponseListener;

    public interface InterestResponseListener {
        void responseListener(Concept.Response resp);
    }

    public void addListener(InterestResponseListener listener) {
        this.interestResponseListener = listener;
    }
}
