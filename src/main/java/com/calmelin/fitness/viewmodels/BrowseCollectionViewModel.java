/*
 * Holds a Browse.BrowseTab that the caller supplies and derives the carousel's image entries and
 * titles from it. Both methods walk the tab's carousel content in the same order, so the image at
 * index i and the title at index i belong to the same item. Until setBrowseTab is called, both
 * methods return empty lists.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.models.Browse;
import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.repositories.CollectionRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

public class BrowseCollectionViewModel extends ViewModel {
    /**
     * Source for both carousel methods; it stays null until setBrowseTab.
     */
    private Browse.BrowseTab browseTab;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private CollectionRepository collectionRepository;
    private MutableLiveData<ArrayList<BrowseV2.Data>> collectionsList;

    public MutableLiveData<ArrayList<BrowseV2.Data>> getCollectionsList() {
        return collectionsList;
    }

    public Browse.BrowseTab getBrowseTab() {
        return browseTab;
    }

    public void setBrowseTab(Browse.BrowseTab browseTab) {
        this.browseTab = browseTab;
    }

    public BrowseCollectionViewModel() {
        collectionRepository = new CollectionRepository();
        collectionsList = new MutableLiveData<>();
    }

    /**
     * Returns a raw list of GenericModels.Gallery, one per carousel item in content order. The
     * flag chooses the 16:9 image URL when true and the 32:9 URL when false; three items with true
     * yield three galleries holding 16:9 URLs. A missing tab, carousel or content gives an empty
     * list, never null.
     */
    public ArrayList getCarouselImages(boolean is_16_9_dimensions) {
        ArrayList images = new ArrayList<>();

        if (browseTab == null) return images;

        if (browseTab.getCarousel() != null && browseTab.getCarousel().getContent() != null) {
            for (Browse.CarouselContent item : browseTab.getCarousel().getContent()) {
                if (is_16_9_dimensions) {
                    GenericModels.Gallery gallery = new GenericModels.Gallery();
                    gallery.setUrl(item.getImage().getDimen16_9());
                    images.add(gallery);
                } else {
                    GenericModels.Gallery gallery = new GenericModels.Gallery();
                    gallery.setUrl(item.getImage().getDimen32_9());
                    images.add(gallery);
                }
            }
        }
        return images;
    }

    /**
     * Returns titles in the same order as getCarouselImages, so the two lists can be indexed
     * together; an empty list stands for no carousel data.
     */
    public ArrayList getCarouselTitles() {
        ArrayList titles = new ArrayList<>();

        if (browseTab == null) return titles;

        if (browseTab.getCarousel() != null && browseTab.getCarousel().getContent() != null) {
            for (Browse.CarouselContent item : browseTab.getCarousel().getContent()) {
                titles.add(item.getTitle());
            }
        }
        return titles;
    }

}
