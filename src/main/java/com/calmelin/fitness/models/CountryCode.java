/*
 * Holds one country's name, dialling prefix and code; the field names, dial_code included, match
 * the keys of the JSON entry, and only getters expose them.
 */
package com.calmelin.fitness.models;

/**
 * One entry of assets/countrycode.json, for example {"name": "United States", "dial_code": "+1",
 * "code": "US"}.
 */
public class CountryCode {

    private String name;
    private String dial_code;
    private String code;

    public String getName() {
        return name;
    }

    public String getDial_code() {
        return dial_code;
    }

    public String getCode() {
        return code;
    }
}
