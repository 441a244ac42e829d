/*
 * Wraps one collection's details under a result key.
 */
package com.calmelin.fitness.provider.models.collectionDetail;

/**
 * Response wrapper holding one CollectionDetailResult.
 */
public class CollectionDetail {
    private CollectionDetailResult result;

    public CollectionDetailResult getResult() {
        return result;
    }
}
