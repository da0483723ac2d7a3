/*
 * Holds one storyline step: step number, chosen option, message id, story identify name and two
 * answers. The fields are filled either from a JSON body or from a stored Message. Each field is
 * read in its own try block, so a missing or mistyped key leaves only that field at its previous
 * value while the rest still load.
 */
package app.storyline;

import co.weldania.core.dao.Message;

import com.nordenor.chat.module.chat.manager.MessageParser;

import java.util.ArrayList;

import chat.listener.MessageContentParser;

import org.json.JSONObject;

public final class ChatStepData implements MessageContentParser {
    public int step;
    public ArrayList<String> answers;
    public String msgId = null;
    public String identifyName = null;
    public String useChoice = null;

    /** The story this step belongs to (its identify name), which sent-message events report as their page. */
    public final String getPageName() {
        return identifyName;
    }

    @Override
    public final void parseJson(JSONObject jBody) {
        try {
            // The parsed value is narrowed to int. On failure step keeps its old value, which is 0
            // on a fresh instance.
            this.step = (int) MessageParser.parserInt("step", jBody);
        } catch (Exception e) {
        }
        try {
            useChoice = (String) MessageParser.valueForKey("use_choice", jBody);
        } catch (Exception e) {
        }
        try {
            msgId = (String) MessageParser.valueForKey("msg-id", jBody);
        } catch (Exception e) {
        }
        try {
            identifyName = (String) MessageParser.valueForKey("identify_name", jBody);
        } catch (Exception e) {
        }
        try {
            // answers is replaced only after both lookups succeed. If answer2 fails, the partial
            // list is dropped and the previous answers stay.
            ArrayList list = new ArrayList<>();
            list.add((String) MessageParser.valueForKey("answer1", jBody));
            list.add((String) MessageParser.valueForKey("answer2", jBody));
            answers = list;
        } catch (Exception e) {
        }
    }

    @Override
    public final void parseMessage(Message message) {
        try {
            // Message values arrive as strings, so step is parsed here. A null or non-numeric
            // value throws and leaves step unchanged.
            step = Integer.valueOf((String) message.valueForKey("step"));
        } catch (Exception e) {
        }
        try {
            useChoice = (String) message.valueForKey("use_choice");
        } catch (Exception e) {
        }
        try {
            msgId = (String) message.valueForKey("msg-id");
        } catch (Exception e) {
        }
        try {
            identifyName = (String) message.valueForKey("identify_name");
        } catch (Exception e) {
        }
        try {
            // The same all-or-nothing rule as the JSON path: both answers must be read before the
            // field changes.
            ArrayList list = new ArrayList<>();
            list.add((String) message.valueForKey("answer1"));
            list.add((String) message.valueForKey("answer2"));
            answers = list;
        } catch (Exception e) {
        }
    }
}
