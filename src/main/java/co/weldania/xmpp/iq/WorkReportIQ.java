package co.weldania.xmpp.iq;

import co.weldania.core.types.WorkReport;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;

/**
 * Asks the help service for the anchor's work reports between two dates; WorkReportIQProvider reads the
 * reply's daily, weekly and monthly sections into the report list.
 */
public class WorkReportIQ extends IQ {
    public static final String ELEMENT = "work-report";
    public static final String NAMESPACE = "vshow:help:work-report";

    private String startDate;
    private String endDate;
    private List<WorkReport> workReportList = new ArrayList<>();

    public WorkReportIQ() {
        super(ELEMENT, NAMESPACE);
    }

    public WorkReportIQ(String startDate, String endDate) {
        this();
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public List<WorkReport> getWorkReportList() {
        return workReportList;
    }

    public void setWorkReportList(List<WorkReport> workReportList) {
        this.workReportList = workReportList;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("start", startDate);
        xml.optAttribute("end", endDate);
        xml.rightAngleBracket();
        return xml;
    }
}
