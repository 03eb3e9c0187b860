/*
 * Holds country-selection state in three LiveData holders and fills them from a CountryRepo on a
 * two-thread pool. Each public load method submits a private fetch task that reads the repository
 * off the calling thread and publishes with postValue, so observers of the getters receive results
 * later, with no set order between concurrent loads. The pool is shut down in onCleared, so load
 * methods must not be called after the ViewModel is cleared.
 */
package com.mt.hook.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mt.hook.network.response.CountryRepo;
import com.mt.hook.data.model.Country;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SelectCountryViewModel extends ViewModel {
    private MutableLiveData<Country> selectedCountry;
    private MutableLiveData<List<Country>> countryList;
    private MutableLiveData<Map<String, Integer>> countryCodeMap;
    private CountryRepo countryRepo;

    private ExecutorService executor;

    public SelectCountryViewModel() {
        countryRepo = new CountryRepo();
        selectedCountry = new MutableLiveData<>();
        countryList = new MutableLiveData<>();
        countryCodeMap = new MutableLiveData<>();
        executor = Executors.newFixedThreadPool(2);
    }

    private void fetchCountries() {
        List<Country> countries = countryRepo.getCountries();
        countryList.postValue(countries);
    }

    public void loadCountries() {
        executor.submit(this::fetchCountries);
    }

    public Country getDefaultCountry() {
        // Runs on the calling thread, unlike the load methods; fetchCountryByCode also calls it
        // from a pool thread.
        return countryRepo.getDefaultCountry();
    }

    public MutableLiveData<List<Country>> getCountryList() {
        return countryList;
    }

    private void fetchCountryByCode(String code) {
        Country country = countryRepo.getCountryByCode(code);
        // A code the repository cannot resolve falls back to the default country, so an unknown
        // code posts that default instead of null.
        if (country == null) {
            country = getDefaultCountry();
        }
        selectedCountry.postValue(country);
    }

    public void loadCountryByCode(String code) {
        executor.submit(() -> fetchCountryByCode(code));
    }

    public void setSelectedCountry(Country country) {
        // postValue delivers on the main thread later, so reading selectedCountry right after this
        // call may still return the old value.
        selectedCountry.postValue(country);
    }

    public MutableLiveData<Country> getSelectedCountry() {
        return selectedCountry;
    }

    private void fetchCountryCodeMap() {
        List<Country> countries = countryRepo.getCountries();
        // Reads the full list from the repository again rather than from countryList, so this
        // works even if loadCountries was never called.
        Map<String,Integer> codeMap = countryRepo.getCodeMap(countries);
        countryCodeMap.postValue(codeMap);
    }

    public void loadCountryCodeMap() {
        executor.submit(this::fetchCountryCodeMap);
    }

    public MutableLiveData<Map<String, Integer>> getCountryCodeMap() {
        return countryCodeMap;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdown lets tasks already submitted finish but accepts no new ones; their postValue
        // calls still run.
        executor.shutdown();
    }

}
