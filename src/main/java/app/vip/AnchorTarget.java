/*
 * Item with a jid string that can take a superstar value.
 */
package app.vip;

public interface AnchorTarget {
    String getJid();

    void setSuperstar(int superstar);
}
