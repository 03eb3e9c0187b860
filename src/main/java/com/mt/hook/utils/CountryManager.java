/*
 * Looks up Country records from CountryRepo by short name with linear scans. getCountries maps a
 * list of names to their matches in request order, and getCountry returns one match or null.
 */
package com.mt.hook.utils;

import android.text.TextUtils;

import com.mt.hook.data.model.Country;
import com.mt.hook.network.response.CountryRepo;

import java.util.ArrayList;
import java.util.List;

public class CountryManager {

    private CountryRepo countryRepository = new CountryRepo();

    public List<Country> getCountries(List<String> shortNames){
        List<Country> list = new ArrayList<>();

        List<Country> allCountries = countryRepository.getCountryList();
        for (String shortName: shortNames){
            for (Country country: allCountries){
                // Unknown names are skipped, and a name listed twice is added twice; break stops
                // at the first match for each name.
                if(shortName.equals(country.getShortName()))
                {
                    list.add(country);
                    LogUtils.log("CountryManager", "getCountries");
                    break;
                }
            }
        }
        return list;
    }

    public Country getCountry(String shortName){
        // Null or empty input returns null before the repository is read.
        if(TextUtils.isEmpty(shortName))
        {
            return null;
        }
        List<Country> allCountries = countryRepository.getCountryList();
        for(Country country :allCountries){
            if(country.getShortName().equals(shortName))
                return country;
        }
        return null;
    }

}
