/*
 * Carries name and surname strings set once by the constructor, with no accessors.
 */
package tr.com.sysabex.data.network;

public class UpdateNameSurnameEntity {
    String name,surname;

    public UpdateNameSurnameEntity(String name, String surname) {
        this.name = name;
        this.surname = surname;
    }
}
