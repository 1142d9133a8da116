package com.example.droidplugindemo.view.picker.phones;

import java.util.ArrayList;
import java.util.List;

/** A phone brand of the model picker and its phones. */
public class Brand {
    public String showname;
    private final List<Phone> phones = new ArrayList<>();

    public Brand(String showname, List<Phone> phones) {
        this.showname = showname;
        this.phones.addAll(phones);
    }

    public String getBrandName() {
        return showname;
    }

    public List<Phone> getPhones() {
        return phones;
    }
}
