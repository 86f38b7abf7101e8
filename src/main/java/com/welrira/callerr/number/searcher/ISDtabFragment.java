package com.welrira.callerr.number.searcher;

import java.util.List;

/**
 * Find by ISD Code: the country of an ISD code typed in, with every code as suggestions.
 */
public class ISDtabFragment extends STDtabFragment {
    String word() {
        return "ISD code";
    }

    String[] list() {
        // Distinct codes, so a code two countries share is suggested once.
        return this.db.getIsdCodes();
    }

    List<Contact> lookup(String code) {
        return this.db.getCountry(code);
    }
}
