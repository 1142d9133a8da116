package com.example.droidplugindemo.data;

/**
 * One background permission the keep-alive page asks for: its name, explanation, icon, the action text and whether it is already granted (optimized).
 */
public class OpenPermissionsBean {
    private String name;
    private String label;
    private int icon;
    private String rightName;
    private boolean optimized;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public boolean isOptimized() {
        return optimized;
    }

    public void setOptimized(boolean optimized) {
        this.optimized = optimized;
    }
}
