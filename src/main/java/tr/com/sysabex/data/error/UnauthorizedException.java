/*
 * Unchecked IllegalStateException that carries a mutable int type. TYPE_UPLOAD and TYPE_SHARE name
 * the values 1 and 2, but the constructor and setType accept any int.
 */
package tr.com.sysabex.data.error;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnauthorizedException extends java.lang.IllegalStateException {
	/**
	 * setType can change this after construction, so it holds the latest value set.
	 */
	private int type;
	@NotNull()
	public static final tr.com.sysabex.data.error.UnauthorizedException.Companion Companion = new Companion(null);
	public static final int TYPE_UPLOAD = 1;
	public static final int TYPE_SHARE = 2;
	
	public final int getType() {
		return type;
	}
	
	public final void setType(int type) {
		this.type = type;
	}
	
	public UnauthorizedException(int type) {
		super();
		this.type = type;
	}
	
	public static final class Companion {
		
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
		
		private Companion() {
			super();
		}
	}
}
