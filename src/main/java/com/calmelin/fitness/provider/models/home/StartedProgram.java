/*
 * Wraps a reply listing started programs as Account.StartedProgram entries, with a response code
 * and message.
 */
package com.calmelin.fitness.provider.models.home;

import com.calmelin.fitness.provider.models.Account;

import java.util.ArrayList;

public class StartedProgram {
    /**
     * These fields have package access, so other classes in this package can read or assign them
     * directly without the setters.
     */
    int responseCode;
    String message;
    ArrayList<Account.StartedProgram> result;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(ArrayList<Account.StartedProgram> result) {
        this.result = result;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Account.StartedProgram> getResult() {
        return result;
    }
}
