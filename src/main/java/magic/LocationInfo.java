/*
 * Wraps one non-null stack frame with optional packaging data and renders it as "at " followed by
 * the frame's text, built on first request and cached. Packaging data can be set at most once with
 * a non-null value. Equality compares both the frame and the packaging data, while the hash uses
 * the frame alone; this stays consistent because equal objects always share an equal frame.
 */
package magic;

import java.io.Serializable;

public class LocationInfo implements Serializable {

	private static final long serialVersionUID = -2374374378980555982L;
	/**
	 * Transient, so it is not serialized and is rebuilt lazily by getDescription after
	 * deserialization.
	 */
	private transient String description;
	private PackagingData packagingData;
	public final StackTraceElement stackTraceElement;

	public LocationInfo(StackTraceElement stackTraceElement) {
		if (stackTraceElement == null) {
			throw new IllegalArgumentException("ste cannot be null");
		}
		this.stackTraceElement = stackTraceElement;
	}

	public PackagingData getPackagingData() {
		return packagingData;
	}

	public String getDescription() {
		if (description == null) {
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("at ").append(stackTraceElement.toString());
			description = stringBuilder.toString();
		}
		return description;
	}

	public StackTraceElement getStackTraceElement() {
		return stackTraceElement;
	}

	public void setPackagingData(PackagingData packagingData) {
		// A second call throws even when it passes the same value. A first call with null leaves
		// the field settable again.
		if (this.packagingData != null) {
			throw new IllegalStateException("Packaging data has been already set");
		} else {
			this.packagingData = packagingData;
		}
	}

	@Override
	public boolean equals(Object arg0) {
		if (this == arg0) {
			return true;
		}
		if (arg0 == null) {
			return false;
		}
		if (getClass() != arg0.getClass()) {
			return false;
		}
		LocationInfo other = (LocationInfo) arg0;
		if (!stackTraceElement.equals(other.stackTraceElement)) {
			return false;
		}
		if (packagingData == null) {
			if (other.packagingData != null) {
				return false;
			}
		} else if (!packagingData.equals(other.packagingData)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return stackTraceElement.hashCode();
	}

	@Override
	public String toString() {
		return getDescription();
	}
}
