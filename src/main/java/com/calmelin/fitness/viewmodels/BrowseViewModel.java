/*
 * Turns a BrowseV2 response from the repository into a three-tab Browse model and publishes it,
 * plus separate concept and instructor lists, through LiveData. The view model registers itself as
 * the repository's listener in its constructor, and the repository's callbacks drive everything:
 * listenerInRepository builds the tabs and addData publishes the two lists. Each component is
 * routed by its section to one tab-configuring method, which fills title, carousel and trays on a
 * Browse object created fresh for each callback.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.datasource.BrowseDataSource;
import com.calmelin.fitness.models.Browse;
import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.repositories.BrowseRepository;

import java.util.ArrayList;

public class BrowseViewModel extends ViewModel implements BrowseRepository.BrowseListenerInRepository{

    public MutableLiveData<Browse> getBrowseMutableLiveData() {
        return browseMutableLiveData;
    }

    private MutableLiveData<Browse> browseMutableLiveData;

    public MutableLiveData<ArrayList<BrowseV2.Data>> getConceptsMutableLiveData() {
        return conceptsMutableLiveData;
    }

    private MutableLiveData<ArrayList<BrowseV2.Data>> conceptsMutableLiveData;
    public MutableLiveData<ArrayList<BrowseV2.Data>> getInstructorsMutableLiveData() {
        return instructorsMutableLiveData;
    }

    private MutableLiveData<ArrayList<BrowseV2.Data>> instructorsMutableLiveData;
    private BrowseRepository browseRepository = new BrowseRepository(new BrowseDataSource());
    private int currentPagerIndex = 0;

    public BrowseViewModel() {
        browseRepository.addListener(this);
        browseMutableLiveData = new MutableLiveData<>();
        conceptsMutableLiveData = new MutableLiveData<>();
        instructorsMutableLiveData = new MutableLiveData<>();
    }

    @Override
    public void listenerInRepository(BrowseV2 body) {
        if (body == null){
            return;
        }
        Browse browse = new Browse();
        ArrayList<Browse.BrowseTab> browseTabs = new ArrayList<>();
        // tabs: 0 = concepts, 1 = collections, 2 = instructors
        for (int i =0; i<3; i++){
            browseTabs.add(browse.new BrowseTab());
        }
        browse.setTabs(browseTabs);

        if (body.getComponents()!=null) {
            for (BrowseV2.Component component : body.getComponents()) {
                if (component.getComponentSection() == null){
                    continue;
                }
                // Sections other than the three matched strings are skipped, and the match is
                // case-sensitive. Example: components concept/carousel, concept/tray and
                // collections/tray give tab 0 its carousel items and one tray, tab 1 one tray, and
                // leave tab 2 empty.
                switch (component.getComponentSection()) {
                    case "concept":
                        configureConceptTab(browse, component);
                        break;
                    case "collections":
                        configureCollections(browse, component);
                        break;
                    case "instructors":
                        configureInstructors(browse, component);
                        break;
                }
            }
        }
        // setValue must run on the main thread, so the repository has to invoke this callback
        // there.
        browseMutableLiveData.setValue(browse);
    }

    @Override
    public void addData(BrowseV2.Component conceptTab, BrowseV2.Component instructorTab){
        if (conceptTab != null && conceptTab.getContent() != null) {
            conceptsMutableLiveData.setValue(conceptTab.getContent().getData());
        } else {
            conceptsMutableLiveData.setValue(null);
        }
        if (instructorTab != null && instructorTab.getContent() != null) {
            ArrayList<BrowseV2.Data> data = instructorTab.getContent().getData();
            instructorsMutableLiveData.setValue(data);
        }
    }

    /**
     * The first concept component sets the tab title and later ones keep it; carousel and trays
     * are created lazily so several components of the section add to the same objects.
     */
    private void configureConceptTab(Browse browse, BrowseV2.Component component){
        Browse.BrowseTab browseTab = browse.getTabs().get(0);
        if (browseTab.getTitle() == null){
            browseTab.setTitle(component.getComponentTitle());
        }
        if (browseTab.getCarousel() == null) {
            browseTab.setCarousel(browse.new Carousel());
        }
        if (browseTab.getTrays() == null){
            browseTab.setTrays(new ArrayList<>());
        }
        // Component types other than carousel and tray are ignored.
        switch (component.getComponentType()){
            case "carousel":
                buildCarousel(browseTab.getCarousel(), component);
                break;
            case "tray":
                buildConceptTray(browse,browseTab.getTrays(), component);
                break;
        }
    }

    private void buildConceptTray(Browse browse,ArrayList<Browse.Tray> trays, BrowseV2.Component component){
        Browse.Tray tray = browse.new Tray();

        tray.setTitle(component.getComponentTitle());
        tray.setType(component.getContentType());
        BrowseV2.Content content = component.getContent();
        tray.setConcepts(content.getData());
        tray.setTotalCount(content.getTotalConcepts());
        trays.add(tray);
        ArrayList<Browse.BrowseTab> browseTabs = browse.getTabs();
        Browse.BrowseTab conceptTab = browseTabs.get(0);
        // Each concept tray overwrites the tab's filter params, so with several trays the last
        // one's params are kept.
        ArrayList<GenericModels.FilterParam> filterParams = component.getContent().getFilterParams();
                conceptTab.setFilterParams(filterParams);
    }

    private void configureCollections(Browse browse, BrowseV2.Component component){
        Browse.BrowseTab browseTab = browse.getTabs().get(1);

        if (browseTab.getTitle() == null){
            browseTab.setTitle(component.getComponentTitle());
        }

        if (browseTab.getCarousel() == null) {
            browseTab.setCarousel(browse.new Carousel());
        }

        if (browseTab.getTrays() == null){
            browseTab.setTrays(new ArrayList<>());
        }

        switch (component.getComponentType()){
            case "carousel":
                buildCarousel(browseTab.getCarousel(), component);
                break;
            case "tray":
                buildCollectionTray(browse,browseTab.getTrays(), component);
                break;
        }
    }

    /**
     * Instructor data comes only from the first instructors component, because later ones find the
     * list already set; the specialty, by contrast, is overwritten by each component, so the last
     * one wins.
     */
    private void configureInstructors(Browse browse, BrowseV2.Component component){
        Browse.BrowseTab browseTab = browse.getTabs().get(2);
        if (browseTab.getTitle() == null){
            browseTab.setTitle(component.getComponentTitle());
        }

        if (browseTab.getInstructors() == null){
            BrowseV2.Content content = component.getContent();
            browseTab.setInstructors(content.getData());
        }
        browse.getTabs().get(2).setSpecialty(component.getContent().getSpecialty());
    }

    /**
     * Appends one CarouselContent per data item, mapping text to title, graphics to image and
     * collection type to type; repeated carousel components in a section accumulate in one list.
     */
    private void buildCarousel(Browse.Carousel carousel, BrowseV2.Component component) {
        if (carousel.getContent() == null)
            carousel.setContent(new ArrayList<>());
        ArrayList<BrowseV2.Data> contents = component.getContent().getData();
        for (BrowseV2.Data c:contents
        ) {
            Browse.CarouselContent carouselContent = new Browse.CarouselContent();

            carouselContent.setId(c.getId());
            carouselContent.setTitle(c.getText());
            carouselContent.setImage(c.getGraphics());
            carouselContent.setType(c.getCollectionType());
            carousel.getContent().add(carouselContent);
        }
    }

    /**
     * Unlike concept trays, collection trays record no total count or filter params.
     */
    private void buildCollectionTray(Browse browse, ArrayList<Browse.Tray> trays, BrowseV2.Component component){
        Browse.Tray tray = browse.new Tray();
        tray.setTitle(component.getComponentTitle());
        tray.setType(component.getContentType());
        BrowseV2.Content content = component.getContent();
        tray.setCollections(content.getData());
        trays.add(tray);
    }
}
