/*
 * Turns a work-report IQ payload into a WorkReportIQ that holds a sorted list of WorkReport
 * objects. parse walks the top-level element and hands each daily, weekly or monthly child to
 * parseReport, along with the matching period and the current depth. parseReport builds one
 * WorkReport per items child and passes that element's contents to parserItems. All three methods
 * share one pull parser, and each loops until the parser's depth is back at the depth it was
 * given. That happens on the matching end tag, so each method returns with the parser on that end
 * tag and the caller's next() steps past it.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import co.weldania.core.types.WorkReport;

import app.anchor.model.RankingPeriod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class WorkReportIQProvider extends IQProvider {

    /**
     * Collects one report per items element under a period element. deepth is the period element's
     * own depth, so the loop stops on its end tag. An error outside a single items block gives an
     * empty list for the whole period.
     */
    private List<WorkReport> parseReport(RankingPeriod rankPeriod, XmlPullParser xmppPlayer, int deepth) {

        try {
            List<WorkReport> workReportList = new ArrayList<>();

            do {
                switch (xmppPlayer.getEventType()) {
                    case XmlPullParser.START_TAG:
                        if (TextUtils.equals(xmppPlayer.getName(), "items")) {
                            try {
                                WorkReport report = null;
                                // maxMatch defaults to 200 when it is absent. A non-numeric
                                // maxMatch, or a missing or non-numeric timestamp, throws here and
                                // is caught below, so that items block yields no report while the
                                // loop goes on.
                                String maxMatch = xmppPlayer.getAttributeValue(null, "maxMatch");
                                Long timestamp = Long.valueOf(xmppPlayer.getAttributeValue(null, "timestamp"));
                                maxMatch = TextUtils.isEmpty(maxMatch) ? "200" : maxMatch;
                                int intmaxMatch = Integer.valueOf(maxMatch);
                                report = new WorkReport();
                                report.items = new ArrayList<>();
                                report.period = rankPeriod;
                                report.timestamp = timestamp;
                                // Passing the items element's depth makes parserItems consume
                                // everything up to and including the items end tag.
                                report.items = parserItems(xmppPlayer, xmppPlayer.getDepth());
                                workReportList.add(report);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        break;
                }
                xmppPlayer.next();
            } while (xmppPlayer.getDepth() != deepth);

            return workReportList;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return new ArrayList<>(0);
    }

    /**
     * Reads the children of one items element into a flat list until the parser reaches the items
     * end tag at depth deepths. An item tag gives one entry with its name, value and type. Any
     * other element is bracketed by all-null entries: a null entry and a name/value entry on its
     * start tag, and another null entry on its end tag. For example, <group name="a"><item
     * .../></group> gives null, (a, null, null), the item, null.
     */
    private List<WorkReport.reportItem> parserItems(XmlPullParser xmppPlayer, int deepths) {
        try {
            List<WorkReport.reportItem> list = new ArrayList<>();
            do {
                switch (xmppPlayer.getEventType()) {
                    case XmlPullParser.START_TAG:
                        String tag = xmppPlayer.getName();
                        if (TextUtils.equals(tag, "item")) {
                            String name = xmppPlayer.getAttributeValue(null, "name");
                            String rvalue = xmppPlayer.getAttributeValue(null, "value");
                            String type = xmppPlayer.getAttributeValue(null, "type");
                            list.add(new WorkReport.reportItem(name, rvalue, type));
                        } else if (TextUtils.equals(tag, "item")) {

                        } else if (TextUtils.equals(tag, "items")) {
                        } else {
                            list.add(new WorkReport.reportItem(null, null, null));
                            String name = xmppPlayer.getAttributeValue(null, "name");
                            String rvalue = xmppPlayer.getAttributeValue(null, "value");
                            list.add(new WorkReport.reportItem(name, rvalue, null));
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        tag = xmppPlayer.getName();
                        if (TextUtils.equals(tag, "items")) {
                        } else if (TextUtils.equals(tag, "item")) {

                        } else {
                            list.add(new WorkReport.reportItem(null, null, null));
                        }
                        break;
                }
                xmppPlayer.next();
            } while (xmppPlayer.getDepth() != deepths);
            return list;
        } catch (Exception ex) {
            // On any error the entries read so far are dropped and an empty list is returned.
            ex.printStackTrace();
        }
        return new ArrayList<>(0);
    }

    @Override
    public Element parse(XmlPullParser xmppPlayer, int i) throws Exception {
        WorkReportIQ iq = new WorkReportIQ();
        List<WorkReport> reportLists = new ArrayList<>();
        do {
            switch (xmppPlayer.getEventType()) {
                case XmlPullParser.START_TAG:
                    String tag = xmppPlayer.getName();
                    if (TextUtils.equals(tag, "daily")) {//日榜
                        // The period tag decides the RankingPeriod stamped on each report; other
                        // tags add nothing.
                        reportLists.addAll(parseReport(RankingPeriod.daily, xmppPlayer, xmppPlayer.getDepth()));
                    } else if (TextUtils.equals(tag, "weekly")) {//周榜
                        reportLists.addAll(parseReport(RankingPeriod.weekly, xmppPlayer, xmppPlayer.getDepth()));
                    } else if (TextUtils.equals(tag, "monthly")) {//月榜
                        reportLists.addAll(parseReport(RankingPeriod.monthly, xmppPlayer, xmppPlayer.getDepth()));
                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
            }
            xmppPlayer.next();
        } while (xmppPlayer.getDepth() != i);
        // The final order comes from WorkReport's natural ordering, not from the order in which
        // the period tags appeared.
        Collections.sort(reportLists);
        iq.setWorkReportList(reportLists);
        return iq;
    }
}
