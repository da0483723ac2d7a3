/*
 * Static helpers that read device and app state from Android system services: network status,
 * device identifiers, country, locale, screen metrics, package data and formatted times. Methods
 * without a Context parameter use the global MiApp.app instance. Many helpers swallow exceptions
 * and return false, null, -1 or an empty string instead of throwing. Country lookup chains three
 * sources: last-known location, then telephony, then the default locale. Two static fields cache
 * hash strings of the app's package file and signing certificate after their first non-empty
 * result.
 */
package com.nordenor.chat.utility;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;

import app.config.ConfigStore;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Declared abstract and holds only static members, so it is used without instances.
 */
public abstract class DeviceUtils {
    /**
     * Cached result of getSelfFileMD5; an empty value means not yet computed, so an empty result
     * is recomputed on the next call.
     */
    private static String SELF_FILE_MD5 = "";
    /**
     * Cached result of getSelfSignatureMD5; it stays empty until a signature is read, so a failed
     * lookup is retried on the next call.
     */
    private static String SELF_SIGNATURE_MD5 = "";

    /**
     * Reports true when the active network is connected or still connecting; a null context,
     * missing service, no active network or any exception yields false.
     */
    public static boolean checkConnectivity(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.isConnectedOrConnecting()) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * On API 24 and above, returns a context whose configuration holds only the first locale of
     * the system default list, so resources resolve against that single locale; on older versions
     * the context is returned unchanged.
     */
    public static Context convertBaseContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = LocaleHelper.getFirstLocale(LocaleList.getDefault());
            Configuration createConfiguration = context.getResources().getConfiguration();
            LocaleHelper.prepareLocales();
            createConfiguration.setLocales(LocaleHelper.newLocaleList(new Locale[]{locale}));
            return context.createConfigurationContext(createConfiguration);
        }
        return context;
    }

    /**
     * Converts with the display density, e.g. 16 dp at density 3.0 gives 48.0 px.
     */
    public static float dip2px(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Uses the application context, so no caller context is needed; rounding is as in the
     * two-argument overload below.
     */
    public static int dip2pxInt(int value) {
        return dip2pxInt(MiApp.app, value);
    }

    /**
     * Tries the Secure android_id, then the System table entry of the same name, then Build.SERIAL
     * read by reflection; each lookup's exception is swallowed, so null can come back when all
     * three fail.
     */
    public static String getAndroidId(Context context) {
        String str = null;
        try {
            str = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(str)) {
            try {
                str = Settings.System.getString(context.getContentResolver(), "android_id");
            } catch (Exception e) {
            }
        }
        if (str == null || str.length() == 0) {
            try {
                Field declaredField = Build.class.getDeclaredField("SERIAL");
                declaredField.setAccessible(true);
                // Any reflection failure returns the earlier empty or null value instead.
                return (String) declaredField.get(null);
            } catch (Exception e) {
                return str;
            }
        }
        return str;
    }

    /**
     * Falls back to a random UUID persisted under uuid_android_id in ConfigStore, so the same
     * substitute id is reused on later calls when the device offers none.
     */
    public static String getAndroidIdNotNull(Context context) {
        String androidId = getAndroidId(context);
        if (TextUtils.isEmpty(androidId)) {
            androidId = ConfigStore.getInstance().getStringPref("uuid_android_id");
            if (TextUtils.isEmpty(androidId)) {
                androidId = UUID.randomUUID().toString();
                ConfigStore.getInstance().saveString("uuid_android_id", androidId);
            }
        }
        return androidId;
    }

    public static String getApplicationName(Context context) {
        // getPackageInfo returns null when the lookup fails, and this dereference then throws.
        ApplicationInfo applicationInfo = getPackageInfo(context).applicationInfo;
        return (String) context.getPackageManager().getApplicationLabel(applicationInfo);
    }

    /**
     * Ignores the context and reads the locale held by LocaleHelper; toString gives forms such as
     * en_US.
     */
    public static String getConfigLanguage(Context context) {
        return LocaleHelper.get().getCurrentLocale().toString();
    }

    /**
     * Reads the country of the application's resource configuration, which is separate from the
     * Locale.getDefault value used by getLocaleCountry.
     */
    public static String getCountryCode() {
        return MiApp.app.getResources().getConfiguration().locale.getCountry();
    }

    private static String getCountryFromLocale() {
        return Locale.getDefault().getCountry();
    }

    /**
     * Reverse-geocodes the newest last-known location with an English Geocoder and returns its
     * country code, or null when there is no location, no geocoder service, no result or an
     * exception.
     */
    public static String getCountryFromLocation() {
        String str;
        Location mostRecentLocation = getMostRecentLocation();
        if (mostRecentLocation != null) {
            try {
                if (Geocoder.isPresent()) {
                    List<Address> fromLocation = getGeocoder().getFromLocation(mostRecentLocation.getLatitude(), mostRecentLocation.getLongitude(), 1);
                    str = null;
                    // Only one result is requested; if several came back, the last non-null
                    // address would win, and a code containing a digit is discarded as null.
                    for (int i = 0; fromLocation != null && i < fromLocation.size(); i++) {
                        Address address = fromLocation.get(i);
                        if (address != null) {
                            str = address.getCountryCode();
                            if (hasDigit(str)) {
                                str = null;
                            }
                        }
                    }
                    return str;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        str = null;
        return str;
    }

    /**
     * Prefers the network country, skipping it when getPhoneType returns 2 (PHONE_TYPE_CDMA), then
     * falls back to the SIM country; both are upper-cased with Locale.US, e.g. de becomes DE.
     */
    private static String getCountryFromNetwork() {
        String str = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) MiApp.app.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager.getPhoneType() != 2) {
                String networkCountryIso = telephonyManager.getNetworkCountryIso();
                if (!TextUtils.isEmpty(networkCountryIso)) {
                    str = networkCountryIso.toUpperCase(Locale.US);
                }
            }
            if (TextUtils.isEmpty(str)) {
                String simCountryIso = telephonyManager.getSimCountryIso();
                if (!TextUtils.isEmpty(simCountryIso)) {
                    str = simCountryIso.toUpperCase(Locale.US);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Returns the network country only when a SIM country is present; unlike
     * getCountryFromNetwork, the value is not upper-cased.
     */
    private static String getCurrentLocalCountry(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (TextUtils.isEmpty(telephonyManager.getSimCountryIso())) {
            return null;
        }
        return telephonyManager.getNetworkCountryIso();
    }

    /**
     * Takes the first non-empty of location, telephony and the default locale's country, and the
     * last of these may itself be empty.
     */
    public static String getDeviceCountry() {
        String countryFromLocation = getCountryFromLocation();
        if (TextUtils.isEmpty(countryFromLocation)) {
            String countryFromNetwork = getCountryFromNetwork();
            return TextUtils.isEmpty(countryFromNetwork) ? getCountryFromLocale() : countryFromNetwork;
        }
        return countryFromLocation;
    }

    /**
     * A null context yields 0 rather than throwing.
     */
    public static int getDimensionPixelSize(Context context, int resId) {
        if (context != null) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        return 0;
    }

    /**
     * Formats as yyyy-MM-dd in UTC, e.g. 0 gives 1970-01-01; building the formatter per call keeps
     * calls from sharing a SimpleDateFormat, which is not thread-safe.
     */
    public static String getFormatDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            // The GMT fallback applies only if setting UTC throws; both give a zero offset.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        } catch (Exception e) {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * Same as getFormatDate with a time of day added, e.g. 86400000 gives 1970-01-02 00:00:00.
     */
    public static String getFormatTime(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        } catch (Exception e) {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * Shifts the current instant by offsetHours and formats it in UTC, giving the wall clock at
     * that offset: 5.5 hours adds 19,800,000 ms. The multiplication runs in float before the cast
     * to long, and str is the caller's pattern.
     */
    public static String getFormatTimeOffset(float offsetHours, String str) {
        long currentTimeMillis = System.currentTimeMillis() + (long) (((offsetHours * 60.0f) * 60.0f) * 1000.0f);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, Locale.US);
        try {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        } catch (Exception e) {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        return simpleDateFormat.format(new Date(currentTimeMillis));
    }

    /**
     * Current time as yyyy-MM-dd HH:mm:ss in UTC.
     */
    public static String getFormatUtcTime() {
        return getFormatTime(System.currentTimeMillis());
    }

    /**
     * Produces the same output as getFormatTime(long).
     */
    public static String getFormateTime(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        } catch (Exception e) {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * A new English-locale Geocoder is built per call, so address text comes back in English
     * whatever the device language.
     */
    private static Geocoder getGeocoder() {
        return new Geocoder(MiApp.app.getApplicationContext(), Locale.ENGLISH);
    }

    /**
     * Returns the installer package name recorded by PackageManager, or an empty string when none
     * is recorded or the lookup throws.
     */
    public static String getInstallerPkg(Context context) {
        String str;
        try {
            str = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Country of the default locale; this can be empty.
     */
    public static String getLocaleCountry() {
        return Locale.getDefault().getCountry();
    }

    /**
     * Ignores the context and returns the language code of the LocaleHelper current locale.
     */
    public static String getLocaleLang(Context context) {
        return LocaleHelper.get().getCurrentLocale().getLanguage();
    }

    /**
     * Returns the hardware address of the first interface whose name matches str
     * case-insensitively, or of the first listed interface when str is null, as upper-case hex
     * pairs joined by colons. A matching interface without an address, no match, or any exception
     * gives an empty string.
     */
    public static String getMACAddress(String str) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (str == null || networkInterface.getName().equalsIgnoreCase(str)) {
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    if (hardwareAddress == null) {
                        return "";
                    }
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < hardwareAddress.length; i++) {
                        // %02X on a Byte prints the unsigned value, so -1 becomes FF; bytes 02 00
                        // AB build 02:00:AB: and the trailing colon is then removed.
                        builder.append(String.format("%02X:", Byte.valueOf(hardwareAddress[i])));
                    }
                    if (builder.length() > 0) {
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    return builder.toString();
                }
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Walks every enabled provider and keeps the last-known fix with the greatest timestamp; a
     * provider that throws, for example on a missing location permission, is skipped. Returns null
     * when the service or provider list is missing or no provider has a fix.
     */
    private static Location getMostRecentLocation() {
        Location location = null;
        LocationManager locationManager = (LocationManager) MiApp.app.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        List<String> list = null;
        try {
            list = locationManager.getProviders(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            Location lastKnownLocation = null;
            try {
                lastKnownLocation = locationManager.getLastKnownLocation(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (lastKnownLocation != null && (location == null || lastKnownLocation.getTime() > location.getTime())) {
                location = lastKnownLocation;
            }
        }
        return location;
    }

    /**
     * Returns the ConnectivityManager type of the active network (0 mobile, 1 Wi-Fi), or -1 when
     * there is no service or no active network.
     */
    public static int getNetWorkType() {
        Object systemService = MiApp.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (systemService == null || !(systemService instanceof ConnectivityManager)) {
            return -1;
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return -1;
        }
        return activeNetworkInfo.getType();
    }

    /**
     * Looks up this app's own package with flag 16384; any failure is logged and null is returned.
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This and getScreenWidth read pixel sizes from the application resources' display metrics.
     */
    public static int getScreenHeight() {
        return MiApp.app.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return MiApp.app.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Computes CountDownViewCompanion.getFileMD5String of the installed package file at
     * applicationInfo.sourceDir once and caches it; packageInfo must be non-null whenever the
     * cache is still empty.
     */
    public static String getSelfFileMD5(PackageInfo packageInfo) {
        if (TextUtils.isEmpty(SELF_FILE_MD5)) {
            SELF_FILE_MD5 = CountDownViewCompanion.getFileMD5String(new File(packageInfo.applicationInfo.sourceDir));
        }
        return SELF_FILE_MD5;
    }

    /**
     * Fetches the package with flag 64 (GET_SIGNATURES) and hashes only the first signature's
     * bytes; any exception leaves the cache empty so the next call tries again.
     */
    public static String getSelfSignatureMD5(Context context) {
        if (TextUtils.isEmpty(SELF_SIGNATURE_MD5)) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
                Signature[] signatures;
                if (packageInfo != null && (signatures = packageInfo.signatures) != null) {
                    if (signatures.length > 0) {
                        SELF_SIGNATURE_MD5 = CountDownViewCompanion.getMD5String(signatures[0].toByteArray());
                    }
                }
            } catch (Exception e) {
            }
        }
        return SELF_SIGNATURE_MD5;
    }

    // "GMT" followed by a sign flag (1 for +, 0 for -, 2 otherwise) and the two-digit hour offset.
    public static String getTimeZone() {
        StringBuilder builder = new StringBuilder("GMT");
        Date time = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
        // Pattern Z prints the offset of the formatter's default zone, the device zone, e.g.
        // +0530; the GMT calendar only supplies the instant.
        String format = new SimpleDateFormat("Z").format(time);
        if (format.contains("+")) {
            builder.append("1");
        } else if (format.contains("-")) {
            builder.append("0");
        } else {
            builder.append("2");
        }
        // Drops the sign and keeps the hour digits: +0530 gives GMT105, -0800 gives GMT008, and
        // +0000 gives GMT100.
        StringBuilder result = builder.append(format.replace("-", "").replace("+", "").substring(0, 2));
        if (TextUtils.equals("B1", "B0")) {
            return "GMTTEST";
        }
        return result.toString();
    }

    /**
     * Epoch milliseconds; the UTC calendar does not change the value, which matches
     * System.currentTimeMillis.
     */
    public static long getUTCTime() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
    }

    /**
     * Buckets the device id by abs(hashCode) % 100, e.g. hashCode -1234 gives 34. If the id is
     * empty, a 130-bit random number written in base 32 is stored in Settings.System under
     * com.nordenor.chat.random_id and reused.
     */
    public static int getUser100Dimen(Context context) {
        String androidIdNotNull = getAndroidIdNotNull(context);
        if (TextUtils.isEmpty(androidIdNotNull)) {
            String string = Settings.System.getString(context.getContentResolver(), "com.nordenor.chat.random_id");
            if (TextUtils.isEmpty(string)) {
                string = new BigInteger(130, new SecureRandom()).toString(32);
                Settings.System.putString(context.getContentResolver(), "com.nordenor.chat.random_id", string);
            }
            androidIdNotNull = string;
        }
        return Math.abs(androidIdNotNull.hashCode()) % 100;
    }

    /**
     * True when any character is a digit, e.g. 1A matches and US does not; null gives false. The
     * pattern is compiled on every call.
     */
    public static boolean hasDigit(String str) {
        return str != null && Pattern.compile(".*\\d+.*").matcher(str).matches();
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return activity.isDestroyed();
    }

    /**
     * A package counts as installed when PackageManager resolves its name; any lookup failure
     * counts as not installed.
     */
    public static boolean isAppInstalled(Context context, String str) {
        return getPackageInfo(context, str) != null;
    }

    /**
     * True only when the active network is type 0 (mobile) and is connected or connecting.
     */
    public static boolean isMobileAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.getType() == 0) {
            return activeNetworkInfo.isConnectedOrConnecting();
        }
        return false;
    }

    /**
     * Compares the layout direction of the LocaleHelper locale with 1, View.LAYOUT_DIRECTION_RTL,
     * so Arabic or Hebrew locales give true.
     */
    public static boolean isRTL() {
        return TextUtils.getLayoutDirectionFromLocale(LocaleHelper.get().getCurrentLocale()) == 1;
    }

    public static boolean isTestChannel() {
        return false;
    }

    /**
     * For networks other than type 1 (Wi-Fi) and 9 (Ethernet), returns true when the extra info
     * string equals one of the four WAP names, ignoring case. With no active network the
     * dereference throws inside the try and the result is false.
     */
    public static boolean isWapNetwork(Context context) {
        boolean isWap = false;
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo.getType() != 1 && activeNetworkInfo.getType() != 9) {
                String extraInfo = activeNetworkInfo.getExtraInfo();
                if (extraInfo == null) {
                    return false;
                }
                if (!extraInfo.equalsIgnoreCase("cmwap") && !extraInfo.equalsIgnoreCase("ctwap") && !extraInfo.equalsIgnoreCase("3gwap") && !extraInfo.equalsIgnoreCase("uniwap")) {
                    return false;
                }
                isWap = true;
            }
        } catch (Exception e) {
        }
        return isWap;
    }

    /**
     * True only when the active network is type 1 (Wi-Fi) and is connected or connecting.
     */
    public static boolean isWiFiAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.getType() == 1) {
            return activeNetworkInfo.isConnectedOrConnecting();
        }
        return false;
    }

    /**
     * Applies density and the user's font scale, e.g. 14 sp at density 2.0 and font scale 1.15
     * gives 32.2 px.
     */
    public static float sp2px(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * The app_name string is passed as the format argument of string resId, filling a placeholder
     * such as %1$s.
     */
    public static String stringReplaceAppName(Context context, int resId) {
        return context.getString(resId, context.getString(R.string.app_name));
    }

    /**
     * Adding 0.5 before truncation rounds non-negative results to the nearest pixel: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2pxInt(Context context, int value) {
        return (int) ((value * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Returns the named package's info, or null when it is not installed or the lookup throws.
     */
    public static PackageInfo getPackageInfo(Context context, String str) {
        try {
            return context.getPackageManager().getPackageInfo(str, 0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike the UTC formatters above, this uses the default locale and the device time zone.
     */
    public static String getFormatTime(long time, String str) {
        return new SimpleDateFormat(str, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Builds a fixed-offset zone named after the first system ID with that raw offset, e.g. 8
     * gives 28,800,000 ms; SimpleTimeZone has no daylight rules here. Falls back to the default
     * zone when no ID matches.
     */
    public static TimeZone getTimeZone(int hours) {
        int offsetMillis = hours * 3600000;
        String[] availableIDs = TimeZone.getAvailableIDs(offsetMillis);
        return availableIDs.length == 0 ? TimeZone.getDefault() : new SimpleTimeZone(offsetMillis, availableIDs[0]);
    }
}
