/*
 * Supplies home-screen data along two paths. getStartedProgramV2 returns an RxJava Observable
 * built straight from the REST service. fetchHomeDetails goes through the HomeDataSource, and its
 * result comes back via gotHomeDetailsInDataSource to one registered HomeRepoListener. The
 * terms-and-conditions update is also delegated to that data source.
 */
package com.calmelin.fitness.repositories;

import android.content.Context;

import com.calmelin.fitness.datasource.HomeDataSource;
import com.calmelin.fitness.models.Home;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.home.StartedProgram;

import io.reactivex.rxjava3.core.Observable;

public class HomeRepository implements HomeDataSource.HomeDataSourceListener {
    private static HomeRepository instance= null;
    private HomeDataSource homeDataSource;
    private HomeRepoListener listener;


    private HomeRepository(HomeDataSource homeDataSource)
    {
        this.homeDataSource= homeDataSource;
    }

    /**
     * Only the first call creates the instance and subscribes it to its data source; later
     * arguments are ignored.
     */
    public static HomeRepository getInstance(HomeDataSource homeDataSource){
        if(instance==null)
        {
            instance= new HomeRepository(homeDataSource);
            homeDataSource.addListener(instance);
        }
        return instance;
    }

    public Observable<StartedProgram> getStartedProgramV2() {
        RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // An empty token is sent when nobody is logged in.
        String token = "";
        if ((LoginRepository.getInstance() != null) && (LoginRepository.getInstance().isLoggedIn())) {
            token = LoginRepository.getInstance().getUser().getToken();
        }
        return service.getStartedProgramV2(token);
    }

    public void fetchHomeDetails()
    {
        this.homeDataSource.getHomeDetails();
    }

    public void updateTermsAndCondition(Context context) { homeDataSource.updateTermsAndCondition(context); }

    @Override
    public void gotHomeDetailsInDataSource(Home response) {
        // The listener is dereferenced without a null check, so addListener must run before the
        // data source reports home details.
        this.listener.gotHomeResponseInRepo(response);
    }

    public void addListener(HomeRepoListener listener) {
        // There is a single slot, so a new listener replaces the old one.
        this.listener = listener;
    }

    public interface  HomeRepoListener {
        void gotHomeResponseInRepo(Home response);
    }
}
