package co.weldania.xmpp;

import java.util.Collection;

import org.json.JSONObject;

import app.iq.PushChannelSubscriber;

public class XMPPPushHandler implements PushChannelSubscriber {
    /**
     * 注册指定push channel
     *
     * @param channelID
     * @return true：注册成功， false：注册失败
     */
    @Override
    public boolean subscribeToPushChannel(String channelID) {
        return false;
    }

    /**
     * 解注册指定push channel
     *
     * @param channelID
     * @return true：解注册成功， false：解注册失败
     */
    @Override
    public boolean unsubscribeToPushChannel(String channelID) {
        return false;
    }

    /**
     * 发送push channel
     *
     * @param channelIDs
     * @param data
     */
    public void pushToChannels(Collection<String> channelIDs, JSONObject data) {

    }
}
