/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection once, when the class loads. sdkVersion
 * stays null off Android, or when the value is missing, not an Integer, or not positive.
 */
package sdk;

import java.lang.reflect.Field;

public final class AndroidSdk {
	
	public static final AndroidSdk INSTANCE = new AndroidSdk();
	public static final Integer sdkVersion;
	
	static {
		Integer version;
		try {
			// Reflection lets this class load where Android classes are absent; every failure is
			// caught as Throwable and leaves the version null.
			Field SDK_INT_field = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
			Object SDK_INT = SDK_INT_field.get(null);
			if (SDK_INT instanceof Integer) {
				version = (Integer) SDK_INT;
			} else {
				version = null;
			}
		} catch (Throwable t) {
			version = null;
		}
		if (version != null && version > 0) {
			sdkVersion = version;
		} else {
			sdkVersion = null;
		}
	}
	
}
