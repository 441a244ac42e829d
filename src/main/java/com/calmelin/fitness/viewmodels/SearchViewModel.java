/*
 * Holds the search screen's filter state: the catalog of filter options received from the
 * repository singleton, the user's selections per filter type, and two boolean switches for
 * explicit language and no-equipment. receivedFilters fills per-category maps from display title
 * to id, plus a list of duration values, and then flips receivedFilters to true. The UI edits
 * selections through add_filter_value, remove_filter_value and reinitialize_filter_values, which
 * only act on types created by init_filter_type. get_all_filters and get_all_filters_for_request
 * turn the selections into a title map or a JSON request map keyed by the server-side names. The
 * receivedResults overloads publish a total count through totalResultsMutableLiveData.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.calmelin.fitness.provider.models.Instructor;
import com.calmelin.fitness.provider.models.SearchFilters;
import com.calmelin.fitness.provider.models.SearchResults;
import com.calmelin.fitness.provider.models.collectionDetail.video.CollectionVideo;
import com.calmelin.fitness.repositories.SearchRepository;
import com.calmelin.fitness.views.fragments.SearchFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Serves as both the filters listener and the total-results listener for SearchRepository, so the
 * repository's callbacks land in receivedFilters and the receivedResults overloads.
 */
public class SearchViewModel extends ViewModel implements SearchRepository.SearchFiltersListener, SearchRepository.SearchTotalResultsListener {
    //taking body focus filters
    public HashMap<String, String> body_focus_items = new HashMap<>();
    /**
     * Each category map links a filter option's display title to its id; receivedFilters adds to
     * it, and the request builders read it to turn selected titles into ids.
     */
    public HashMap<String, String> impact_items = new HashMap<>();
    public HashMap<String, String> difficulty_items = new HashMap<>();
    public HashMap<String, String> equipment_items = new HashMap<>();
    public HashMap<String, String> music_items = new HashMap<>();
    public HashMap<String, String> genre_items = new HashMap<>();
    public HashMap<String, String> language_items = new HashMap<>();
    /**
     * Holds the catalog duration values, in server order, under the single key "Duration";
     * set_selected_duration picks its range from this list.
     */
    public HashMap<String, ArrayList<Integer>> duration_item = new HashMap<>();
    /**
     * Links a filter's display title, such as "Impact", to the name used as its key in the JSON
     * request; it grows with every receivedFilters call and is never cleared.
     */
    private HashMap<String, String> title_to_name = new HashMap<>();
    /**
     * Under key "Duration" this holds the chosen duration values; the request builders send it as
     * the "duration" array unless it spans the whole SearchFragment range.
     */
    public HashMap<String, ArrayList<Integer>> selected_durations = new HashMap<>();

    private SearchRepository searchRepository;
    private MutableLiveData<Boolean> receivedFilters;
    /**
     * Stays null until the first non-null receivedFilters call, so get_filter_values must not run
     * before filters have arrived.
     */
    private HashMap<String, ArrayList<String>> all_filters;

    /**
     * Each filter type title maps to LiveData wrapping the set of selected display titles; views
     * observe these, so edits go through setValue to notify them.
     */
    public HashMap<String, MutableLiveData<HashSet<String>>> selected_filters = new HashMap<>();

    public MutableLiveData<Boolean> allowExplicitLanguage = new MutableLiveData<>();
    public MutableLiveData<Boolean> noEquipmentOnly = new MutableLiveData<>();
    private MutableLiveData<Integer> totalResultsMutableLiveData;

    /**
     * Set to true once the received filters include a "No Equipment" entry; no code here sets it
     * back to false.
     */
    private boolean showNoEquipmentView = false;

    /**
     * Registers with the repository singleton at construction. resetListener registers the same
     * instance again; onCleared lets go of the places that still hold it.
     */
    public SearchViewModel() {
        searchRepository = SearchRepository.getInstance();
        searchRepository.addFiltersListener(this);
        searchRepository.addTotalResultsListener(this);
        receivedFilters = new MutableLiveData<>();
        totalResultsMutableLiveData = new MutableLiveData<>();
        receivedFilters.setValue(false);
        totalResultsMutableLiveData.setValue(0);
        allowExplicitLanguage.setValue(false);
        noEquipmentOnly.setValue(false);
        isLayoutRendered = false;

    }

    public HashMap<String, String> getBody_focus_items() {
        return body_focus_items;
    }

    public HashMap<String, String> getImpact_items() {
        return impact_items;
    }

    public HashMap<String, String> getDifficulty_items() {
        return difficulty_items;
    }

    public HashMap<String, String> getEquipment_items() {
        return equipment_items;
    }

    public HashMap<String, String> getMusic_items() {
        return music_items;
    }

    public HashMap<String, String> getGenre_items() {
        return genre_items;
    }

    public HashMap<String, String> getLanguage_items() {
        return language_items;
    }

    public HashMap<String, ArrayList<Integer>> getDuration_item() {
        return duration_item;
    }

    public HashMap<String, String> getTitle_to_name() {
        return title_to_name;
    }

    public MutableLiveData<Boolean> getReceivedFilters() {
        return receivedFilters;
    }

    public HashMap<String, ArrayList<String>> getAll_filters() {
        return all_filters;
    }

    public HashMap<String, MutableLiveData<HashSet<String>>> getSelected_filters() {
        return selected_filters;
    }
    public HashMap<String, ArrayList<Integer>> getSelected_durations() {
        return selected_durations;
    }

    public MutableLiveData<Boolean> getAllowExplicitLanguage() {
        return allowExplicitLanguage;
    }

    public MutableLiveData<Boolean> getNoEquipmentOnly() {
        return noEquipmentOnly;
    }
    private boolean isLayoutRendered;

    public void setLayoutRendered(boolean layoutRendered) {
        isLayoutRendered = layoutRendered;
    }

    public boolean isLayoutRendered() {
        return isLayoutRendered;
    }

    public MutableLiveData<Integer> getTotalResultsMutableLiveData() {
        return totalResultsMutableLiveData;
    }

    public boolean isShowNoEquipmentView() {
        return showNoEquipmentView;
    }

    public void setAllowExplicitLanguage(boolean allow) {
        allowExplicitLanguage.setValue(allow);
    }

    public void setNoEquipmentOnly(boolean flag) {
        noEquipmentOnly.setValue(flag);
    }

    public void reset_filter() {
        // re-posts the current value so observers refresh
        receivedFilters.setValue(receivedFilters.getValue());
    }

    /**
     * Always replaces any existing LiveData with a new one that holds an empty set, so observers
     * of the old instance stop getting updates for this type.
     */
    public void init_filter_type(String title) {
        if (selected_filters.containsKey(title)) {
            selected_filters.remove(title);
        }

        selected_filters.put(title, new MutableLiveData<>());
        selected_filters.get(title).setValue(new HashSet<>());

    }

    /**
     * Types not yet created by init_filter_type are ignored. A duplicate value returns before
     * setValue, so observers are not notified again. Otherwise the same set instance is changed in
     * place and posted again.
     */
    public void add_filter_value(String type, String value) {
        if (!selected_filters.containsKey(type)) {
            return;
        }
        HashSet<String> list = selected_filters.get(type).getValue();
        for (String item : list) {
            if (item.equals(value)) {
                return;
            }
        }
        list.add(value);
        selected_filters.get(type).setValue(list);

    }

    /**
     * Removes the value from the live set in place and posts it again even if it was absent;
     * unknown types are ignored.
     */
    public void remove_filter_value(String type, String value) {
        if (!selected_filters.containsKey(type)) {
            return;
        }
        HashSet<String> list = selected_filters.get(type).getValue();
        list.remove(value);
        selected_filters.get(type).setValue(list);
    }

    /**
     * Returns the option titles received for a type in catalog order, or an empty array for a type
     * the catalog does not list, such as "Duration", which is kept in duration_item.
     */
    public String[] get_filter_values(String type) {
        if (!all_filters.containsKey(type)) {
            return new String[0];
        }
        return all_filters.get(type).toArray(new String[all_filters.get(type).size()]);
    }

    /**
     * Returns null for a type that init_filter_type never created, so callers must check before
     * observing.
     */
    public MutableLiveData<HashSet<String>> get_live_data(String type) {
        if (!selected_filters.containsKey(type)) {
            return null;
        }
        return selected_filters.get(type);
    }

    /**
     * Builds a plain snapshot of selections keyed by type title, reusing the live sets, not
     * copies. A Difficulty selection of exactly three values is left out. A Duration selection is
     * left out when it holds the full-range label, for example "5 to 60 Min" if the SearchFragment
     * limits were 5 and 60. The two switches are added as pseudo-types.
     */
    public HashMap<String, HashSet<String>> get_all_filters() {
        HashMap<String, HashSet<String>> hashMap = new HashMap<>();

        for (HashMap.Entry<String, MutableLiveData<HashSet<String>>> entry : selected_filters.entrySet()) {
            MutableLiveData<HashSet<String>> data = entry.getValue();
            if (entry.getKey().equals("Difficulty") &&
                    data.getValue().size() == 3) {
                continue;
            } else if (entry.getKey().equals("Duration")) {
                if (data.getValue().contains(SearchFragment.min_Duration +
                        " to " + SearchFragment.max_Duration + " Min")) {
                    continue;
                }
            }
            hashMap.put(entry.getKey(), data.getValue());
        }
        //allow explicit filters

        if (allowExplicitLanguage.getValue()) {
            HashSet<String> tempss = new HashSet<>();
            tempss.add("No Explicit Language");
            hashMap.put("explicitLang", tempss);
        }
        if (noEquipmentOnly.getValue()) {
            HashSet<String> templ = new HashSet<>();
            templ.add("No Equipment");
            hashMap.put("noEquipment", templ);
        }

        return hashMap;
    }

    /**
     * Builds the request map from the live state: the switches become JSON true, and duration
     * becomes an array of values unless its first and last entries equal the SearchFragment
     * minimum and maximum. Other selections become id arrays under the server names.
     */
    public HashMap<String, JsonElement> get_all_filters_for_request() {
        HashMap<String, JsonElement> hashMap = new HashMap<>();

        if (allowExplicitLanguage.getValue()) {
            hashMap.put("explicitLang", new JsonPrimitive(true));
        }
        if (noEquipmentOnly.getValue()) {
            hashMap.put("noEquipment", new JsonPrimitive(true));
        }
        if (selected_durations.get("Duration") != null &&
                selected_durations.get("Duration").size() > 0) {

            // Only the ends of the stored list are compared, so [5,10,20] with limits 5 and 60 is
            // still sent in full.
            if (!(selected_durations.get("Duration").get(0) == SearchFragment.min_Duration &&
                    selected_durations.get("Duration").get(selected_durations.get("Duration").size() - 1) == SearchFragment.max_Duration)) {
                JsonArray array = new JsonArray();
                for (int i : selected_durations.get("Duration")) {
                    array.add(i);
                }
                hashMap.put("duration", array);

            }
        }

        // The explicitLang, noEquipment and Duration pseudo-entries match no branch below, so they
        // yield empty arrays, are skipped, and do not overwrite the values set above.
        for (HashMap.Entry<String, HashSet<String>> entry : get_all_filters().entrySet()) {
            HashSet<String> value_list = entry.getValue();
            String capital_title = entry.getKey();
            String lower_title = title_to_name.get(capital_title);
            JsonArray value_list_uuid = new JsonArray();
            // A title missing from its category map gives a null id, which Gson's JsonArray.add
            // stores as a JSON null element.
            for (String title : value_list) {
                if (capital_title.equals("Impact")) {
                    String uuid = impact_items.get(title);
                    value_list_uuid.add(uuid);
                } else if (capital_title.equals("Body Focus")) {
                    String uuid = body_focus_items.get(title);
                    value_list_uuid.add(uuid);
                } else if (capital_title.equals("Difficulty")) {
                    String uuid = difficulty_items.get(title);
                    value_list_uuid.add(uuid);
                } else if (capital_title.equals("Equipment")) {
                    String uuid = equipment_items.get(title);
                    value_list_uuid.add(uuid);
                } else if (capital_title.equals("Music")) {
                    String uuid = music_items.get(title);
                    value_list_uuid.add(uuid);
                } else if (capital_title.equals("Genre")) {
                    String uuid = genre_items.get(title);
                    value_list_uuid.add(uuid);
                } else if (capital_title.equals("Language")) {
                    String uuid = language_items.get(title);

                    value_list_uuid.add(uuid);
                }
            }
            if (value_list_uuid.size() > 0) {
                hashMap.put(lower_title, value_list_uuid);
            }
        }
        return hashMap;
    }

    /**
     * Does the same conversion for a saved title map rather than the live selections, and returns
     * an empty map for null input. Unlike the no-argument form, it checks the switch pseudo-types
     * only for being non-empty, and it reads duration from its range label.
     */
    public HashMap<String, JsonElement> get_all_filters_for_request(HashMap<String, HashSet<String>> hashMap) {
        HashMap<String, JsonElement> returnable = new HashMap<>();

        if (hashMap == null) {
            return returnable;
        }

        if (hashMap.containsKey("explicitLang") && hashMap.get("explicitLang").size() != 0) {
            returnable.put("explicitLang", new JsonPrimitive(true));
        }
        if (hashMap.containsKey("noEquipment") && hashMap.get("noEquipment").size() != 0) {
            returnable.put("noEquipment", new JsonPrimitive(true));
        }
        if (hashMap.containsKey("Duration") && hashMap.get("Duration").size() > 0) {
            // Only the first Duration label is read; "10 to 30 Min" splits into
            // ["10","to","30","Min"], so tokens 0 and 2 are the range ends.
            String[] durations = ((String) hashMap.get("Duration").toArray()[0]).split(" ");
            if (!(Integer.parseInt(durations[0]) == SearchFragment.min_Duration &&
                    Integer.parseInt(durations[2]) == SearchFragment.max_Duration)) {

                JsonArray array = new JsonArray();
                // This call also updates selected_durations as a side effect; if no catalog value
                // falls in the range, the array is filled from whatever selected_durations held
                // before, or left empty.
                set_selected_duration(Integer.parseInt(durations[0]), Integer.parseInt(durations[2]));
                if (selected_durations.get("Duration") != null) {
                    for (int i : selected_durations.get("Duration")) {
                        array.add(i);
                    }

                }
                returnable.put("duration", array);
            }

        }
        // Unlike the live version, this loop sees every key of the given map, including a
        // Difficulty set of three; non-category keys still produce no ids and are skipped.
        for (HashMap.Entry<String, HashSet<String>> entry : hashMap.entrySet()) {

            HashSet<String> value_list = entry.getValue();
            String capital_title = entry.getKey();

            String lower_title = title_to_name.get(capital_title);
            JsonArray value_list_uuid = new JsonArray();
            for (String title : value_list) {
                if (capital_title.equals("Impact")) {
                    String uuid = impact_items.get(title);

                    value_list_uuid.add(uuid);
                } else if (capital_title.equals("Body Focus")) {
                    String uuid = body_focus_items.get(title);
                    value_list_uuid.add(uuid);
                } else if (capital_title.equals("Difficulty")) {
                    String uuid = difficulty_items.get(title);
                    value_list_uuid.add(uuid);
                } else if (capital_title.equals("Equipment")) {
                    String uuid = equipment_items.get(title);
                    value_list_uuid.add(uuid);
                } else if (capital_title.equals("Music")) {
                    String uuid = music_items.get(title);
                    value_list_uuid.add(uuid);
                } else if (capital_title.equals("Genre")) {
                    String uuid = genre_items.get(title);
                    value_list_uuid.add(uuid);
                } else if (capital_title.equals("Language")) {
                    String uuid = language_items.get(title);
                    value_list_uuid.add(uuid);
                }
            }
            if (value_list_uuid.size() > 0) {
                returnable.put(lower_title, value_list_uuid);
            }
        }
        return returnable;

    }

    /**
     * Replaces a type's selection with a fresh set built from the array, with duplicates merged;
     * the type is created first if it is missing, so this never ignores input the way
     * add_filter_value does.
     */
    public void reinitialize_filter_values(String title, String[] items) {
        HashSet<String> temp = new HashSet<>(Arrays.asList(items));
        if (!selected_filters.containsKey(title)) {
            init_filter_type(title);
        }
        selected_filters.get(title).setValue(temp);
    }

    public void reset_all_filter_types() {//removes the selected items from filter types

        // Each type gets a new empty set instead of a cleared one, so a set still held by an
        // earlier get_all_filters snapshot keeps its old contents.
        for (HashMap.Entry<String, MutableLiveData<HashSet<String>>> entry : selected_filters.entrySet()) {
            selected_filters.get(entry.getKey()).setValue(new HashSet<>());

        }
        if (duration_item.get("Duration") != null &&
                duration_item.get("Duration").size() != 0) {
            // Selecting the whole catalog range is rejected by set_selected_duration, so the
            // previous duration selection is cleared here first.
            selected_durations.remove("Duration");
            // Passes the first and last catalog values as the range; set_selected_duration then
            // stores nothing if they match the SearchFragment limits. The two switches below are
            // reset only when a duration catalog exists.
            set_selected_duration(duration_item.get("Duration").get(0),
                    duration_item.get("Duration").get(duration_item.get("Duration").size() - 1));
            setAllowExplicitLanguage(false);
            setNoEquipmentOnly(false);
        }
    }


    /**
     * Callback with the server filter definitions; a null list leaves all state unchanged,
     * including the receivedFilters flag.
     */
    @Override
    public void receivedFilters(ArrayList<SearchFilters.Response.Result.FilterParams> results) {
        if (results == null) {
            return;
        }
        // all_filters is rebuilt on each call, while the category maps and title_to_name keep
        // earlier entries and only overwrite titles that come in again.
        all_filters = new HashMap<>();

        for (SearchFilters.Response.Result.FilterParams entry : results) {
            String title = entry.getTitle();
            String title_name = entry.getName();
            title_to_name.put(title, title_name);

            ArrayList<String> items = new ArrayList<>();
            Gson gson = new Gson();
            if (title.equals("Impact")) {

                for (JsonElement result : entry.getValues()) {
                    // Each value is parsed into a record with an id and a title; the title becomes
                    // both the listed option and the key for its id.
                    SearchFilters.Response.Result.FilterParams.ID_TITLE variable = gson.fromJson(result, SearchFilters.Response.Result.FilterParams.ID_TITLE.class);
                    String id = variable.getId();
                    String key = (String) variable.getTitle();
                    items.add(key);
                    impact_items.put(key, id);
                }
                all_filters.put(title, items);
            } else if (title.equals("Body Focus")) {
                for (JsonElement result : entry.getValues()) {
                    SearchFilters.Response.Result.FilterParams.ID_TITLE variable = gson.fromJson(result, SearchFilters.Response.Result.FilterParams.ID_TITLE.class);
                    String id = variable.getId();
                    String key = (String) variable.getTitle();
                    items.add(key);
                    body_focus_items.put(key, id);
                }
                all_filters.put(title, (items));
            } else if (title.equals("Difficulty")) {
                for (JsonElement result : entry.getValues()) {
                    SearchFilters.Response.Result.FilterParams.ID_TITLE variable = gson.fromJson(result, SearchFilters.Response.Result.FilterParams.ID_TITLE.class);
                    String id = variable.getId();
                    String key = (String) variable.getTitle();
                    items.add(key);
                    difficulty_items.put(key, id);
                }
                all_filters.put(title, (items));
            } else if (title.equals("Equipment")) {
                for (JsonElement result : entry.getValues()) {
                    SearchFilters.Response.Result.FilterParams.ID_TITLE variable = gson.fromJson(result, SearchFilters.Response.Result.FilterParams.ID_TITLE.class);
                    String id = variable.getId();
                    String key = (String) variable.getTitle();
                    items.add(key);
                    equipment_items.put(key, id);
                }
                all_filters.put(title, (items));
            } else if (title.equals("Music")) {
                for (JsonElement result : entry.getValues()) {
                    SearchFilters.Response.Result.FilterParams.ID_TITLE variable = gson.fromJson(result, SearchFilters.Response.Result.FilterParams.ID_TITLE.class);
                    String id = variable.getId();
                    String key = (String) variable.getTitle();
                    items.add(key);
                    music_items.put(key, id);
                }
                all_filters.put(title, (items));
            } else if (title.equals("Genre")) {
                for (JsonElement result : entry.getValues()) {
                    SearchFilters.Response.Result.FilterParams.ID_TITLE variable = gson.fromJson(result, SearchFilters.Response.Result.FilterParams.ID_TITLE.class);
                    String id = variable.getId();
                    String key = (String) variable.getTitle();
                    items.add(key);
                    genre_items.put(key, id);
                }
                all_filters.put(title, (items));
            } else if (title.equals("Language")) {
                for (JsonElement result : entry.getValues()) {
                    SearchFilters.Response.Result.FilterParams.ID_TITLE variable = gson.fromJson(result, SearchFilters.Response.Result.FilterParams.ID_TITLE.class);
                    String id = variable.getId();
                    String key = (String) variable.getTitle();
                    items.add(key);
                    language_items.put(key, id);
                }
                all_filters.put(title, (items));
            } else if (title.equals("Duration")) {
                // The old list is cleared before it is replaced, so any other holder of that list
                // instance also sees it empty.
                if (duration_item.get("Duration") != null) {
                    duration_item.get("Duration").clear();
                }
                ArrayList<Integer> items_int = new ArrayList<>();
                for (JsonElement result : entry.getValues()) {
                    SearchFilters.Response.Result.FilterParams.ID_TITLE_INT variable = gson.fromJson(result, SearchFilters.Response.Result.FilterParams.ID_TITLE_INT.class);
                    int key = variable.getTitle();
                    items_int.add(key);
                }
                duration_item.put("Duration", items_int);
            }
            else if(title.equals("No Equipment")){
                showNoEquipmentView = true;
            }
        }
        // Set last so observers of receivedFilters only react after every map has been filled.
        receivedFilters.setValue(true);
    }

    /**
     * Loads a saved selection into the live state; other types go through add_filter_value, so
     * their init_filter_type calls must come first or those values are dropped.
     */
    public void initSelectedFilter(HashMap<String, HashSet<String>> hashMap) {

        for (HashMap.Entry<String, HashSet<String>> entry : hashMap.entrySet()) {
            String key = entry.getKey();
            HashSet<String> value = entry.getValue();
            for (String val : value) {
                if (key.equals("Duration")) {
                    // Reads only the first Duration label whatever val is, and stores just the two
                    // range ends, so "10 to 30 Min" becomes [10,30] instead of every catalog value
                    // in that range.
                    String[] str = ((String) value.toArray()[0]).split(" ");
                    ArrayList<Integer> temp = new ArrayList<>();
                    if (Integer.parseInt(str[0])==SearchFragment.min_Duration && Integer.parseInt(str[2])==SearchFragment.max_Duration) {
                        continue;
                    }
                    temp.add(Integer.parseInt(str[0]));
                    temp.add(Integer.parseInt(str[2]));
                    selected_durations.put("Duration", temp);
                } else if (key.equals("explicitLang")) {
                    // Cleared first, so only the exact "No Explicit Language" value turns the
                    // switch on; the noEquipment branch below works the same way with "No
                    // Equipment".
                    setAllowExplicitLanguage(false);
                    if (val.equals("No Explicit Language")) {
                        setAllowExplicitLanguage(true);
                    }
                } else if (key.equals("noEquipment")) {
                    setNoEquipmentOnly(false);
                    if (val.equals("No Equipment")) {
                        setNoEquipmentOnly(true);
                    }
                } else {
                    add_filter_value(key, val);
                }
            }
        }
    }

    /**
     * Keeps catalog values inside the inclusive range in catalog order: with a catalog of
     * [5,10,20,30,45,60], min 10 and max 30 give [10,20,30]. Nothing is stored if no value matches
     * or the result reaches both SearchFragment limits, and an earlier selection then stays.
     */
    public void set_selected_duration(int min, int max) {
        ArrayList<Integer> temp = new ArrayList<>();
        if (duration_item.get("Duration") != null) {
            for (int durations : duration_item.get("Duration")) {
                if (min <= durations && durations <= max) {
                    temp.add(durations);
                }
            }
            if(!temp.isEmpty() && !(temp.get(0)==SearchFragment.min_Duration && temp.get(temp.size()-1)==SearchFragment.max_Duration)) {
                selected_durations.put("Duration", temp);
            }
        }
    }

    /**
     * The filters argument is passed through as given, but the JSON map sent with it is built from
     * the live selections, not from that argument.
     */
    public void getResults(String query, HashMap<String, HashSet<String>> filters) {
        searchRepository.getResults(query, filters, get_all_filters_for_request(), false);
    }

    public void getResultsForClasses(String query, String filter) {
        searchRepository.getResultsForClasses(query, filter, get_all_filters_for_request());
    }

    @Override
    public void receivedResults(HashMap<String, HashSet<String>> searchFilter, SearchResults.Response.Result result) {
        int total = 0;
        if (result == null) {
            totalResultsMutableLiveData.setValue(0);
            return;
        }
        if (result.getClasses() != null)
            total += result.getClasses().getTotal();
        if (result.getCollections() != null)
            total += result.getCollections().getTotal();
        if (result.getConcepts() != null)
            total += result.getConcepts().getTotal();

        totalResultsMutableLiveData.setValue(total);
    }

    @Override
    public void receivedResults(HashMap<String, HashSet<String>> searchFilter, Instructor.Result result) {
        int total = 0;
        if (result == null) {
            totalResultsMutableLiveData.setValue(0);
            return;
        }
        if (result.getClasses() != null)
            total += result.getClassCount();

        totalResultsMutableLiveData.setValue(total);
    }

    @Override
    public void receivedResults(HashMap<String, HashSet<String>> filters, CollectionVideo result) {
        int total = 0;
        if (result == null) {
            totalResultsMutableLiveData.setValue(0);
            return;
        }
        if (result.getResult().getVideos() != null)
            total += result.getResult().getTotal();

        totalResultsMutableLiveData.setValue(total);
    }

    /**
     * Registers this instance again, for when another listener has taken its place in the
     * repository.
     */
    public void resetListener() {
        searchRepository.addFiltersListener(this);
        searchRepository.addTotalResultsListener(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears a repository slot only while it still points to this instance, so a listener
        // registered later by another instance stays in place.
        if (searchRepository.getSearchFiltersListener() == this)
            searchRepository.addFiltersListener(null);
        if (searchRepository.getSearchTotalResultsListener() == this)
            searchRepository.addTotalResultsListener(null);
    }

    public SearchRepository getSearchRepository() {
        return searchRepository;
    }

    /**
     * Removes every filter type entry, so add_filter_value ignores all input until
     * init_filter_type runs again; catalog data and the two switches are kept.
     */
    public void clearAll() {
        selected_filters.clear();
        selected_durations.clear();
    }
}
