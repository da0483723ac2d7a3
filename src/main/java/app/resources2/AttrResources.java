/*
 * Holds integer identifiers for theme attributes, font-provider settings and a few other
 * attributes, with one public constant per name.
 */
package app.resources2;

/**
 * Being abstract with only static members, it is never instantiated. The constants are
 * compile-time values, so classes that read them embed the number and need recompiling if one
 * changes.
 */
public abstract class AttrResources {
	
	public static final int alpha = 2130968689;
	public static final int font = 2130969248;
	public static final int fontProviderAuthority = 2130969250;
	public static final int fontProviderCerts = 2130969251;
	public static final int fontProviderFetchStrategy = 2130969252;
	public static final int fontProviderFetchTimeout = 2130969253;
	public static final int fontProviderPackage = 2130969254;
	public static final int fontProviderQuery = 2130969255;
	public static final int fontProviderSystemFontFamily = 2130969256;
	public static final int fontStyle = 2130969257;
	public static final int fontVariationSettings = 2130969258;
	public static final int fontWeight = 2130969259;
	public static final int lStar = 2130969401;
	public static final int nestedScrollViewStyle = 2130969711;
	public static final int queryPatterns = 2130969793;
	public static final int shortcutMatchRequired = 2130969913;
	public static final int ttcIndex = 2130970309;
}
