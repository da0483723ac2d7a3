/*
 * Writes a push-enable IQ with jid and node attributes and, when publish options exist, a submit
 * data form that carries them. The element name and namespace come from the superclass.
 */
package co.weldania.xmpp.iq;

import java.util.HashMap;
import java.util.Map;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smackx.push_notifications.element.EnablePushNotificationsIQ;
import org.jivesoftware.smackx.xdata.FormField;
import org.jivesoftware.smackx.xdata.packet.DataForm;

import org.jxmpp.jid.Jid;

public class EnablePushIQ extends EnablePushNotificationsIQ {
    public EnablePushIQ(Jid jid, String node, HashMap<String, String> publishOptions) {
        super(jid, node, publishOptions);
    }

    public EnablePushIQ(Jid jid, String node) {
        super(jid, node);
    }

    @Override
    public IQ.IQChildElementXmlStringBuilder getIQChildElementBuilder(IQ.IQChildElementXmlStringBuilder xml) {
        xml.attribute("jid", getJid());
        xml.attribute("node", getNode());
        xml.rightAngleBracket();

        // FORM_TYPE is added first, then one single-value field per map entry in HashMap iteration
        // order. For example, {a=1} yields the fields FORM_TYPE and a. Without options, only the
        // two attributes are sent.
        if(getPublishOptions() != null) {
            DataForm df = new DataForm(DataForm.Type.submit);

            FormField f = new FormField("FORM_TYPE");
            f.addValue("http://jabber.org/protocol/pubsub#publish-options");
            df.addField(f);

            for(Map.Entry<String, String> field : getPublishOptions().entrySet()) {
                f = new FormField(field.getKey());
                f.addValue(field.getValue());
                df.addField(f);
            }

            xml.element(df);
        }

        return xml;
    }
}
