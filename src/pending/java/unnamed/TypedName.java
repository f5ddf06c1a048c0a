/*
 * CodeValue that also carries a Descriptor type; it is equal only to an object of the same runtime
 * class with equal base fields and an equal, possibly null, type.
 */
package unnamed;

public class TypedName extends CodeValue {

	private static final long serialVersionUID = -6284832275113680002L;

	private final Descriptor type;

	public TypedName(final String code, final Descriptor type) {
		super(code);
		this.type = type;
	}

	
	public Descriptor getType() {
		return type;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		if (!super.equals(obj))
			return false;
		final TypedName other = (TypedName) obj;
		if (type == null) {
			if (other.type != null)
				return false;
		} else if (!type.equals(other.type))
			return false;
		return true;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// XORs the code's hash with the type's, with a null type counting as 0; getCode() must not
		// return null.
		return this.getCode().hashCode() ^ (type == null ? 0 : type.hashCode());
	}
}
