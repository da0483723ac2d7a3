/*
 * Builds and reads the anchor-video IQ. The action, anchor, jid and checksum set before sending go
 * out as attributes of the element, followed by one item child per entry of the video list. The
 * Provider rebuilds a reply from the action attribute and takes the video attribute from the root
 * element. It then adds one entry per item child to the list, reading through IQParsing.read so
 * the parser stops on the element's end tag.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import co.weldania.core.types.AnchorVideoInfo;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * The anchor-video service's request and reply: the action (VideoUrlDownload lists an anchor's videos,
 * VideoOrder buys one by its check sum and answers its url, VideoUrlUpload sends the anchor's own list),
 * with each video as a child element.
 */
public class AnchorVideoIQ extends IQ {
    public static final String ELEMENT = "anchor-video";
    public static final String NAMESPACE = "vshow:anchor-video";

    private final String action;
    private String anchor;
    private String jid;
    private String checkSum;
    private String video;
    private List<AnchorVideoInfo> videoInfos = new ArrayList<>();

    public AnchorVideoIQ(String action) {
        super(ELEMENT, NAMESPACE);
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    public String getVideo() {
        return video;
    }

    public List<AnchorVideoInfo> getVideoInfos() {
        return videoInfos;
    }

    public void setVideoInfos(List<AnchorVideoInfo> videoInfos) {
        // A null list is replaced by an empty one, so the item loop in getIQChildElementBuilder
        // never iterates over null.
        this.videoInfos = videoInfos == null ? new ArrayList<>() : videoInfos;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("action", action);
        xml.optAttribute("anchor", anchor);
        xml.optAttribute("jid", jid);
        xml.optAttribute("checksum", checkSum);
        xml.optAttribute("video", video);
        xml.rightAngleBracket();
        for (AnchorVideoInfo info : videoInfos) {
            xml.halfOpenElement("item");
            // Each info becomes an empty item element. price and public are always written, while
            // the optional attributes are left out when null.
            xml.optAttribute("thumb", info.a);
            xml.optAttribute("url", info.b);
            xml.optAttribute("checksum", info.c);
            xml.attribute("price", info.d);
            xml.attribute("public", String.valueOf(info.e));
            xml.closeEmptyElement();
        }
        return xml;
    }

    public static class Provider extends IQProvider<AnchorVideoIQ> {
        @Override
        public AnchorVideoIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            AnchorVideoIQ iq = new AnchorVideoIQ(IQParsing.attr(parser, "action"));
            IQParsing.read(parser, initialDepth, p -> {
                // The root start tag is visited first too, which is how the reply's video
                // attribute is read from the anchor-video element itself.
                if (ELEMENT.equals(p.getName())) {
                    iq.video = IQParsing.attr(p, "video");
                } else if ("item".equals(p.getName())) {
                    String price = IQParsing.attr(p, "price");
                    // A missing or empty price counts as 0, and price="30" gives 30. Any other
                    // non-numeric text makes parseInt throw NumberFormatException, which fails the
                    // whole parse.
                    AnchorVideoInfo info = new AnchorVideoInfo(TextUtils.isEmpty(price) ? 0 : Integer.parseInt(price),
                            IQParsing.attr(p, "thumb"), IQParsing.attr(p, "url"), IQParsing.attr(p, "checksum"));
                    // parseBoolean is true only for the text true in any case, so a missing or
                    // other value reads as false.
                    info.e = Boolean.parseBoolean(IQParsing.attr(p, "public"));
                    iq.videoInfos.add(info);
                }
            });
            return iq;
        }
    }
}
