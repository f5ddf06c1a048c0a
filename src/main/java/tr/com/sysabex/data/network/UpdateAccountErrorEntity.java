/*
 * Mutable bean with package-private status and valus strings, both null until their setters run,
 * read through plain getters.
 */
package tr.com.sysabex.data.network;

public class UpdateAccountErrorEntity {
    public String getStatus() {
        return status;
    }

    public String getValus() {
        return valus;
    }

    String status;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setValus(String valus) {
        this.valus = valus;
    }

    String valus;
}
