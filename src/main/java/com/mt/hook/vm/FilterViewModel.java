/*
 * Holds filter state for the UI: a list loaded once from FilterRepo and cached, and the chosen
 * filter published through selectedFilterData. The selected index and filter settings are saved to
 * FilterRepo, while the LiveData fields only carry values to observers.
 */
package com.mt.hook.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.faceunity.entity.Filter;
import com.mt.hook.repository.FilterRepo;

import java.util.List;

public class FilterViewModel extends ViewModel {

    private MutableLiveData<List<Filter>> filtersData = new MutableLiveData<>();
    private MutableLiveData<Filter> selectedFilterData = new MutableLiveData<>();

    public void loadFilters() {
        // The list is loaded from FilterRepo only on the first call. Later calls repost the cached
        // list, so changes made through FilterRepo directly are not reloaded.
        if(filters == null) {
            filters = filterRepo.loadAll();
        }
        filtersData.postValue(filters);
    }

    private FilterRepo filterRepo = new FilterRepo();
    private List<Filter> filters;

    public MutableLiveData<List<Filter>> getFiltersData() {
        return filtersData;
    }
    public Filter getSelectedFilter() {
        // This reads the selection saved in FilterRepo, which selectFilter does not change.
        return filterRepo.getSelectFilter();
    }
    public int getSelectedIndex() {
        return filterRepo.getSelectIndex();
    }
    public MutableLiveData<Filter> getSelectedFilterData() {
        return selectedFilterData;
    }
    public void selectFilter(Filter filter) {
        // Only posts the filter and saves nothing, unlike updateFilter.
        selectedFilterData.postValue(filter);
    }

    /**
     * Requires loadFilters to have run and at least two filters to exist. Every filter gets
     * level 0.7 and is deselected. Index 1 is then selected and is saved as the selected index.
     */
    public void resetFilters() {
        for(Filter filter : filters) {
            filter.setLevel(0.7f);
            filter.setSelected(false);
        }
        filters.get(1).setSelected(true);
        filtersData.postValue(filters);

        filterRepo.setSelectIndex(1);
        filterRepo.update(filters);
    }

    public void updateFilter(Filter filter) {
        selectedFilterData.postValue(filter);
        // The filter is posted before it is saved, and the saved index stays unchanged.
        filterRepo.update(filter);
    }

    public void setSelectIndex(int index) {
        filterRepo.setSelectIndex(index);
    }
}
