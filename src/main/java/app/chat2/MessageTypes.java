/*
 * Translates integer message type codes into short type names.
 */
package app.chat2;

public abstract class MessageTypes {

    /**
     * Only codes 0, 2, 3, 6, 13, 16 and 19 have names. Any other code, for example 1, returns an
     * empty string, not null.
     */
    public static String toMsgType(int typ) {
        switch (typ) {
            case 0: {
                return "text";
            }
            case 2: {
                return "image";
            }
            case 3: {
                return "voice";
            }
            case 6: {
                return "sticker";
            }
            case 13: {
                return "gift";
            }
            case 16: {
                return "video";
            }
            case 19: {
                return "ask_for_gift";
            }
            default: {
                return "";
            }
        }
    }
}
