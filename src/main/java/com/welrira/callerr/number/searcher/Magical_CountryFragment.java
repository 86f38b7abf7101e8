package com.welrira.callerr.number.searcher;

import java.util.List;

/**
 * Find by Country: the ISD code of a country typed in, with every country as suggestions.
 */
public class Magical_CountryFragment extends STDtabFragment {
    String word() {
        return "country name";
    }

    String[] list() {
        return this.db.getCountries();
    }

    List<Contact> lookup(String country) {
        // Case is ignored; several rows may share the name, so a list returns.
        return this.db.getIsdCode(country);
    }
}
