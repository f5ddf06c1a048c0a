/*
 * Declares a contract whose methods mostly take a String name paired with a value: a BSON
 * Decimal128 or ObjectId, a String, double, boolean, int or long, a pair of ints, longs or
 * Strings, or a type byte with a byte array. The remaining methods take only a name or nothing, or
 * return an Object or another Gz; only the signatures are fixed here.
 */
package unnamed;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;
import java.lang.Deprecated;

public interface Gz {
    public void A(String name, Decimal128 value);

    public void B(String name, String value);

    public void a();

    public void b(String name);

    public void c(String name);

    public void d(String name, String value);

    public void e(String name);

    public void f(String name, double value);

    public void g(String name, byte type, byte[] data);

    public Object get();

    public void h(String name, String first, String second);

    public void i(String name, boolean value);

    public void j(String name, int first, int second);

    public void k(String name);

    public void l(String name);

    public void m(String name, long value);

    public void n(String name, String value, Object extra);

    public void o(String name, ObjectId value);

    public Object p();

    public void q(String name, long value);

    public void r(String name, String value, ObjectId id);

    public void reset();

    public void s(String name);

    public void t(String name, String value);

    /**
     * Deprecated, unlike g, whose byte-array signature also carries a type byte.
     */
    @Deprecated
    public void u(String name, byte[] data);

    public void v(String name, long first, long second);

    public Gz w();

    public void x();

    public void y(String name, int value);

    public Object z();
}
