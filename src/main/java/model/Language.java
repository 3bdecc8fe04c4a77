package model;

import java.util.Arrays;
import java.util.List;

/** The app's languages, each with its label and its code; English is the default. */
public enum Language {
    ENGLISH("English", "en"),
    RUSSIAN("Русский", "ru");

    /**
     * savedLanguage looks codes up here; Arrays.asList gives a fixed-size list.
     */
    public static final List<Language> entries = Arrays.asList(values());

    public final String label;
    public final String code;

    Language(String label, String code) {
        this.label = label;
        this.code = code;
    }
}
