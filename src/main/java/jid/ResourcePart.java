/*
 * Validated resource part. The from method runs resourceprep and then the length check before
 * building the instance, while the public constructor skips both steps.
 */
package jid;

import stringprep.StringPrep;
import stringprep.StringPrepException;

public final class ResourcePart extends Part {
    private static final long serialVersionUID = 1;
    /**
     * EMPTY is built with the constructor directly, so it never passes through the checks in from.
     */
    public static final ResourcePart EMPTY = new ResourcePart("");

    public ResourcePart(String resourcePart) {
        super(resourcePart);
    }

    public static ResourcePart from(String resource) throws StringPrepException {
        resource = StringPrep.resourceprep(resource);
        Part.assertNotLongerThan1023BytesOrEmpty(resource);
        return new ResourcePart(resource);
    }
}
