/*
 * Plain holder for a contact's phone, email and name, all public.
 */
package app.anchor.model;

public final class ContactInfo {
    public String phone;
    public String email;
    public String name;
}
