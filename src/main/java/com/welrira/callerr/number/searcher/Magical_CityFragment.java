package com.welrira.callerr.number.searcher;

import java.util.List;

/**
 * Find by City: the STD code of a city typed in, with every city as suggestions.
 */
public class Magical_CityFragment extends STDtabFragment {
    String word() {
        return "city name";
    }

    String[] list() {
        return this.db.getCities();
    }

    List<Contact> lookup(String city) {
        // Matched ignoring ASCII case; every row with that name comes back.
        return this.db.getStdCode(city);
    }
}
