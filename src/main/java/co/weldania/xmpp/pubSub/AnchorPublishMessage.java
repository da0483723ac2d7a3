/*
 * Handles PubSub item-publish events by turning each payload item back into XML, re-reading it
 * with a pull parser and dispatching on the root element's name. A "message" root becomes a Smack
 * Message that is handed to each help-chat listener. A "presence" root is read into a
 * UserStatusInfo, and "trumpet" gift elements are read into a ReportInfo, and both are posted on
 * the ChatCore event stream. The two parse helpers share only the parser they are given, and each
 * reads until the parser is back at the depth it started from. A failure while parsing one item is
 * printed, and the loop goes on to the next item.
 */
package co.weldania.xmpp.pubSub;

import android.text.TextUtils;

import app.anchor.model.ReportInfo;
import app.anchor.model.UserStatus;
import app.anchor.model.UserStatusInfo;
import app.chat.event.ChatEvent;
import app.xmpp.ChatCore;

import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.listeners.HelpChatMessageListener;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.jivesoftware.smackx.pubsub.ItemPublishEvent;
import org.jivesoftware.smackx.pubsub.PayloadItem;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AnchorPublishMessage {
    //解析PUSH消息
    public static void handlePublishedItems(ItemPublishEvent<PayloadItem> items) {
        items.getItems().size();
        int num = items.getItems().size();
        if(num > 0) {
            for(int i = 0; i < num; ++i) {
                PayloadItem payItem = (PayloadItem)items.getItems().get(i);
                if(payItem != null && payItem.getPayload() != null) {
                    Objects.toString(payItem.getPayload().toXML(null));
                    try {
                        // The payload is serialized and parsed again so the branch below can be
                        // chosen from the element name the parser reports, whatever class the
                        // payload object is.
                        XmlPullParser parser = PacketParserUtils.getParserFor(String.valueOf(payItem.getPayload().toXML(null)));
                        String parserName = parser.getName();
                        if (TextUtils.equals(parserName, "message")) {
                            Message jiveMsg = PacketParserUtils.parseMessage(parser);
                            // The stanza id is overwritten with the PubSub item id, so listeners
                            // see the item's id and not the one inside the embedded message.
                            jiveMsg.setStanzaId(payItem.getId());
                            // When no help-chat manager exists, the parsed message is dropped
                            // without notice.
                            if(XMPPManager.shared().helpChatManager() != null){
                                HelpChatMessageListener helpListener = null;
                                Iterator listenerIterator = XMPPManager.shared().helpChatManager().getChatListeners().iterator();

                                while(listenerIterator.hasNext()) {
                                    helpListener = (HelpChatMessageListener)listenerIterator.next();
                                    helpListener.processMessage(jiveMsg);
                                }
                            }
                        }else if (TextUtils.equals(parserName, "presence")){
                            // The current depth is passed so the helper stops once the parser
                            // returns to the level of the presence root.
                            parsePresence(parser,parser.getDepth());
                        }else if (TextUtils.equals(parserName, "trumpet")){
                            parseTrumpet(parser);
                        }
                    } catch (XmlPullParserException xpe){
                        xpe.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    //解析通知
    private static void  parsePresence(XmlPullParser parser,int depth) {
        try {
            int eventType = 0;
            // A fresh record is built for each presence, and it is filled only from the tags met
            // before the depth check ends the loop.
            UserStatusInfo mStatusMessage= new UserStatusInfo();
            do {
                eventType = parser.getEventType();
                if (eventType == XmlPullParser.START_TAG) {
                    String parserName = parser.getName();
                    if (TextUtils.equals(parserName, "presence")) {
                        mStatusMessage.userId = parser.getAttributeValue(null, "from");
                    } else if (TextUtils.equals(parserName, "status")) {
                        // UserStatus.valueOf throws for any text that is not an enum constant
                        // name, and the catch below then drops the whole presence without posting
                        // anything.
                        mStatusMessage.status = UserStatus.valueOf(parser.nextText());
                    } else if (TextUtils.equals(parserName,"language")) {
                        mStatusMessage.statusMessage = parser.nextText();
                    }
                }
                parser.next();
            }while (parser.getDepth() != depth);
            // The event is posted only when the root carried a non-empty "from" attribute, even if
            // status or language were read.
            if (!TextUtils.isEmpty(mStatusMessage.userId)) {
                ChatCore.events().source().onNext(ChatEvent.notifyAnchorStatus(mStatusMessage));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广播队列
     */
    private static void parseTrumpet(XmlPullParser parser) {
        // The record is created lazily, so a trumpet with no gift element posts nothing.
        ReportInfo reportInfo = null;
        try {
            int depth = parser.getDepth();
            int eventType = 0;
            do {
                eventType = parser.getEventType();
                // Each gift tag overwrites the same fields, so with several gifts only the last
                // one's names and thumbnail are posted.
                if (eventType == XmlPullParser.START_TAG && TextUtils.equals(parser.getName(), "gift")) {
                    if (reportInfo == null) {
                        reportInfo = new ReportInfo();
                    }
                    parser.getAttributeValue(null, "fromJid");
                    parser.getAttributeValue(null, "toJid");
                    // Gift fields are stored in ReportInfo slots: fromName goes into reportId,
                    // toName into reason and giftThumb into details.
                    reportInfo.reportId = parser.getAttributeValue(null, "fromName");
                    reportInfo.reason = parser.getAttributeValue(null, "toName");
                    reportInfo.details = parser.getAttributeValue(null, "giftThumb");
                    parser.getAttributeValue(null, "giftId");
                }
                // 下一个
                parser.next();
            } while (parser.getDepth() != depth);
            if (reportInfo != null) {
                ChatCore.events().source().onNext(ChatEvent.notifyTrumpet(reportInfo));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
