/*
 * Wraps an on-demand browse reply: a message, an int response code that reads 0 when unset, and a
 * list of BrowseV2.Data entries whose reference is stored and returned without copying.
 */
package com.calmelin.fitness.provider.models.ondemand;

import com.calmelin.fitness.models.BrowseV2;

import java.util.ArrayList;

public class OnDemand {
    private String message;

    private int responseCode;
    private ArrayList<BrowseV2.Data> result;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(ArrayList<BrowseV2.Data> result) {
        this.result = result;
    }

    public ArrayList<BrowseV2.Data> getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
