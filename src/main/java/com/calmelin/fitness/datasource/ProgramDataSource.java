/*
 * Starts and stops a program by sending its ID to the server with the stored login token, and
 * reports each outcome as a boolean to one registered listener. Each public method enqueues its
 * call and returns; the result arrives later through programStarted or programStopped.
 */
package com.calmelin.fitness.datasource;

import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.Account;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.utils.UiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgramDataSource {

    /**
     * Set by addListener and called with no null check in both callbacks, so it must be set before
     * a reply arrives.
     */
    private ProgramResponseListener programResponseListener;

    /**
     * Sends the request only when a login token is stored, and uses that token as the call's
     * credential. With no token nothing is sent and no callback follows.
     */
    public void startProgram(String authorization, String programId) {
        RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        if(UiUtils.getLoginToken() != null) {
            String token = UiUtils.getLoginToken();

            GenericModels.StartProgram startProgram = new GenericModels().new StartProgram();

            startProgram.setProgramId(programId);

            executeStartProgramCall(retrofitServices.startProgram(token, startProgram));
        }
    }

    /**
     * Only status 200 counts as started, and the body is never read. Any other status or a
     * transport failure reports false.
     */
    private void executeStartProgramCall(Call<GenericModels.AddToListResponse> retrofitCall) {
        retrofitCall.enqueue(new Callback<GenericModels.AddToListResponse>() {
            @Override
            public void onResponse(Call<GenericModels.AddToListResponse> call, Response<GenericModels.AddToListResponse> response) {
                if(response.code() == 200) {
                    programResponseListener.programStarted(true);
                } else {
                    programResponseListener.programStarted(false);
                }
            }

            @Override
            public void onFailure(Call<GenericModels.AddToListResponse> call, Throwable t) {
                programResponseListener.programStarted(false);
            }
        });
    }

    public void stopProgram(String authorization, String programId) {
        RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        if(UiUtils.getLoginToken() != null) {
            String token = UiUtils.getLoginToken();

            // Stopping reuses the StartProgram body type, carrying just the program ID.
            GenericModels.StartProgram stopProgram = new GenericModels().new StartProgram();

            stopProgram.setProgramId(programId);

            executeStopProgramCall(retrofitServices.stopProgram(token, stopProgram));
        }
    }

    private void executeStopProgramCall(Call<GenericModels.AddToListResponse> retrofitCall) {
        retrofitCall.enqueue(new Callback<GenericModels.AddToListResponse>() {
            @Override
            public void onResponse(Call<GenericModels.AddToListResponse> call, Response<GenericModels.AddToListResponse> response) {
                if(response.code() == 200) {
                    programResponseListener.programStopped(true);
                } else {
                    programResponseListener.programStopped(false);
                }
            }

            @Override
            public void onFailure(Call<GenericModels.AddToListResponse> call, Throwable t) {
                programResponseListener.programStopped(false);
            }
        });
    }

    /**
     * Replaces any previous listener; one is held at a time.
     */
    public void addListener(ProgramResponseListener programResponseListener) {
        this.programResponseListener = programResponseListener;
    }

    public interface ProfileListenerExtn {
        void displayNameUpdated(Account.Response myNewDisplayName);
    }

    /**
     * Each method gets true only for an HTTP 200 reply.
     */
    public interface ProgramResponseListener {
        void programStarted(boolean status);
        void programStopped(boolean status);
    }
}
