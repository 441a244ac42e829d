/*
 * Wraps a progress reply: a message, an int response code, a ProgressResult with the counts and
 * badge, and a Program.NextClassToWatch held beside that result rather than inside it; all are set
 * and read independently.
 */
package com.calmelin.fitness.provider.models.collectionDetail.progressDetail;

import com.calmelin.fitness.provider.models.Program;

public class ProgressDetails {
    private String message;
    private ProgressResult result;
    private Program.NextClassToWatch nextClassToWatch;
    /**
     * Primitive int, so an unset code reads as 0 rather than null.
     */
    private int responseCode;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNextClassToWatch(Program.NextClassToWatch nextClassToWatch) {
        this.nextClassToWatch = nextClassToWatch;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(ProgressResult result) {
        this.result = result;
    }

    public ProgressResult getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public Program.NextClassToWatch getNextClassToWatch() {
        return nextClassToWatch;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
