/*
 * Mutable pair of a name and a Target2; both stay null until their setters are called.
 */
package magic;

public class TargetHolder {
    private String name;
    private Target2 target;

    public Target2 getTarget() {
        return target;
    }

    public String getName() {
        return name;
    }

    public void setTarget(Target2 target) {
        this.target = target;
    }

    public void setName(String name) {
        this.name = name;
    }
}
