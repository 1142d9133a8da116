/*
 * Reaches android.os.SystemProperties by reflection through one eagerly built shared instance. The
 * constructor resolves the class and its get and getBoolean methods and swallows failures. When
 * that lookup fails, get returns null and getBoolean returns the default.
 */
package magic;

import java.lang.reflect.Method;

public class SystemPropertiesAccess {

	private static final SystemPropertiesAccess INSTANCE = new SystemPropertiesAccess(null);
	private Method getMethod;
	private Method getBooleanMethod;
	private Class<?> systemPropertiesClass;

	/**
	 * 获取实例对象
	 */
	public static SystemPropertiesAccess getInstance() {
		return INSTANCE;
	}

	private SystemPropertiesAccess(ClassLoader classLoader) {
		try {
			initialize(classLoader);
		} catch (Exception ignored) {
		}
	}

	public String get(String key, String def) throws IllegalArgumentException {
		if (systemPropertiesClass != null && getMethod != null) {
			String result = null;
			try {
				// The class object is passed as the receiver because get is static. An
				// IllegalArgumentException from invoke is rethrown, while other failures leave
				// result null.
				result = (String) getMethod.invoke(systemPropertiesClass, new Object[]{key, def});
			} catch (IllegalArgumentException e) {
				throw e;
			} catch (Exception ignored) {
			}
			// A null or empty value from the call, or a failed call, returns def instead.
			if (result == null || result.length() == 0) {
				result = def;
			}
			return result;
		}
		return null;
	}

	public Boolean getBoolean(String key, boolean def) throws IllegalArgumentException {
		if (systemPropertiesClass != null && getBooleanMethod != null) {
			Boolean result = def;
			try {
				result = (Boolean) getBooleanMethod.invoke(systemPropertiesClass, new Object[]{key, def});
			} catch (IllegalArgumentException e) {
				throw e;
			} catch (Exception ignored) {
			}
			return result;
		}
		return def;
	}

	/**
	 * This method is public and can be called again with another loader, which overwrites the
	 * fields. If getMethod fails partway, the class field is already replaced while later fields
	 * keep their old values.
	 */
	public void initialize(ClassLoader classLoader)
			throws ClassNotFoundException, SecurityException, NoSuchMethodException {
		if (classLoader == null) {
			classLoader = getClass().getClassLoader();
		}
		systemPropertiesClass = classLoader.loadClass("android.os.SystemProperties");
		getMethod = systemPropertiesClass.getMethod("get", new Class[]{String.class, String.class});
		getBooleanMethod = systemPropertiesClass.getMethod("getBoolean", new Class[]{String.class, boolean.class});
	}
}
