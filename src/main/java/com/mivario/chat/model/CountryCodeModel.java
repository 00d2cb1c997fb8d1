package com.mivario.chat.model;

/**
 * A country and its dialling code (local).
 */
public class CountryCodeModel {

    private int id;

    private String name;

    private String code;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
