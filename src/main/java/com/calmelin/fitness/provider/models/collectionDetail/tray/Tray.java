/*
 * Wraps a list of TrayResult entries with a message and a response code, stored and returned as
 * given.
 */
package com.calmelin.fitness.provider.models.collectionDetail.tray;

import java.util.ArrayList;

public class Tray {
    private String message;
    private ArrayList<TrayResult> result;
    /**
     * Integer, not int as in the sibling reply wrappers, so it can be null; unboxing an unset
     * value into an int throws NullPointerException.
     */
    private Integer responseCode;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(ArrayList<TrayResult> result) {
        this.result = result;
    }

    public ArrayList<TrayResult> getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public Integer getResponseCode() {
        return responseCode;
    }
}
