/*
 * Immutable implementation of NetworkConnectionInfo that holds a nullable network type and mobile
 * subtype. Its constructor is private, and the shown code creates it only from the nested Builder.
 * equals accepts any NetworkConnectionInfo and compares both values through that object's getters
 * with null-safe checks. hashCode mixes the same two values, so equal objects hash alike.
 */
package unnamed;

import androidx.annotation.Nullable;

final class NetworkConnectionInfoValue extends NetworkConnectionInfo
{
	private final NetworkConnectionInfo.NetworkType networkType;
	private final NetworkConnectionInfo.MobileSubtype mobileSubtype;

	private NetworkConnectionInfoValue(@Nullable NetworkConnectionInfo.NetworkType networkType, @Nullable NetworkConnectionInfo.MobileSubtype mobileSubtype)
	{
		this.networkType = networkType;
		this.mobileSubtype = mobileSubtype;
	}

	@Override
	@Nullable
	public NetworkConnectionInfo.MobileSubtype getMobileSubtype()
	{
		return mobileSubtype;
	}

	@Override
	@Nullable
	public NetworkConnectionInfo.NetworkType getNetworkType()
	{
		return networkType;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof NetworkConnectionInfo)
		{
			NetworkConnectionInfo that = (NetworkConnectionInfo) o;
			// Comparing through the other object's getters, not its fields, lets a different
			// NetworkConnectionInfo implementation with the same values count as equal.
			return (this.networkType == null ? that.getNetworkType() == null : this.networkType.equals(that.getNetworkType()))
					&& (this.mobileSubtype == null ? that.getMobileSubtype() == null : this.mobileSubtype.equals(that.getMobileSubtype()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Each field's hash is mixed in by multiplying by 1000003 and then XORing, with null
		// counting as 0. With both fields null: 1 * 1000003 = 1000003, and 1000003 * 1000003 =
		// 1000006000009 wraps to -721379959 as an int.
		int h = 1;
		h *= 1000003;
		h ^= (networkType == null) ? 0 : this.networkType.hashCode();
		h *= 1000003;
		h ^= (mobileSubtype == null) ? 0 : this.mobileSubtype.hashCode();
		return h;
	}

	@Override
	public String toString()
	{
		return "NetworkConnectionInfo{"
				+ "networkType=" + networkType + ", "
				+ "mobileSubtype=" + mobileSubtype
				+ "}";
	}

	static final class Builder extends NetworkConnectionInfo.NetworkConnectionInfoBuilder
	{
		private NetworkConnectionInfo.NetworkType networkType;
		private NetworkConnectionInfo.MobileSubtype mobileSubtype;

		/**
		 * Unset fields stay null, so build never fails; it only copies the two current values.
		 */
		@Override
		public NetworkConnectionInfo build()
		{
			return new NetworkConnectionInfoValue(
					this.networkType,
					this.mobileSubtype);
		}

		/**
		 * Setters return the builder for chaining; setting a value twice keeps the last one.
		 */
		@Override
		public NetworkConnectionInfo.NetworkConnectionInfoBuilder setMobileSubtype(@Nullable NetworkConnectionInfo.MobileSubtype mobileSubtype)
		{
			this.mobileSubtype = mobileSubtype;
			return this;
		}

		@Override
		public NetworkConnectionInfo.NetworkConnectionInfoBuilder setNetworkType(@Nullable NetworkConnectionInfo.NetworkType networkType)
		{
			this.networkType = networkType;
			return this;
		}
	}

}
