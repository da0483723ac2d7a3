/*
 * Names four chat menu entries: Contact, help, payHelp and Blocked.
 */
package app.anchor.model;

public enum ChatMenuItem {
    Contact,
    help,
    payHelp,
    Blocked,
    ;
}
