/*
 * Stand-in for the GarriMex customer-support SDK's FAQ model (the SDK has no public artifact). The app's click
 * routers only name the FAQ item type; the stand-in SDK shows no FAQ list, so no item is ever created.
 */
package net.garrimex.data.model.rpa.bot;

public class Faq {
    public static class FaqData {
    }
}
