package com.welrira.callerr.number.searcher;

/**
 * A place, a city or a country, with its STD or ISD code.
 */
public class Contact {
    String statename;
    String code;

    /**
     * Both code tables map here: the place name first, then its code.
     */
    public Contact(String statename, String code) {
        this.statename = statename;
        this.code = code;
    }

    public String getStatename() {
        return this.statename;
    }

    public String getCode() {
        return this.code;
    }
}
