/*
 * Builds Country objects from a fixed table of dial code, ISO short name and English name, each
 * with the same flag drawable. Every lookup rebuilds the list and searches it linearly.
 * getDefaultCountry maps the device locale's region to an entry. getCodeMap derives side-index
 * positions from a list the caller passes in.
 */
package com.mt.hook.network.response;

import com.mt.hook.data.model.Country;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The countries the pickers offer, sorted by full name: dial code, ISO short name, English name.
 */
public class CountryRepo {

    /**
     * Rows are in alphabetical order by name, and getCodeMap relies on that order. Dial codes
     * repeat (+1 is both Canada and United States), so the short name is the unique key.
     */
    private static final String[][] COUNTRIES = {
            {"+213", "DZ", "Algeria"}, {"+54", "AR", "Argentina"}, {"+61", "AU", "Australia"},
            {"+973", "BH", "Bahrain"}, {"+880", "BD", "Bangladesh"}, {"+55", "BR", "Brazil"},
            {"+1", "CA", "Canada"}, {"+86", "CN", "China"}, {"+57", "CO", "Colombia"},
            {"+20", "EG", "Egypt"}, {"+33", "FR", "France"}, {"+49", "DE", "Germany"},
            {"+852", "HK", "Hong Kong"}, {"+91", "IN", "India"}, {"+62", "ID", "Indonesia"},
            {"+964", "IQ", "Iraq"}, {"+39", "IT", "Italy"}, {"+81", "JP", "Japan"},
            {"+962", "JO", "Jordan"}, {"+254", "KE", "Kenya"}, {"+82", "KR", "Korea"},
            {"+965", "KW", "Kuwait"}, {"+961", "LB", "Lebanon"}, {"+60", "MY", "Malaysia"},
            {"+52", "MX", "Mexico"}, {"+212", "MA", "Morocco"}, {"+234", "NG", "Nigeria"},
            {"+968", "OM", "Oman"}, {"+92", "PK", "Pakistan"}, {"+51", "PE", "Peru"},
            {"+63", "PH", "Philippines"}, {"+974", "QA", "Qatar"}, {"+7", "RU", "Russia"},
            {"+966", "SA", "Saudi Arabia"}, {"+65", "SG", "Singapore"}, {"+27", "ZA", "South Africa"},
            {"+34", "ES", "Spain"}, {"+886", "TW", "Taiwan"}, {"+66", "TH", "Thailand"},
            {"+90", "TR", "Turkey"}, {"+380", "UA", "Ukraine"}, {"+971", "AE", "United Arab Emirates"},
            {"+44", "GB", "United Kingdom"}, {"+1", "US", "United States"}, {"+84", "VN", "Vietnam"},
    };

    /**
     * Returns a new list of new objects on every call, so a caller may reorder or edit it without
     * affecting other callers.
     */
    public List<Country> getCountries() {
        List<Country> list = new ArrayList<>();
        for (String[] c : COUNTRIES) {
            // Every country gets the same generic flag resource.
            list.add(new Country(c[0], c[1], c[2], R.drawable.ic_country_flag));
        }
        return list;
    }

    public List<Country> getCountryList() {
        return getCountries();
    }

    /**
     * The country with this ISO short name, or null.
     */
    public Country getCountryByCode(String code) {
        for (Country country : getCountries()) {
            // The match ignores case, so "us" finds "US". A null code matches no row, and the
            // method returns null.
            if (country.getShortName().equalsIgnoreCase(code)) {
                return country;
            }
        }
        return null;
    }

    /**
     * The device's country when listed, else the United States.
     */
    public Country getDefaultCountry() {
        // A region that is not in the table gives null here, and the method then falls back to the
        // US row.
        Country country = getCountryByCode(Locale.getDefault().getCountry());
        return country != null ? country : getCountryByCode("US");
    }

    /**
     * For the side index: each first letter of a full name and the position of its first country.
     */
    public Map<String, Integer> getCodeMap(List<Country> countries) {
        Map<String, Integer> map = new HashMap<>();
        for (int i = 0; i < countries.size(); i++) {
            // substring(0, 1) needs a non-empty full name, and every name in the table has one.
            // For example, Bahrain at index 3 maps "B" to 3.
            String letter = countries.get(i).getFullName().substring(0, 1).toUpperCase();
            // Only the first index for each letter is kept, so Bangladesh and Brazil leave "B" at
            // 3. The positions are correct only for a list sorted by name.
            if (!map.containsKey(letter)) {
                map.put(letter, i);
            }
        }
        return map;
    }
}
