package app.model;

import app.message.MessageModel;

public final class ManagerMessageItem extends MessageModel {
    /**
     * Only ACTION_A5 is public; the A2 to A4 codes are visible inside this class alone.
     */
    private static final String ACTION_A2 = "a2";
    private static final String ACTION_A3 = "a3";
    private static final String ACTION_A4 = "a4";
    public static final String ACTION_A5 = "a5";
    public static final ManagerMessageItemCompanion Companion = new ManagerMessageItemCompanion();
    public String actionUrl;
    public String content;
    public boolean important;
    public String title;
    public String timeText;
    /** The notice's action code (a2 to a5); a5 notices show no dialog. */
    public String type;
}
