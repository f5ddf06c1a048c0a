/*
 * Reads and writes one HttpSession attribute under a fixed key; set overwrites it and clear
 * removes it.
 */
package unnamed;

import javax.servlet.http.HttpSession;

/**
 * Implementation of StringStore that stores value in given HttpSession
 */
public final class SessionStringStore implements StringStore {
	
	private final HttpSession session;
	private final String key;
	
	public SessionStringStore(final HttpSession session, final String key) {
		this.session = session;
		this.key = key;
	}
	
	@Override
	public void set(final String value) {
		session.setAttribute(key, value);
	}
	
	public String getKey() {
		return key;
	}
	
	public HttpSession getSession() {
		return session;
	}
	
	@Override
	public void clear() {
		session.removeAttribute(key);
	}
	
	@Override
	public String get() {
		final Object attribute = session.getAttribute(key);
		// Any non-String value, including a missing attribute, yields null instead of a
		// ClassCastException.
		return (attribute instanceof String) ? (String) attribute : null;
	}
}
