/*
 * Wraps another JsonGenerator and forwards nearly every call to it unchanged, so a subclass that
 * overrides only some calls still passes the rest through. Configuration calls forward and then
 * return this wrapper, which keeps chained calls on it. Four calls, I2, n, r and writeObject,
 * check delegateCopies. When it is true they forward too; when it is false they handle the value
 * here, calling methods on this wrapper rather than on the delegate.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import com.fasterxml.jackson.core.FormatSchema;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.Version;
import java.lang.Deprecated;

public class DelegatingJsonGenerator
    extends JsonGenerator
{
    /**
     * Delegate object that method calls are delegated to.
     */
    protected JsonGenerator delegate;

    /**
     * Whether copy, tree and object writes go straight to the delegate
     * instead of being handled here.
     */
    protected boolean delegateCopies;

    /**
     * With one argument delegateCopies is true, so I2, n, r and writeObject behave like the plain
     * forwarding methods.
     */
    public DelegatingJsonGenerator(JsonGenerator d) {
        this(d, true);
    }

    public DelegatingJsonGenerator(JsonGenerator d, boolean delegateCopies) {
        // d must not be null: every forwarding method dereferences it without a check.
        delegate = d;
        this.delegateCopies = delegateCopies;
    }

    @Override
    public int A() {
        return delegate.A();
    }

    @Override
    public void A2() throws IOException {
        delegate.A2();
    }

    @Override
    public int C() {
        return delegate.C();
    }

    @Override
    public int D() {
        return delegate.D();
    }

    @Override
    public void F2(UF4 value) throws IOException {
        delegate.F2(value);
    }

    @Override
    public kk2 G() {
        return delegate.G();
    }

    @Override
    public void G2(char[] encodedValueBuffer, int offset, int length) throws IOException {
        delegate.G2(encodedValueBuffer, offset, length);
    }

    @Override
    public Object H() {
        return delegate.H();
    }

    @Override
    public KS3 I() {
        return delegate.I();
    }

    @Override
    public void I0(boolean state) throws IOException {
        delegate.I0(state);
    }

    @Override
    public void I2(TreeNode value) throws IOException
    {
        // With delegateCopies true the tree goes to the delegate whole, and none of the checks
        // below run.
        if (delegateCopies) {
            delegate.I2(value);
            return;
        }
        if (value == null) {
            // A null tree calls W0 on this wrapper, which forwards it to the delegate.
            W0();
        } else {
            // w() reads the codec from the delegate, so a codec given through R is the one used
            // here; without one this throws IllegalStateException.
            if (w() == null) {
                throw new IllegalStateException("No ObjectCodec defined");
            }
            // Passes this wrapper, not the delegate, so any calls the codec makes on the generator
            // it receives go through the overrides here.
            w().o(this, value);
        }
    }

    @Override
    public FormatSchema J() {
        return delegate.J();
    }

    @Override
    public boolean K(Feature f) {
        return delegate.K(f);
    }

    /**
     * Unlike writeObject, this forwards whatever delegateCopies is set to.
     */
    @Override
    public void K2(Object pojo) throws IOException {
        delegate.K2(pojo);
    }

    @Override
    public void M1(Object ob) throws IOException {
        delegate.M1(ob);
    }

    @Override
    public JsonGenerator N(int mask, int flags) {
        // The delegate's return value is dropped and this wrapper returned, so a chained call
        // stays on the wrapper.
        delegate.N(mask, flags);
        return this;
    }

    @Override
    public void N2(byte[] data, int offset, int length) throws IOException {
        delegate.N2(data, offset, length);
    }

    @Override
    public JsonGenerator O(int mask, int flags) {
        delegate.O(mask, flags);
        return this;
    }

    @Override
    public void O0() throws IOException {
        delegate.O0();
    }

    @Override
    public void P0() throws IOException {
        delegate.P0();
    }

    @Override
    public void P1(Object id) throws IOException {
        delegate.P1(id);
    }

    @Override
    public JsonGenerator Q(D40 oc) {
        delegate.Q(oc);
        return this;
    }

    @Override
    public void Q0(UF4 name) throws IOException {
        delegate.Q0(name);
    }

    /**
     * Writing to the returned generator directly skips every override here, including the
     * delegateCopies checks.
     */
    public JsonGenerator getDelegate() {
        return delegate;
    }

    @Override
    public JsonGenerator R(ObjectCodec codec) {
        delegate.R(codec);
        return this;
    }

    @Override
    public void S0(String name) throws IOException {
        delegate.S0(name);
    }

    @Override
    public void S1(String text) throws IOException {
        delegate.S1(text);
    }

    @Override
    public void T(Object currentValue) {
        delegate.T(currentValue);
    }

    /**
     * Still forwarded despite being deprecated, and it returns this like the other configuration
     * calls.
     */
    @Override
    @Deprecated
    public JsonGenerator U(int features) {
        delegate.U(features);
        return this;
    }

    @Override
    public void U1(char ch) throws IOException {
        delegate.U1(ch);
    }

    @Override
    public void W0() throws IOException {
        delegate.W0();
    }

    @Override
    public JsonGenerator Y(int features) {
        delegate.Y(features);
        return this;
    }

    @Override
    public void Y0(double d) throws IOException {
        delegate.Y0(d);
    }

    @Override
    public void Y1(UF4 text) throws IOException {
        delegate.Y1(text);
    }

    @Override
    public void Z0(float f) throws IOException {
        delegate.Z0(f);
    }

    @Override
    public JsonGenerator a0(KS3 pp) {
        delegate.a0(pp);
        return this;
    }

    @Override
    public void b1(int i) throws IOException {
        delegate.b1(i);
    }

    @Override
    public void b2(String text) throws IOException {
        delegate.b2(text);
    }

    @Override
    public void c2(String text, int offset, int len) throws IOException {
        delegate.c2(text, offset, len);
    }

    /**
     * No buffer or state lives in the wrapper, so closing and flushing are entirely the
     * delegate's.
     */
    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public JsonGenerator d0(UF4 rootSep) {
        delegate.d0(rootSep);
        return this;
    }

    @Override
    public boolean e() {
        return delegate.e();
    }

    @Override
    public void e1(long l) throws IOException {
        delegate.e1(l);
    }

    @Override
    public void e2(char[] text, int offset, int len) throws IOException {
        delegate.e2(text, offset, len);
    }

    /**
     * The answer comes from the delegate alone.
     */
    @Override
    public boolean f(FormatSchema schema) {
        return delegate.f(schema);
    }

    @Override
    public void f0(FormatSchema schema) {
        delegate.f0(schema);
    }

    /**
     * Any UnsupportedOperationException from the delegate passes through unchanged.
     */
    @Override
    public void f1(String value) throws IOException, UnsupportedOperationException {
        delegate.f1(value);
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public boolean g() {
        return delegate.g();
    }

    @Override
    public void h(String payload) throws IOException {
        delegate.h(payload);
    }

    @Override
    public boolean i() {
        return delegate.i();
    }

    @Override
    public void i1(BigDecimal value) throws IOException {
        delegate.i1(value);
    }

    /**
     * Reports the delegate's state, so a delegate closed directly also reads as closed here.
     */
    @Override
    public boolean isClosed() {
        return delegate.isClosed();
    }

    @Override
    public boolean j() {
        return delegate.j();
    }

    @Override
    public JsonGenerator j0() {
        delegate.j0();
        return this;
    }

    @Override
    public void k1(BigInteger value) throws IOException {
        delegate.k1(value);
    }

    @Override
    public void k2(byte[] data, int offset, int len) throws IOException {
        delegate.k2(data, offset, len);
    }

    @Override
    public void l1(short s) throws IOException {
        delegate.l1(s);
    }

    @Override
    public void n(JsonParser p) throws IOException
    {
        // When false, the base JsonGenerator implementation runs on this wrapper, so any
        // overridable methods it calls go through these overrides.
        if (delegateCopies) {
            delegate.n(p);
            return;
        }
        super.n(p);
    }

    @Override
    public void r(JsonParser p) throws IOException
    {
        // Same split as n: forward whole when delegateCopies is true, otherwise run the base
        // implementation on this wrapper.
        if (delegateCopies) {
            delegate.r(p);
            return;
        }
        super.r(p);
    }

    /**
     * The count is whatever the delegate returns; nothing is added or adjusted here.
     */
    @Override
    public int r0(lC b64variant, InputStream data, int dataLength)
            throws IOException {
        return delegate.r0(b64variant, data, dataLength);
    }

    @Override
    public void r2(String text) throws IOException {
        delegate.r2(text);
    }

    @Override
    public JsonGenerator s(Feature f) {
        delegate.s(f);
        return this;
    }

    @Override
    public void s2(String text, int offset, int len) throws IOException {
        delegate.s2(text, offset, len);
    }

    @Override
    public void t2(char[] text, int offset, int len) throws IOException {
        delegate.t2(text, offset, len);
    }

    @Override
    public JsonGenerator u(Feature f) {
        delegate.u(f);
        return this;
    }

    @Override
    public D40 v() {
        return delegate.v();
    }

    @Override
    public void v0(lC b64variant, byte[] data, int offset, int len) throws IOException {
        delegate.v0(b64variant, data, offset, len);
    }

    /**
     * Reports the delegate's version rather than one of its own.
     */
    @Override
    public Version version() {
        return delegate.version();
    }

    /**
     * I2 and writeObject read the codec through this, so they see whatever the delegate holds.
     */
    @Override
    public ObjectCodec w() {
        return delegate.w();
    }

    @Override
    public void writeObject(Object value) throws IOException, JsonProcessingException
    {
        // With delegateCopies true the value goes to the delegate unchecked, including null.
        if (delegateCopies) {
            delegate.writeObject(value);
            return;
        }
        if (value == null) {
            W0();
        } else {
            // Unlike I2, a missing codec does not throw here; the value goes to d instead.
            if (w() != null) {
                w().o(this, value);
                return;
            }
            d(value);
        }
    }

    @Override
    public Object x() {
        return delegate.x();
    }

    @Override
    public void x2() throws IOException {
        delegate.x2();
    }

    @Override
    public void y2(int len) throws IOException {
        delegate.y2(len);
    }
}
