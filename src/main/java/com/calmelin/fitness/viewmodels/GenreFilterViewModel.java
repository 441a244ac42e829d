/*
 * Forwards a genre search, with paging and filter parameters, to the shared SearchRepository
 * instance. This view model exposes no result; it only starts the repository call.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.calmelin.fitness.repositories.SearchRepository;

import java.util.HashMap;

public class GenreFilterViewModel extends ViewModel {
  private SearchRepository repository;

  public GenreFilterViewModel() {
    repository = SearchRepository.getInstance();
  }

  public void getDetailsOfGenre(String genreId, int page, int pageSize, HashMap<String, JsonElement> filterParams) {
    repository.getResultsForGenre(genreId, page, pageSize, filterParams);
  }
}
