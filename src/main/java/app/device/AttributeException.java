package app.device;

import app.errors.MissingFieldsException;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.a_2;
import zone.bi.mobile.fingerprint.api.serialize.model.FingerprintArrayList;
import zone.bi.mobile.fingerprint.api.serialize.model.FingerprintMap;

/**
 * Abstract base class for exceptions that may occur during attribute collection.
 * <p>
 * Carries a message, a detail string and a numeric code.
 */
public abstract class AttributeException extends RuntimeException {

	public final String detail;
	public final int code;

	/**
	 * Constructs a new {@code AttributeException} with a message and cause.
	 *
	 * @param message the detail message
	 * @param cause   the underlying cause
	 */
	public AttributeException(String message, Throwable cause) {
		super(message, cause);
		this.detail = "";
		this.code = -1;
	}

	/**
	 * Constructs a new {@code AttributeException} with a message, a detail string and a code.
	 *
	 * @param message The exception message explaining the issue.
	 */
	public AttributeException(final String message, final String detail, final int code) {
		super(message);
		this.detail = detail;
		this.code = code;
	}

	/**
	 * Chooses the fallback by the field's value type. String gets detail, Integer gets code,
	 * Boolean gets false, and collections get empty ones. Any other type throws.
	 */
	public final Serializable defaultValue(a_2 field) {
		Class<?> cls = field.valueClass;
		if (cls == String.class) {
			return detail;
		} else if (cls == Integer.class) {
			return code;
		} else if (cls == Boolean.class) {
			return false;
		} else if (cls == FingerprintArrayList.class) {
			return new FingerprintArrayList();
		} else if (cls == FingerprintMap.class) {
			return new FingerprintMap();
		} else {
			throw new MissingFieldsException("Unsupported valueClass: " + cls.getCanonicalName(), 16);
		}
	}
}
