package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smackx.httpfileupload.element.SlotRequest;

import org.jxmpp.jid.DomainBareJid;

public class LBESlotRequest extends SlotRequest {
    /**
     * Create a new SlotRequest.
     *
     * @param filename    the name of the file to upload
     * @param size        the size of the file to upload in bytes
     * @param contentType the file's mime-type, most commonly seen in E-Mail attachments. Use
     *                    "application/octet-stream" if the type is unknown
     * @param uploadService the address of the upload service
     */
    public LBESlotRequest(DomainBareJid uploadService, String filename, long size, String contentType) {
        super(uploadService, filename, size, contentType);
    }

    /**
     * Returns the IQ child element XML string builder.
     *
     * @param xml the XML string builder to use.
     * @return the IQ child element XML string builder, after it was modified.
     */
    @Override
    public IQ.IQChildElementXmlStringBuilder getIQChildElementBuilder(IQ.IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("filename", getFilename());
        xml.optAttribute("size", String.valueOf(getSize()));
        xml.optAttribute("content-type", getContentType());
        xml.rightAngleBracket();
        return xml;
    }
}
