/*
 * Plain picker entry built by its constructor rather than parsed by Gson. It holds an id and a
 * language label, and neither has a setter.
 */
package com.mivario.chat.response.language;

/**
 * A language of the picker (local).
 */
public class LanguageData {

    private int id;

    private String language;

    public LanguageData(int id, String language) {
        this.id = id;
        this.language = language;
    }

    public int getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }
}
