/*
 * Serializable spec that carries a target type and its settings, collections of interceptors,
 * observers and callbacks, and a cached resolution result. Getters return the stored objects
 * directly, and the fluent setters replace a field and return this. The copy constructor makes a
 * shallow copy, so the new spec shares every collection with its source.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RequestSpecImpl<T> implements PagingState<T>, Serializable
{
	private static final long serialVersionUID = -6789800638070123629L;
	protected Class<T> type;
	protected Set<Class<?>> interfaces = new LinkedHashSet<Class<?>>();
	protected String name;
	protected Object value;
	protected SpecPolicy policy;
	/**
	 * Defaults to NONE, so hasScope is false until setScope supplies another mode.
	 */
	protected ScopeMode scope = ScopeMode.NONE;
	protected ValueSerializer<Object> serializer;
	protected List<Callback> interceptors = new ArrayList<Callback>();
	/**
	 * A copy-on-write list: iterating observers works on a snapshot, so observers added during a
	 * pass are not seen until the next one.
	 */
	protected List<SpecObserver> observers = new CopyOnWriteArrayList<SpecObserver>();
	protected List<SpecCallback> callbacks = new LinkedList<SpecCallback>();
	protected boolean nullable;
	private boolean resolved;
	private Object cachedValue;
	private Object[] cachedArgs;
	protected boolean optional;
	protected boolean lazy;

	public RequestSpecImpl()
	{

	}

	/**
	 * The new spec shares the same set and list instances with rx, so adding an observer to one
	 * spec also shows in the other. The resolved state is read through rx's getters.
	 */
	public RequestSpecImpl(RequestSpecImpl rx)
	{
		this.type = rx.type;
		this.interfaces = rx.interfaces;
		this.name = rx.name;
		this.value = rx.value;
		this.serializer = rx.serializer;
		this.policy = rx.policy;
		this.scope = rx.scope;
		this.interceptors = rx.interceptors;
		this.observers = rx.observers;
		this.callbacks = rx.callbacks;
		this.nullable = rx.nullable;
		this.resolved = rx.isResolved();
		this.cachedValue = rx.getCachedValue();
		this.cachedArgs = rx.getCachedArgs();
		this.optional = rx.optional;
		this.lazy = rx.lazy;
	}

	@Override
	public ValueSerializer<Object> getSerializer()
	{
		return serializer;
	}

	@Override
	public List<SpecObserver> getObservers()
	{
		return observers;
	}

	@Override
	public boolean isNullable()
	{
		return nullable;
	}

	@Override
	public boolean isOptional()
	{
		return optional;
	}

	@Override
	public Class<T> getType()
	{
		return type;
	}

	@Override
	public Set<Class<?>> getInterfaces()
	{
		return interfaces;
	}

	@Override
	public SpecPolicy getPolicy()
	{
		return policy;
	}

	@Override
	public boolean isLazy()
	{
		return lazy;
	}

	@Override
	public boolean hasScope()
	{
		return scope != ScopeMode.NONE;
	}

	@Override
	public Object getValue()
	{
		return this.value;
	}

	@Override
	public List<Callback> getInterceptors()
	{
		return this.interceptors;
	}

	@Override
	public ScopeMode getScope()
	{
		return this.scope;
	}

	@Override
	public Object getCachedValue()
	{
		return cachedValue;
	}

	@Override
	public Object[] getCachedArgs()
	{
		return cachedArgs;
	}

	@Override
	public boolean isResolved()
	{
		return resolved;
	}

	@Override
	public List<SpecCallback> getCallbacks()
	{
		return this.callbacks;
	}

	public String getName()
	{
		return this.name;
	}

	/**
	 * Stores the given set itself without copying, so later changes the caller makes to it show
	 * here.
	 */
	public RequestSpecImpl<T> setInterfaces(Set<Class<?>> interfaces)
	{
		this.interfaces = interfaces;
		return this;
	}

	public RequestSpecImpl<T> setPolicy(SpecPolicy policy)
	{
		this.policy = policy;
		return this;
	}

	public RequestSpecImpl<T> setScope(ScopeMode scope)
	{
		this.scope = scope;
		return this;
	}

	public RequestSpecImpl<T> setType(Class<T> type)
	{
		this.type = type;
		return this;
	}

}
