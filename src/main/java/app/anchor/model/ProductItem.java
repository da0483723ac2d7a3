/*
 * Holds a product's id, integer price, name and icon URL; each ATTRIBUTE_ constant equals the
 * matching field's name.
 */
package app.anchor.model;

public final class ProductItem {
    public String id;
    public int price;
    public String name;
    public String iconUrl;

    public static final String ATTRIBUTE_ICONURL = "iconUrl";
    public static final String ATTRIBUTE_NAME = "name";
    public static final String ATTRIBUTE_ID = "id";
    public static final String ATTRIBUTE_PRICE = "price";
}
