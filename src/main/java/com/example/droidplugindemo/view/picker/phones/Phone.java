package com.example.droidplugindemo.view.picker.phones;

/** One phone model of the picker; SVIP models are drawn highlighted. */
public class Phone {
    private String phoneName = "";
    private boolean svip;

    public Phone() {
    }

    public Phone(String phoneName, boolean svip) {
        this.phoneName = phoneName;
        this.svip = svip;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public boolean isSvip() {
        return svip;
    }
}
