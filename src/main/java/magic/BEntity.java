package magic;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;

/**
 * Row of table B (greendaolibrary's schema): a name and an age, without a key.
 */
@Entity(nameInDb = "B")
public class BEntity {
    private String name;
    private int age;

    @Generated
    public BEntity(String name, int age) {
        this.name = name;
        this.age = age;
    }

    @Generated
    public BEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
