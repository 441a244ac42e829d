/*
 * Fetches account menu rows of a given type through its own MoreMenuDataSource and passes them to
 * the listener given at construction. The request sends the user's token, or null when logged out.
 */
package com.calmelin.fitness.repositories;

import com.calmelin.fitness.datasource.MoreMenuDataSource;
import com.calmelin.fitness.models.AccountRow;

import java.util.List;

public class MoreMenuRepository implements MoreMenuDataSource.MoreMenuResponseListener{
    private MoreMenuDataSource dataSource;
    private MoreMenuRepoListener listener;

    public MoreMenuRepository(MoreMenuRepoListener listener){
        this.listener=listener;
        // The method reference sends the data source's results back through setMoreMenuList to the
        // listener.
        dataSource = new MoreMenuDataSource(this::setMoreMenuList);
    }

    public void getMoreMenuList(String type) {
        String token = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken():null;
        dataSource.getMoreMenuList(token,type);
    }

    @Override
    public void setMoreMenuList(List<AccountRow> accountRowList) {
       listener.setMoreMenuList(accountRowList);
    }

    public interface MoreMenuRepoListener{
        void setMoreMenuList(List<AccountRow> accountRowList);
    }
}
