/*
 * Loads the concept or brand list, its genre filters, a concept carousel and a brands carousel,
 * and publishes each through its own LiveData. Three boolean flags record which initial loads have
 * succeeded. Each success handler calls setAllDatFetched, which posts true to isAllDataFetched
 * once the concept response, which also carries the filters, and the carousel response have both
 * arrived. Brand-carousel and genre-filtered requests never touch the flags. Each stream is
 * subscribed on IO and observed on the main thread, and onCleared cancels them through a
 * CompositeDisposable.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.models.BrandsCarouselResponce;
import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.repositories.BrowseConceptRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class BrowseConceptsViewModel extends ViewModel {

    /**
     * These flags are only ever set to true, never reset, so after every initial load has
     * succeeded, each later success posts true again.
     */
    private boolean isConceptsFetched = false;
    private boolean isCarouselFetched = false;
    private boolean isFilterFetched = false;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private BrowseConceptRepository repository;
    public MutableLiveData<ArrayList<BrowseV2.Data>> conceptList;
    public MutableLiveData<ArrayList<BrowseV2.Data>> carouselList;
    public MutableLiveData<BrandsCarouselResponce> brandsCarousel;
    public MutableLiveData<ArrayList<GenericModels.Genre>> filterList;
    /**
     * Only ever receives true; a failed initial load leaves it without a value rather than posting
     * false.
     */
    public MutableLiveData<Boolean> isAllDataFetched;

    public MutableLiveData<ArrayList<BrowseV2.Data>> getConceptList() {
        return conceptList;
    }

    public void setConceptList(MutableLiveData<ArrayList<BrowseV2.Data>> conceptList) {
        this.conceptList = conceptList;
    }

    public MutableLiveData<ArrayList<BrowseV2.Data>> getCarouselList() {
        return carouselList;
    }

    public void setCarouselList(MutableLiveData<ArrayList<BrowseV2.Data>> carouselList) {
        this.carouselList = carouselList;
    }

    public MutableLiveData<ArrayList<GenericModels.Genre>> getFilterList() {
        return filterList;
    }

    public void setFilterList(MutableLiveData<ArrayList<GenericModels.Genre>> filterList) {
        this.filterList = filterList;
    }

    public MutableLiveData<BrandsCarouselResponce> getBrandsCarousel() {
        return brandsCarousel;
    }

    public void setBrandsCarousel(MutableLiveData<BrandsCarouselResponce> brandsCarousel) {
        this.brandsCarousel = brandsCarousel;
    }

    public MutableLiveData<Boolean> getIsAllDataFetched() {
        return isAllDataFetched;
    }

    public void setIsAllDataFetched(MutableLiveData<Boolean> isAllDataFetched) {
        this.isAllDataFetched = isAllDataFetched;
    }

    public BrowseConceptsViewModel() {
        repository = new BrowseConceptRepository();
        conceptList = new MutableLiveData<>();
        carouselList = new MutableLiveData<>();
        brandsCarousel = new MutableLiveData<>();
        filterList = new MutableLiveData<>();
        isAllDataFetched = new MutableLiveData<>();
    }

    /**
     * One response fills both the concept list and the genre filter list, so it sets two flags at
     * once. An error posts null to conceptList and sets no flag, so isAllDataFetched is never
     * posted.
     */
    public void fetchAllConceptsOrBrand() {
        disposable
                .add(repository.getAllConceptsOrBrands()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(concept -> {
                                    isConceptsFetched = true;
                                    conceptList.setValue(concept.getResult());
                                    isFilterFetched = true;
                                    filterList.setValue(concept.getGenres());

                                    // Runs after both lists are posted, so observers of the
                                    // all-fetched signal find the data already there.
                                    setAllDatFetched();
                                },
                                e -> conceptList.setValue(null)));
    }

    /**
     * Supplies the third flag; on error carouselList becomes null and the all-fetched signal is
     * withheld.
     */
    public void fetchCarouselData() {
        disposable.add(repository.getAllConceptCarouselData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(carousel -> {
                            isCarouselFetched = true;
                            carouselList.setValue(carousel);

                            setAllDatFetched();
                        }
                        , e -> carouselList.setValue(null)));
    }

    /**
     * Independent of the all-fetched signal; a failure posts null.
     */
    public void fetchBrandsCarouselData() {
        disposable.add(repository.getBrandsCarouselData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responce -> brandsCarousel.setValue(responce),
                        e -> brandsCarousel.setValue(null)));
    }

    /**
     * Writes filtered results into the same conceptList, replacing the full list. On error it
     * posts an empty list rather than null, which keeps this case apart from a failed initial
     * load. The flags are left unchanged.
     */
    public void fetchConceptsOrBrandsWithGenreId(String genreId) {
        disposable.add(repository.getConceptsOrBrandsWithGenreId(genreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(concept -> conceptList.setValue(concept.getResult()),
                        e -> conceptList.setValue(new ArrayList<>())));
    }

    /**
     * For example, if concepts arrive first, the concept and filter flags are true but the
     * carousel flag is false, so nothing is posted. When the carousel arrives, all three are true
     * and true is posted. Calling this before then has no effect.
     */
    public void setAllDatFetched() {
        if (isFilterFetched && isCarouselFetched && isConceptsFetched) {
            isAllDataFetched.setValue(true);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        conceptList = null;
        carouselList = null;
        if (disposable != null) {
            // Cancels in-flight requests so their callbacks no longer run against the nulled
            // fields.
            disposable.clear();
        }
    }
}
