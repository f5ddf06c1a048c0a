/*
 * Implements Vp1 by handing every call to one ld2 built from the constructor's Boolean, adding no
 * logic of its own. Each of the fourteen methods, a through n, passes its arguments unchanged to
 * the same-named method on the delegate and returns that method's Op1. Seven methods take an
 * io.realm.B and seven take an io.realm.s0. Each is paired with a list, results, an object or
 * nothing. Methods i through n wrap their payload in Ce0 or eg3.
 */
package unnamed;

import io.realm.N0;

public class RealmObservableDelegate implements Vp1 {

    /**
     * This is the only state, and it is set once in the constructor.
     */
    private final ld2 delegate;

    /**
     * The Boolean is boxed, so a null argument is passed on to ld2 as null.
     */
    public RealmObservableDelegate(final Boolean pauseFLow){
        delegate = new ld2(pauseFLow);
    }
    @Override
    public <T> Op1<io.realm.D0<T>> a(@Ad3 io.realm.B realm, @Ad3 io.realm.D0<T> list) {
        return delegate.a(realm,list);
    }

    @Override
    public <T> Op1<N0<T>> b(@Ad3 io.realm.B realm, @Ad3 N0<T> results) {
        return delegate.b(realm,results);
    }

    @Override
    public Op1<io.realm.D> c(@Ad3 io.realm.B realm, @Ad3 io.realm.D obj) {
        return delegate.c(realm,obj);
    }

    @Override
    public <T> Op1<io.realm.D0<T>> d(@Ad3 io.realm.s0 dynamicRealm, final @Ad3 io.realm.D0<T> list) {
        return delegate.d(dynamicRealm,list);
    }

    @Override
    public Op1<io.realm.B> e(@Ad3 io.realm.B realm) {
        return delegate.e(realm);
    }

    @Override
    public Op1<io.realm.s0> f(@Ad3 io.realm.s0 dynamicRealm) {
        return delegate.f(dynamicRealm);
    }

    /**
     * g and j are the only methods whose type parameter is bounded by Za4.
     */
    @Override
    public <T extends Za4> Op1<T> g(@Ad3 io.realm.s0 dynamicRealm, @Ad3 T realmObject) {
        return delegate.g(dynamicRealm,realmObject);
    }

    @Override
    public <T> Op1<N0<T>> h(@Ad3 io.realm.s0 dynamicRealm, @Ad3 N0<T> results) {
        return delegate.h(dynamicRealm,results);
    }

    @Override
    public <T> Op1<Ce0<io.realm.D0<T>>> i(@Ad3 io.realm.s0 dynamicRealm, @Ad3 io.realm.D0<T> list) {
        return delegate.i(dynamicRealm,list);
    }

    @Override
    public <T extends Za4> Op1<eg3<T>> j(@Ad3 io.realm.s0 dynamicRealm, @Ad3 T realmObject) {
        return delegate.j(dynamicRealm,realmObject);
    }

    @Override
    public <T> Op1<Ce0<N0<T>>> k(@Ad3 io.realm.s0 dynamicRealm, @Ad3 N0<T> results) {
        return delegate.k(dynamicRealm,results);
    }

    @Override
    public Op1<eg3<io.realm.D>> l(@Ad3 io.realm.B realm, @Ad3 io.realm.D obj) {
        return delegate.l(realm,obj);
    }

    @Override
    public <T> Op1<Ce0<N0<T>>> m(@Ad3 io.realm.B realm, @Ad3 N0<T> results) {
        return delegate.m(realm,results);
    }

    @Override
    public <T> Op1<Ce0<io.realm.D0<T>>> n(@Ad3 io.realm.B realm, @Ad3 io.realm.D0<T> list) {
        return delegate.n(realm,list);
    }
}
