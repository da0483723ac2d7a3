/*
 * Attaches a built message object to a MessageModel and reads loosely typed values out of JSON.
 * Lookups that fail return a placeholder or -1 instead of throwing.
 */
package com.nordenor.chat.module.chat.manager;

import co.weldania.core.dao.Message;

import org.json.JSONException;
import org.json.JSONObject;

import app.message.MessageFactory;
import chat.listener.MessageListener;
import app.message.MessageModel;
public abstract class MessageParser {

  public static MessageListener parseModel(int objectID, JSONObject json, MessageModel message) {
    message.objectID = objectID;
    MessageListener baseMessage = MessageFactory.build(0, json);
    message.baseMessage = baseMessage;
    return baseMessage;
  }

  public static MessageListener parseModel(Message message, MessageModel model) {
    int objectID = 0;
    // If getCategoryID throws, objectID stays 0 and model.objectID is left as it was, and the
    // message is still built with category 0.
    try {
      objectID = message.getCategoryID();
      model.objectID = objectID;
    }catch (Exception e){
      // keeps the default category 0
    }
    MessageListener baseMessage = MessageFactory.build(objectID, message);
    model.baseMessage = baseMessage;
    return baseMessage;
  }

  /**
   * An Integer value is widened directly, and any other non-null value is parsed from its text.
   * For example, 42 gives 42 and "17" gives 17, while "3.5", a Long such as 5000000000 or a
   * missing key all fail in parsing and return -1.
   */
  public static long parserInt(String key, JSONObject content) {
    long intValue = (long) -1;
    try {
      Object messageTimeObject = valueForKey(key, content);
      if (messageTimeObject instanceof Integer) {
        return (long) ((Integer) messageTimeObject);
      }
      if (messageTimeObject != null) {
        return (long) Integer.parseInt(messageTimeObject.toString());
      }
      return intValue;
    } catch (Exception e) {
      e.printStackTrace();
      return intValue;
    }
  }

  /**
   * Returns the raw value for a present key. A null object, an absent key or a JSONException all
   * return the same placeholder string.
   */
  public static Object valueForKey(String key, JSONObject content) {
    if (content == null) {
      return "";
    }
    try {
      if (content.has(key)) {
        return content.get(key);
      }
      return "";
    } catch (JSONException e) {
      return "";
    }
  }
}
