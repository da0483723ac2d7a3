package app.util;

import java.util.List;

public abstract class ValueListFactory {
    /**
     * Always returns a MessageModelParser built from the given string and list.
     */
    public static ValueListFactory create(String str, List<String> list) {
        return new MessageModelParser(str, list);
    }
}
