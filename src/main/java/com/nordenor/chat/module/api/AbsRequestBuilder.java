/*
 * Fills the three shared info messages that IRequestBuilder requires (client, device and user)
 * from cached sources, stored preferences and the current session, and leaves buildRequest to
 * subclasses. Every call builds a new message object, so no two requests share one instance.
 * Values come from the ClientInfoCache and DeviceInfoCache singletons, ConfigStore preferences and
 * SessionManager's current user.
 */
package com.nordenor.chat.module.api;

import com.nordenor.chat.model.ClientInfoCache;
import com.nordenor.chat.model.DeviceInfoCache;
import com.nordenor.chat.module.api.protocol.nano.VCProto;

import app.config.ConfigStore;
import app.session.SessionManager;

public abstract class AbsRequestBuilder<P> implements IRequestBuilder<P> {


    @Override
    public VCProto.ClientInfo buildClientInfo() {
        // Fields are copied one by one, so a field added to ClientInfo keeps whatever the new
        // message holds unless it is set here.
        ClientInfoCache clientInfoCache = ClientInfoCache.Companion.get();
        VCProto.ClientInfo clientInfo = new VCProto.ClientInfo();
        clientInfo.channel = clientInfoCache.getChannel();
        clientInfo.pkgName = clientInfoCache.getPkgName();
        clientInfo.signatureMD5 = clientInfoCache.getSignatureMD5(true);
        clientInfo.versionName = clientInfoCache.getVersionName();
        clientInfo.versionCode = clientInfoCache.getVersionCode();
        clientInfo.installerPackageName = clientInfoCache.getInstallerPackageName();
        clientInfo.userGroupId = clientInfoCache.getUserGroupId();
        // The three ad channel values come from ConfigStore preferences with an empty string as
        // fallback, not from ClientInfoCache.
        clientInfo.channelNetwork = ConfigStore.getInstance().prefs.getString("ad_channel_net_work", "");
        clientInfo.channelCampaign = ConfigStore.getInstance().prefs.getString("ad_channel_campaign", "");
        clientInfo.channelAdGroup = ConfigStore.getInstance().prefs.getString("ad_channel_ad_group", "");
        // Set to the constant 1 on every request, independent of any cache.
        clientInfo.rechargePrizeAble = 1;
        return clientInfo;
    }

    @Override
    public VCProto.DeviceInfo buildDeviceInfo() {
        DeviceInfoCache deviceInfoCache = DeviceInfoCache.Companion.get();
        VCProto.DeviceInfo deviceInfo = new VCProto.DeviceInfo();
        // The OS name is fixed here rather than read from the device cache.
        deviceInfo.osName = "android";
        deviceInfo.androidId = deviceInfoCache.getAndroidId(true);
        deviceInfo.deviceCountry = deviceInfoCache.getDeviceCountry();
        deviceInfo.networkCountry = deviceInfoCache.getNetworkCountry();
        deviceInfo.configLanguage = deviceInfoCache.getConfigLanguage();
        deviceInfo.deviceModel = deviceInfoCache.getModel();
        deviceInfo.deviceVendor = deviceInfoCache.getVendor();
        deviceInfo.fingerprint = deviceInfoCache.getFingerprint();
        deviceInfo.localLanguage = deviceInfoCache.getLocalLanguage();
        deviceInfo.sdkInt = deviceInfoCache.getSdkInt();
        deviceInfo.imei = deviceInfoCache.getImei();
        deviceInfo.timezoneId = deviceInfoCache.getTimezoneId();
        deviceInfo.timezoneOffset = deviceInfoCache.getTimezoneOffset();
        deviceInfo.gpCurrency = deviceInfoCache.getGpCurrency();
        deviceInfo.density = deviceInfoCache.getDensity();
        deviceInfo.screenHeight = deviceInfoCache.getScreenHeight();
        deviceInfo.screenWidth = deviceInfoCache.getScreenWidth();
        // Like the channel values, these two IDs come from preferences with an empty fallback
        // rather than from DeviceInfoCache.
        deviceInfo.gaid = ConfigStore.getInstance().prefs.getString("adid", "");
        deviceInfo.appInstanceId = ConfigStore.getInstance().prefs.getString("fb_app_instance_id", "");
        return deviceInfo;
    }

    @Override
    public VCProto.UserInfo buildUserInfo() {
        VCProto.UserInfo userInfo = new VCProto.UserInfo();
        SessionManager sessionManager = SessionManager.get();
        // With no session user, jid and vcToken become empty strings and role becomes 0, so the
        // message is still built.
        VCProto.UserInfo sessionUserInfo = sessionManager.getUserInfo();
        userInfo.jid = sessionUserInfo != null ? sessionUserInfo.jid : "";
        userInfo.vcToken = sessionUserInfo != null ? sessionUserInfo.vcToken : "";
        userInfo.role = sessionUserInfo != null ? sessionUserInfo.role : 0;
        return userInfo;
    }

}
