/*
 * Keeps a code-to-country map loaded from the regioncode_en.txt asset and resolves keys against
 * it, falling back to TextHelper.getCountryName.
 */
package app.flags

import android.text.TextUtils
import com.nordenor.chat.MiApp
import com.nordenor.chat.support.mvvm.utility.TextHelper
import com.nordenor.chat.utility.FileUtils
import java.util.HashMap
import java.util.Locale

object RegionHelper {
    private var region: List<String>? = null
    private var countries: List<String>? = null
    private val regionMap: HashMap<String, String> = HashMap()
    fun applyMapper(mapper: (Any) -> Any?, source: Any): String {
        return mapper(source) as String
    }

    fun loadRegionCodes(str: String): String {
        System.currentTimeMillis()
        val fileName = "regioncode_en.txt"
        region = FileUtils.getAssetsStringList(MiApp.getApp(), fileName)
        for (line in region!!) {
            val args = line.split("|").toTypedArray()
            // Kotlin's split with a String argument splits on the literal bar, so "US|United
            // States" gives a key and a name. Lines with one or three parts are skipped, and a
            // repeated key keeps its last value.
            if (args.size == 2) {
                regionMap.put(args[0], args[1])
            }
        }
        System.currentTimeMillis()
        region!!.size
        return ""
    }

    @JvmStatic
    fun getCountry(key: String?): String? {
        var result: String? = null
        if (!TextUtils.isEmpty(key)) {
            // Lookups are upper-cased, so "us" finds "US". Until loadRegionCodes has run, the map
            // is empty and every key falls back.
            result = regionMap[key!!.uppercase(Locale.ROOT)]
        }
        return if (TextUtils.isEmpty(result)) TextHelper.getCountryName(key) else result
    }
}
