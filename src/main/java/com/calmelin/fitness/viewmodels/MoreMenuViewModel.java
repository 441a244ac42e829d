package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.models.AccountRow;
import com.calmelin.fitness.repositories.MoreMenuRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Exposes the more-menu rows from MoreMenuRepository as LiveData.
 */
public class MoreMenuViewModel extends ViewModel implements MoreMenuRepository.MoreMenuRepoListener{

    private MoreMenuRepository repository;
    private MutableLiveData<List<AccountRow>> listMoreMenu;

    public MutableLiveData<List<AccountRow>> getListMoreMenu() {
        return listMoreMenu;
    }

    public MoreMenuViewModel(){
        this.listMoreMenu = new MutableLiveData<>();
        repository = new MoreMenuRepository(this::setMoreMenuList);
    }

    /**
     * The result arrives through setMoreMenuList; nothing is returned here.
     */
    public void getMoreMenuList(String accountRowEnum){
        repository.getMoreMenuList(accountRowEnum);
    }

    @Override
    public void setMoreMenuList(List<AccountRow> menuList) {
        // setValue must run on the main thread, so the repository must call back on it. A failed
        // fetch (null) shows as an empty menu.
        listMoreMenu.setValue(menuList == null ? new ArrayList<>() : menuList);
    }
}
