/*
 * Resolves an API name to its URL from the control-center API list and emits that URL as a
 * one-value flow. The list comes from a fresh disk cache or, failing that, from the network.
 * getApiUrlByName chains getApisResponse, parseApisResponse and parseApiGroup, sharing an
 * AtomicBoolean that records whether the response came from the network. Only a network response
 * is written back to the cache, and failures reach the flow as GetApiException.
 */
package com.nordenor.chat.module.api

import android.text.TextUtils
import com.nordenor.chat.module.api.protocol.GetApiException
import com.nordenor.chat.module.api.protocol.nano.ControlCenter
import com.nordenor.chat.utility.DiskCache
import com.google.protobuf.nano.MessageNano
import app.config2.RemoteConfigManager
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object ApiClientKt {

    suspend fun getApiUrlByName(apiName: String?): Flow<String> = flow<String> {
        // Starts true and is cleared by getApisResponse on a cache hit, so parseApisResponse knows
        // whether it should persist the response.
        val updateCache = AtomicBoolean(true)
        val apisResponse = getApisResponse(CCRepository.cCApiCacheKey, updateCache)

        val apis = parseApiGroup(parseApisResponse(apisResponse, updateCache), apiName)

        if (apis != null) {
            emit(apis)
        }

    }.flowOn(ApiClient.apiSharedExecutors.asCoroutineDispatcher())

    private suspend fun getApisResponse(
        cacheKey: String?, updateCache: AtomicBoolean
    ): ControlCenter.GetApisResponse {
        // A cached response skips the network call; a failed cache read returns null and falls
        // through to the request below.
        checkControlCenterCache(cacheKey)?.let {
            updateCache.set(false)
            return it
        }

        val response = CCRepository.cCApiKt.getAPIs(
            RemoteConfigManager.createInstance().remoteConfig?.cCApiUrl,
            ApiClient.buildGetApisRequest()
        )
        return response
    }

    private fun checkControlCenterCache(cacheKey: String?): ControlCenter.GetApisResponse? {
        val cacheFile = File(DiskCache.getInstance().cacheDir, DiskCache.md5(cacheKey))
        // File.lastModified returns 0 for a missing file, so the lastModifyTime > 0 check treats
        // an absent cache as stale.
        val lastModifyTime = cacheFile.lastModified()
        if (lastModifyTime > 0 && System.currentTimeMillis() - lastModifyTime < ApiClient.CACHE_PERIOD) {
            val response: ControlCenter.GetApisResponse?
            try {
                response = ControlCenter.GetApisResponse.parseFrom(DiskCache.getInstance().readBytes(cacheKey))
                return response
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        return null
    }

    private fun parseApisResponse(
        apisResponse: ControlCenter.GetApisResponse, updateCache: AtomicBoolean
    ): ControlCenter.ApiGroup? {
        if (apisResponse.status != 1) {
            throw GetApiException(
                "server status code:" + apisResponse.status,
                -1
            ) // errorCode == -1, indicating that server error occurred;
        }
        val apisGroupFromResponse = ApiClient.getApisGroupFromResponse(apisResponse)

        // Only the first group is used. Writing only when updateCache is set stops a cache hit
        // from rewriting the file, which would refresh its modification time and keep the cache
        // from ever expiring.
        apisGroupFromResponse?.groups?.takeIf { it.isNotEmpty() }?.let {
            if (updateCache.get()) {
                DiskCache.getInstance()
                    .write(CCRepository.cCApiCacheKey, MessageNano.toByteArray(apisResponse))
            }
            return it[0]
        }

        // errorCode == -4: status was 1 but the response held no groups, and nothing is cached in
        // that case.
        throw GetApiException("api group not found", -4)
    }

    private fun parseApiGroup(apiGroup: ControlCenter.ApiGroup?, apiName: String?): String? {
        apiGroup?.apis?.takeIf { it.isNotEmpty() }?.let { api ->
            for (i in api.indices) {
                val apiData = api[i]
                // TextUtils.equals treats two nulls as equal, so a null apiName matches an entry
                // whose name is also null; the first match in list order wins.
                if (TextUtils.equals(apiName, apiData.name)) {
                    return apiData.url
                }
            }
        }
        throw GetApiException(
            "apiName:$apiName not found in ApiGroup",
            -5
        )// errorCode == -5, indicating that the apiName passed by the caller is not in the api group;
    }
}
